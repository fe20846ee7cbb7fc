/*
 * Shows paged IconPackItem rows in a RecyclerView. Each bound row gets a click listener that hands
 * off to IconPackViewHolder. Its icon is loaded by Glide from a "pkg_res:" address built from the
 * item's owner and drawable names. Rows are matched by DIFF_CALLBACK, and every holder is built
 * with the adapter's packageName.
 */
package app.lanlatec.pack.model;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import any.box.c.R;

import app.icon.fetch.IconPrefixes;

import androidx.paging.PagingDataAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class IconPackAdapter extends PagingDataAdapter<IconPackItem, RecyclerView.ViewHolder> {
    /**
     * Passed unchanged to every IconPackViewHolder that onCreateViewHolder builds, so all rows
     * share one package name.
     */
    public final String packageName;
    public static final IconPackItemDiff DIFF_CALLBACK = new IconPackItemDiff();

    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder viewHolder,
            final int position
    ) {
        final IconPackViewHolder holder = (IconPackViewHolder) viewHolder;
        n.s.c.j_2.c(holder, "holder");
        {
            // PagingDataAdapter returns null for a placeholder not loaded yet; such a row gets no
            // listener and no new image here.
            final IconPackItem iconPack = getItem(position);
            if (iconPack != null) {
                n.s.c.j_2.c(iconPack, "iconPack");
                {
                    // Set again on every bind, so a recycled holder always points at the item it
                    // now shows.
                    holder.itemView.setOnClickListener(clicked -> IconPackViewHolder.onIconClick(holder, iconPack, clicked));
                    // Only exceptions thrown while the Glide request is built fall back to the
                    // star drawable; a load that fails later inside Glide does not reach this
                    // catch.
                    try {
                        // Example: owner "com.example.pack" and drawable "ic_mail" give
                        // "pkg_res:com.example.pack/ic_mail".
                        final RequestManager icon = Glide
                                                       .with((AppCompatImageView) holder.itemView.findViewById(R.id.icon));

                        icon
                                .load(
                                        "pkg_res:" + iconPack.ownerName
                                                + "/" + iconPack.drawableName
                                )
                                .into((AppCompatImageView) holder.itemView.findViewById(R.id.icon));
                    }
                    catch (Exception e) {
                        ((AppCompatImageView) holder.itemView
                                .findViewById(R.id.icon))
                                .setImageResource(R.drawable.ic_mask_star);
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            final ViewGroup parent,
            final int viewType
    ) {
        n.s.c.j_2.c(parent, "parent");
        {
            final View view = View.inflate(parent.getContext(), R.layout.layout_icon_pack_item, null);
            n.s.c.j_2.b(view, "view");
            return new IconPackViewHolder(view, packageName);
        }
    }

    public IconPackAdapter(final String packageName) {
        super(DIFF_CALLBACK);
        this.packageName = packageName;
    }
}
