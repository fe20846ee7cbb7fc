/*
 * Coroutine body that merges newly loaded history icons into the view model's history LiveData.
 * invoke and create build a fresh instance for each run. The body has no suspension point, so it
 * finishes in a single step.
 */
package any.box.shortcut;

import app.support.CommonUtils;

import androidx.lifecycle.MutableLiveData;

import any.box.shortcut.create.CreateShortcutFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

@DebugMetadata(c = "any.box.shortcut.create.CreateShortcutFragment$onViewCreated$5$2$1", f = "CreateShortcutFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadIconsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateShortcutFragment fragment;
    // A shared reference whose element is read when the body runs, not when the coroutine is
    // built, so a later assignment to it is still seen.
    public final ObjectRef<List<HistoryIcon>> items;

    public LoadIconsCoroutine(CreateShortcutFragment fragment, ObjectRef<List<HistoryIcon>> items, Continuation<? super LoadIconsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.items = items;
    }

    // Prepends the current history to the new items and posts the result
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        MutableLiveData<ArrayList<HistoryIcon>> history = this.fragment.getIconModel().getHistory();
        // The new list copies items.element, so neither that list nor the current history list is
        // modified; a null element makes this constructor throw.
        ArrayList arrayList = new ArrayList<>(this.items.element);
        ArrayList<HistoryIcon> value = (ArrayList) this.fragment.getIconModel().getHistory().getValue();
        if (value != null) {
            // Example: history [A, B] and new items [C] post [A, B, C]; with a null history value,
            // the post is just [C].
            arrayList.addAll(0, value);
        }
        history.postValue(arrayList);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new LoadIconsCoroutine(this.fragment, this.items, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadIconsCoroutine(this.fragment, this.items, (Continuation) completion);
    }
}
