/*
 * Feeds a reorderable list of icon-pack sort entries. Entries whose pkg is "tag" or "more" are
 * headers with view type 1; all others are rows with type 2. Installed packs load their icon from
 * a "pkg:" model and show a drag handle. Remote packs load item.icon and show an install button
 * that logs an analytics event and opens a market link. The drag library checks canDrag through
 * onCheckCanStartDrag and onCheckCanDrop, reorders items in place with onMoveItem, and hands a
 * copy of the final order to the view model when the drag ends.
 */
package app.iconpack.data;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import any.box.c.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;

import app.support.CommonUtils;

import app.icon.fetch.IconPrefixes;
import app.lanlatec.pack.model.IconPackViewModel;
import app.lanlatec.pack.model.IconPackSortEntry;

import app.market.MarketLauncher;

import java.util.ArrayList;
import java.util.List;

public final class LanlaTecSettingAdapter extends RecyclerView.Adapter<ContainerHolder>
        implements DraggableItemAdapter<ContainerHolder> {

    public final IconPackViewModel iconPackModel;
    /**
     * Starts empty. The owning fragment replaces the whole list, and onMoveItem reorders it in
     * place during a drag.
     */
    public List<IconPackSortEntry> items;

    public LanlaTecSettingAdapter(IconPackViewModel iconPackModel) {
        super();
        this.iconPackModel = iconPackModel;
        items = new ArrayList<>();
        // Ids come from getItemId, which hashes each entry, so a row keeps its id while it moves
        // between positions.
        setHasStableIds(true);
    }

    // Remote packs and the fixed entries cannot be moved.
    public final boolean canDrag(IconPackSortEntry entry) {
        if (entry.remote) {
            return false;
        }
        // "icon" and "photo" are also locked even though getItemViewType shows them as ordinary
        // rows; only "tag" and "more" become headers.
        switch (entry.pkg) {
            case "tag":
            case "icon":
            case "more":
            case "photo":
                return false;
            default:
                break;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, pkg "tag" gives 1 (header layout), and pkg "icon" gives 2 (item layout).
        if (!"tag".equals(items.get(position).pkg) && !"more".equals(items.get(position).pkg)) {
            return 2;
        }
        return 1;
    }

    @Override
    public ContainerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == 1) {
            view = inflater.inflate(R.layout.layout_icon_pick_setting_head, parent, false);
        } else if (viewType == 2) {
            view = inflater.inflate(R.layout.layout_icon_pick_setting_item, parent, false);
        } else {
            // getItemViewType only returns 1 or 2, so this branch fires only if that mapping
            // changes.
            throw new IllegalStateException("Unexpected viewType (= " + viewType + ")");
        }
        return new ContainerHolder(view);
    }

    @Override
    public void onBindViewHolder(ContainerHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == 1) {
            ((TextView) holder.containerView.findViewById(R.id.h_title)).setText(items.get(position).name);

            // The whole "more" label is underlined so it reads as a link; tapping it runs
            // openPlayStore with the row's context.
            SpannableString more = new SpannableString(CommonUtils.getAppContext().getString(R.string.more));
            more.setSpan(new UnderlineSpan(), 0, more.length(), 0);
            ((TextView) holder.containerView.findViewById(R.id.more)).setText(more);

            Context context = holder.containerView.getContext();
            ((TextView) holder.containerView.findViewById(R.id.more)).setOnClickListener(view -> openPlayStore(context));
        } else if (viewType == 2) {
            final IconPackSortEntry item = items.get(position);
            ((TextView) holder.containerView.findViewById(R.id.title)).setText(item.name);

            // Both branches set the visibility of the handle and the install button, because a
            // recycled holder may still show the other branch's state.
            if (item.remote) {
                Glide.with((AppCompatImageView) holder.containerView.findViewById(R.id.icon)).load(item.icon)
                        .into((AppCompatImageView) holder.containerView.findViewById(R.id.icon));
                ((AppCompatImageView) holder.containerView.findViewById(R.id.drag_handle)).setVisibility(View.GONE);
                ((AppCompatImageView) holder.containerView.findViewById(R.id.install)).setVisibility(View.VISIBLE);
                ((AppCompatImageView) holder.containerView.findViewById(R.id.install)).setOnClickListener(view -> {
                    // The event name carries the package, so pkg "a.b" logs
                    // "icon_pack_download_a.b". Any analytics error is swallowed, so the market
                    // link still opens.
                    String name = "icon_pack_download_" + item.pkg;
                    try {
                        Bundle bundle = new Bundle();
                        FirebaseAnalytics.getInstance(CommonUtils.getAppContext()).logEvent(name, bundle);
                    } catch (Throwable ignored) {
                    }
                    Context context = view.getContext();
                    MarketLauncher.install(context, MarketLauncher.link(item.pkg));
                });
            } else {
                RequestManager requestManager = Glide.with((AppCompatImageView) holder.containerView.findViewById(R.id.icon));

                // The icon is requested with the string "pkg:" plus the package name rather than
                // with item.icon.
                requestManager.load("pkg:" + item.pkg)
                        .into((AppCompatImageView) holder.containerView.findViewById(R.id.icon));
                ((AppCompatImageView) holder.containerView.findViewById(R.id.drag_handle)).setVisibility(View.VISIBLE);
                ((AppCompatImageView) holder.containerView.findViewById(R.id.install)).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Tries each listed store package first. If none of them resolves, it starts the intent with
     * no package set, and after a failure it tries that start once more, ignoring errors.
     */
    private static void openPlayStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/search?q=icon%20pack%20free"));
        // NEW_TASK lets the activity start even when the context passed in is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String[] pkgs = {"com.android.vending"};
        boolean opened = true;

        // Prefer a listed store app when it can handle the intent.
        boolean openedInPackage = false;
        for (String pkg : pkgs) {
            PackageManager packageManager = CommonUtils.getAppContext().getPackageManager();
            // The probe is a clone, so setPackage only pins the real intent once a matching
            // activity has been found.
            Intent probe = (Intent) intent.clone();
            probe.setPackage(pkg);
            List<ResolveInfo> activities = packageManager.queryIntentActivities(probe, PackageManager.MATCH_DEFAULT_ONLY);
            if (activities.size() > 0) {
                intent.setPackage(pkg);
                context.startActivity(intent);
                openedInPackage = true;
                break;
            }
        }

        if (!openedInPackage) {
            try {
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    opened = false;
                }
            } catch (Throwable e) {
                opened = false;
            }
        }
        if (!opened) {
            try {
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public boolean onCheckCanStartDrag(ContainerHolder holder, int position, int x, int y) {
        // A drag can only begin on an entry that canDrag allows to move.
        return canDrag(items.get(position));
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(ContainerHolder holder, int position) {
        // A header can only stay where it is. An item may move anywhere in the list;
        // onCheckCanDrop keeps it off the fixed entries.
        switch (getItemViewType(position)) {
            case 1:
                // A header's range is its own slot, so it cannot be displaced by dragging it.
                return new ItemDraggableRange(position, position);
            case 2:
                // With 6 items the range is 0..5; onCheckCanDrop then narrows where the row can
                // land.
                return new ItemDraggableRange(0, items.size() - 1);
            default:
                throw new IllegalStateException("Unexpected viewHolder (= " + items.get(position) + ")");
        }
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        // Remove, then insert. Moving 0 to 2 in [A,B,C] gives [B,C] and then [B,C,A].
        IconPackSortEntry moved = items.remove(fromPosition);
        items.add(toPosition, moved);
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        // A drop is allowed onto the row's own slot or onto another movable entry, so locked
        // entries keep their positions.
        return draggingPosition == dropPosition || canDrag(items.get(dropPosition));
    }

    @Override
    public void onItemDragStarted(int position) {
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        // The new order is saved and the tabs follow it.
        iconPackModel.updateSort(new ArrayList<>(items));
    }

    @Override
    public long getItemId(int position) {
        // Entries with equal hashCode would share an id.
        return items.get(position).hashCode();
    }
}
