/*
 * Recycler row holder that keeps its root view and, at construction, resolves the
 * LanlaTecViewModel of the hosting AppCompatActivity.
 */
package any.box.shortcut;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.base.util.context.ActivityUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up the activity's LanlaTecViewModel so holders share state with the rest of the screen.
 */
public final class LanlaTecViewHolder extends RecyclerView.ViewHolder {
    public final View containerView;
    public LanlaTecViewModel viewModel;

    public LanlaTecViewHolder(View containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView = containerView;
        Context context = this.containerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "containerView.context");
        AppCompatActivity activity = ActivityUtils.getAppCompatActivity(context);
        // viewModel is null when the view's context does not resolve to an AppCompatActivity;
        // otherwise ViewModelProviders.of(activity) returns the activity-scoped instance, the same
        // object that every holder and fragment of that activity gets.
        this.viewModel = activity == null ? null : ViewModelProviders.of(activity).get(LanlaTecViewModel.class);
    }
}
