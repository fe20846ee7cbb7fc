package any.box.shortcut;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import n.Pair;
import n.Unit;
import n.s.b.Function1;
import n.s.c.Intrinsics;
import n.s.c.Lambda;

/**
 * Applies a mask choice to the preview and the list, then logs a "mask_select" analytics event.
 */
final public class MaskSelectAction extends Lambda implements Function1 {
    public final Pair<String, Integer> selection;
    public final IconPackSortEntry maskState;

    public MaskSelectAction(Pair<String, Integer> selection, IconPackSortEntry maskState) {
        super(1);
        this.selection = selection;
        this.maskState = maskState;
    }

    @Override
    public Object invoke(Object receiver) {
        IconState state = (IconState) receiver;
        Intrinsics.checkNotNullParameter(state, "$this$updateIcon");
        // Only the name part of the pair is used; the Integer is ignored.
        state.setMask(this.selection.getFirst());
        IconPackSortEntry entry = this.maskState;
        String name = this.selection.getFirst();
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        // The list's selection is updated together with the preview, so both show the same mask.
        entry.selectedName = name;
        this.maskState.notifyDataSetChanged();
        Pair<String, Integer> pair = this.selection;
        Intrinsics.checkNotNullParameter("mask_select", "name");
        // Any analytics failure is swallowed, so logging can never undo the selection already
        // made.
        try {
            Bundle event = new Bundle();
            Intrinsics.checkNotNullParameter(event, "$this$event");
            event.putString("label", pair.getFirst());
            FirebaseAnalytics.getInstance(h.v.p0.a())
                    .a
                    .a(null,
                            "mask_select",
                            event,
                            false,
                            true,
                            null);
        } catch (Throwable ignored) {
        }
        return Unit.INSTANCE;
    }
}
