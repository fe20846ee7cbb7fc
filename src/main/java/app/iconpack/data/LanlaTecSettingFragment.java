/*
 * Shows the icon-pack sort list with drag-and-drop reordering. onCreate takes the activity-scoped
 * IconPackViewModel, which must exist before onViewCreated builds the adapter on it. The adapter
 * is wrapped by RecyclerViewDragDropManager and attached to the list. From onResume the pack list
 * is observed, and each update is copied into the adapter. onPause cancels any drag, and
 * onDestroyView tears down the manager, the list and the wrapped adapters.
 */
package app.iconpack.data;

import android.content.Context;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import any.box.c.R;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;

import app.support.CommonUtils;

import app.sheet.BaseFragment;

import app.lanlatec.pack.model.IconPackViewModel;
import app.lanlatec.pack.model.IconPackSortEntry;

import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator;

import java.util.ArrayList;
import java.util.List;

public final class LanlaTecSettingFragment extends BaseFragment {

    public RecyclerView.LayoutManager mLayoutManager;
    public RecyclerView.Adapter<?> mWrappedAdapter;
    public RecyclerViewDragDropManager mRecyclerViewDragDropManager;
    public LanlaTecSettingAdapter lanlaTecSettingAdapter;
    public IconPackViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_icon_pick_setting, container, false);
    }

    private void updateItems(List<IconPackSortEntry> items) {
        // A copy is taken so that drag moves never reorder the list held by LiveData.
        // notifyDataSetChanged then rebinds every row.
        lanlaTecSettingAdapter.items = new ArrayList<>(items);
        lanlaTecSettingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = requireContext();
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerViewDragDropManager = new RecyclerViewDragDropManager();
        // The manager needs a nine-patch here; this shadow is drawn under the row being dragged.
        mRecyclerViewDragDropManager.setDraggingItemShadowDrawable(
                (NinePatchDrawable) ContextCompat.getDrawable(requireContext(), R.drawable.material_shadow_z3));

        lanlaTecSettingAdapter = new LanlaTecSettingAdapter(viewModel);

        // wrap for dragging
        mWrappedAdapter = mRecyclerViewDragDropManager.createWrappedAdapter(lanlaTecSettingAdapter);

        DraggableItemAnimator animator = new DraggableItemAnimator();

        View root = getView();
        RecyclerView list = root == null ? null : root.findViewById(R.id.list);
        // The list receives the wrapped adapter, not the plain one, so drag events reach
        // LanlaTecSettingAdapter through the manager.
        list.setLayoutManager(mLayoutManager);
        list.setAdapter(mWrappedAdapter);
        list.setItemAnimator(animator);

        // Attaching comes last, after the adapter and animator are set on the list.
        mRecyclerViewDragDropManager.attachRecyclerView(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to the activity means every fragment of the same activity shares this model and
        // its sort order.
        viewModel = new ViewModelProvider(requireActivity()).get(IconPackViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.getPackListLiveData()
                .observe(getViewLifecycleOwner(), this::updateItems);
    }

    @Override
    public void onPause() {
        // Cancelling before the pause keeps a drag from being left half-finished while the
        // fragment is not in front.
        mRecyclerViewDragDropManager.cancelDrag();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The manager is released first; then the animator and adapter are detached and the
        // wrappers are released.
        mRecyclerViewDragDropManager.release();

        View root = getView();
        RecyclerView list = root == null ? null : root.findViewById(R.id.list);
        // getView may already be null at this point, so detaching is skipped in that case.
        if (list != null) {
            list.setItemAnimator(null);
            list.setAdapter(null);
        }
        CommonUtils.releaseWrappedAdapters(mWrappedAdapter);

        super.onDestroyView();
    }
}
