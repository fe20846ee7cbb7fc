package app.lanlatec.pack.model;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import any.box.c.R$drawable;
import any.box.c.R$id;
import any.box.c.R$layout;

import app.icon.fetch.IconPrefixes;

import h.p.i3;

import j.b.a.c;

/**
 * Paged list of pack icons for one package. Items are diffed with DIFF_CALLBACK.
 */
public final class IconPackAdapter extends i3 {
    public final String packageName;
    public static final IconPackItemDiff DIFF_CALLBACK = new IconPackItemDiff();

    @Override
    public void a(
            final RecyclerView.b0 viewHolder,
            final int position
    ) {
        final IconPackViewHolder holder = (IconPackViewHolder) viewHolder;
        n.s.c.j_2.c(holder, "holder");
        {
            final IconPackItem iconPack = (IconPackItem) c(position);
            // A position that is not loaded yet gives null. The holder is then left unbound.
            if (iconPack != null) {
                n.s.c.j_2.c(iconPack, "iconPack");
                {
                    holder.a_3.setOnClickListener(clicked -> IconPackViewHolder.onItemClick(holder, iconPack, clicked));
                    try {
                        final j.b.a.r_2 icon = c
                                                       .a((AppCompatImageView) holder.a_3.findViewById(R$id.icon));
                        final IconPrefixes prefixes = IconPrefixes.Companion;

                        // Loads the drawable through the "pkg_res:owner/drawable" scheme, for
                        // example "pkg_res:com.x/ic_cam".
                        icon
                                .a(
                                        "pkg_res:" + iconPack.ownerName
                                                + "/" + iconPack.drawableName
                                )
                                .a((AppCompatImageView) holder.a_3.findViewById(R$id.icon));
                    }
                    catch (Exception e) {
                        ((AppCompatImageView) holder.a_3
                                .findViewById(R$id.icon))
                                .setImageResource(R$drawable.ic_mask_star);
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.b0 a(
            final ViewGroup parent,
            final int viewType
    ) {
        n.s.c.j_2.c(parent, "parent");
        {
            final View view = View.inflate(parent.getContext(), R$layout.layout_icon_pack_item, null);
            n.s.c.j_2.b(view, "view");
            // Each holder gets the adapter's packageName, which the click handler receives.
            return new IconPackViewHolder(view, packageName);
        }
    }

    public IconPackAdapter(final String packageName) {
        super(DIFF_CALLBACK, null, null, 6);
        this.packageName = packageName;
    }
}
