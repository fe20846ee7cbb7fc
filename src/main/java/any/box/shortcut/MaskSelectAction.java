/*
 * Update block for choosing a mask. It stores the selected key as the IconState mask, copies it
 * into the MaskAdapter's selectedKey and notifies the adapter. It then logs a "mask_select"
 * analytics event whose label is that key.
 */
package any.box.shortcut;

import app.support.CommonUtils;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class MaskSelectAction extends Lambda implements Function1 {
    public final Pair<String, Integer> selection;
    public final MaskAdapter maskState;

    public MaskSelectAction(Pair<String, Integer> selection, MaskAdapter maskState) {
        super(1);
        this.selection = selection;
        this.maskState = maskState;
    }

    @Override
    public Object invoke(Object receiver) {
        IconState state = (IconState) receiver;
        Intrinsics.checkNotNullParameter(state, "$this$updateIcon");
        state.setMask(this.selection.getFirst());
        String name = this.selection.getFirst();
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        // setMask has already rejected a null key, so this check cannot fail after it.
        this.maskState.selectedKey = name;
        this.maskState.notifyDataSetChanged();
        Pair<String, Integer> pair = this.selection;
        Intrinsics.checkNotNullParameter("mask_select", "name");
        try {
            Bundle event = new Bundle();
            Intrinsics.checkNotNullParameter(event, "$this$event");
            event.putString("label", pair.getFirst());
            FirebaseAnalytics.getInstance(CommonUtils.getAppContext())
                    .logEvent(
                            "mask_select",
                            event);
        } catch (Throwable ignored) {
        }
        return Unit.INSTANCE;
    }
}
