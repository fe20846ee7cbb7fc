/*
 * Wraps one call to ResultFragment.Companion.show in a coroutine body that holds the activity, the
 * bitmap and the label. It never suspends: invokeSuspend checks the incoming result, shows the
 * sheet and returns Unit at once. invoke and create each build a fresh copy with the same four
 * fields and the given continuation, so a launched copy shares no step state with the instance
 * handed over.
 */
package app.shortcut.result;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import app.support.CommonUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Body that the pin receivers hand to launchWhenResumed: once the activity is resumed it shows the
 * result sheet for the pinned icon and its label. (Also named ResultCoroutine.)
 */
public final class ShowPinResultTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppCompatActivity activity;
    public final ResultFragment.Companion companion;
    public final Bitmap icon;
    public final String label;

    public ShowPinResultTask(AppCompatActivity activity, ResultFragment.Companion companion, Bitmap icon, String label, Continuation<? super ShowPinResultTask> continuation) {
        // Arity 2 matches Function2; the first argument, the scope, is never read.
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.companion = companion;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        companion.show(activity, icon, label);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new ShowPinResultTask(activity, companion, icon, label, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShowPinResultTask(activity, companion, icon, label, (Continuation) completion);
    }
}
