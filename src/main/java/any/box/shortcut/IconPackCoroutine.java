/*
 * Runs one icon-pack search for a shortcut as a Kotlin suspend lambda. The shortcut's label
 * becomes two patterns through LabelNormalizer, and IconQuery.queryIconPacks returns at most 10
 * HistoryIcon entries from installed packs. The body never suspends, so one invokeSuspend call
 * finishes the work.
 */
package any.box.shortcut;

import app.support.CommonUtils;

import any.box.common.util.LabelNormalizer;
import app.shortcut.parcel.ShortcutItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: RecIcon.kt */
@DebugMetadata(c = "any.box.shortcut.create.RecIcon$getRec$2$pack$1", f = "RecIcon.kt", l = {}, m = "invokeSuspend")
public final class IconPackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The shortcut whose label is searched; create and invoke copy it into every new instance.
    public final ShortcutItem $input;

    public IconPackCoroutine(ShortcutItem shortcutItem, Continuation<? super IconPackCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$input = shortcutItem;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance with the same shortcut and the given continuation; the first
        // argument is ignored.
        return (Continuation<Unit>) (Continuation) new IconPackCoroutine(this.$input, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs the body at once on a fresh instance; the scope is not read.
        return new IconPackCoroutine(this.$input, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        // The limit of 10 applies before the installed-pack filter, so fewer than 10 icons can
        // come back.
        return IconQuery.queryIconPacks(IconQuery.INSTANCE, LabelNormalizer.toSearchPattern(this.$input.label), LabelNormalizer.toAltSearchPattern(this.$input.label), 10);
    }
}
