/*
 * Function that takes an IconState, sets its label to point at a drawable inside an icon pack and
 * turns tinting off; IconPackViewHolder hands one to the view model's updatePreview.
 */
package app.lanlatec.pack.model;

import any.box.shortcut.IconState;

import app.icon.fetch.IconPrefixes;

public final class ApplyIconPackIcon extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final IconPackItem iconPack;

    @Override
    public Object invoke(Object o) {
        IconState state = (IconState) o;
        IconPrefixes companion = IconPrefixes.Companion;
        IconPackItem iconPack = this.iconPack;
        // The label has the form pkg_res:owner/drawable, so owner com.x with drawable ic_a gives
        // pkg_res:com.x/ic_a.
        state.setLabel("pkg_res:" + iconPack.ownerName + "/" + iconPack.drawableName);
        state.tinted = false;
        return n.n_2.a;
    }

    public ApplyIconPackIcon(IconPackItem iconPack) {
        super(1);
        this.iconPack = iconPack;
    }
}
