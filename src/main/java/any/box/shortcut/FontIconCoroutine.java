/*
 * Runs one font-icon search for a shortcut as a Kotlin suspend lambda. The shortcut's label
 * becomes two search patterns through LabelNormalizer, and IconQuery.queryFontIcons turns the
 * matches into at most 10 HistoryIcon entries. The body never suspends, so a single invokeSuspend
 * call does the whole job and returns the list.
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
@DebugMetadata(c = "any.box.shortcut.create.RecIcon$getRec$2$font$1", f = "RecIcon.kt", l = {}, m = "invokeSuspend")
public final class FontIconCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The shortcut whose label drives the search; create and invoke pass it on to every fresh
    // instance.
    public final ShortcutItem $input;

    public FontIconCoroutine(ShortcutItem shortcutItem, Continuation<? super FontIconCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$input = shortcutItem;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance bound to the same shortcut and the given continuation; the first
        // argument is not used.
        return (Continuation<Unit>) (Continuation) new FontIconCoroutine(this.$input, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs the body at once on a fresh instance; the scope argument is not read.
        return new FontIconCoroutine(this.$input, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        // Both patterns are tried with OR and the row limit is 10; the list itself is returned,
        // never the suspend marker.
        return IconQuery.queryFontIcons(IconQuery.INSTANCE, LabelNormalizer.toSearchPattern(this.$input.label), LabelNormalizer.toAltSearchPattern(this.$input.label), 10);
    }
}
