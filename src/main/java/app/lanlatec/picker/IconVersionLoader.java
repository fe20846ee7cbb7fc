/*
 * A coroutine body that starts feeding installed icon pack versions into the fragment's
 * IconPackViewModel. create and invoke are the suspend-lambda plumbing: each invoke builds a fresh
 * copy bound to the same fragment and runs invokeSuspend, which finishes in one step without
 * suspending.
 */
package app.lanlatec.picker;

import androidx.lifecycle.Observer;

import any.box.shortcut.create.lanlatec.pack.IconPackDb;

import app.lanlatec.pack.model.IconPackViewModel;
import app.support.CommonUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        f = "LanlaTecFragment.kt",
        l = {},
        i = {},
        s = {},
        n = {},
        m = "invokeSuspend",
        c = "any.box.shortcut.create.lanlatec.LanlaTecFragment$onViewCreated$3$2"
)
public final class IconVersionLoader extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final LanlaTecFragment fragment;

    public IconVersionLoader(LanlaTecFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        IconVersionLoader loader = new IconVersionLoader(this.fragment, completion);
        return (Continuation)loader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((IconVersionLoader)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        CommonUtils.throwOnFailure(result);
        IconPackViewModel model = this.fragment.iconPackModel;
        // iconPackModel must be set on the fragment before this runs; a null model throws here.
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconPackModel");
        }

        IconPackDb.Companion companion = IconPackDb.Companion;
        // observeForever has no lifecycle owner, so this observer stays active until it is
        // removed. Each change to the version list, including the current value, calls
        // loadInstalledPacks with the whole list.
        companion.getInstance().iconPackVersionDao().loadAllVersions().observeForever((Observer)(new Observer() {
            public final void onChanged(Object it) {
                model.loadInstalledPacks((List)it);
            }
        }));
        return Unit.INSTANCE;
    }
}
