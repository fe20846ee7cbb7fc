/*
 * Lets the user fill two app slots and turn them into a shortcut that launches one app or both in
 * split screen. onCreate rebuilds the two slots from the preference keys app_0 and app_1, dropping
 * packages that are no longer installed. It then posts the slot list to the fragment-scoped
 * AppListViewModel, whose LiveData a SplitObserver watches for the lifetime of the view. onStop
 * writes the filled slots back. The swap, add and launch buttons all work on the adapter's items
 * list. Add and launch both go through buildShortcut, which builds the intent, saves the icon as a
 * PNG, picks its colors and returns a ShortcutItem, or null when any step fails.
 */
package app.search2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import any.box.shortcut.database.create.CreateIconBean;
import any.box.c.R;
import any.splitscreeo.ui.ShortcutLaunchActivity;

import app.sheet.BaseFragment;
import app.sheet.SheetAdapter;
import app.core.common.graphics.BitmapColors;
import app.core.common.prefs.AppPrefs;
import app.common.result.Failure;
import app.common.result.Result;
import app.common.result.Success;
import app.pkg.util.PackageUtils;
import any.box.dialog.ShortcutDismissListener;
import app.shortcut.parcel.ShortcutItem;
import any.box.shortcut.CreateShortcutDialog;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import g.a.a.a.a;

import app.support.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class CreateShortcutFragment extends BaseFragment {
    /**
     * Created on the first getModel call and kept for the fragment's lifetime; its items list is
     * the slot state that onCreate, onStop, the swap handler and buildShortcut all read.
     */
    public final Lazy model = CommonUtils.createLazyValue(new Function0<SplitAdapter>() {
        @Override
        public SplitAdapter invoke() {
            return new SplitAdapter(CreateShortcutFragment.this);
        }
    });

    public final SplitAdapter getModel() {
        return (SplitAdapter) model.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater
                                     inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View e = inflater.inflate(2131492933, container, false);
        return e;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View root = getView();
        View bottomAppBar = root == null ? null : root.findViewById(R.id.bottomAppBar);
        // Insets are applied only to the bottom app bar, using the DSL set up in
        // ApplyInsetsAction.
        CommonUtils.applyInsetterDsl(bottomAppBar, ApplyInsetsAction.INSTANCE);

        View list_root = getView();
        RecyclerView list = (RecyclerView) (list_root == null ? null : list_root.findViewById(R.id.list));
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(getModel());
        View swap = getView();
        ((AppCompatImageView) (swap == null ? null : swap.findViewById(R.id.swap))).setOnClickListener(view1 -> onSwapClick(CreateShortcutFragment.this, view1));
        View add_home = getView();
        ((Button) (add_home == null ? null : add_home.findViewById(R.id.add_to_home))).setOnClickListener(view12 -> onAddClick(CreateShortcutFragment.this, view12));
        View launch = getView();
        ((FloatingActionButton) (launch == null ? null : launch.findViewById(R.id.launch))).setOnClickListener(view13 -> onLaunchClick(CreateShortcutFragment.this, view13));
        // Bound to the view lifecycle, so observation ends when the view is destroyed even if the
        // fragment lives on. The list posted in onCreate is delivered once the observer becomes
        // active.
        new ViewModelProvider(this).get(AppListViewModel.class).getApps().observe(getViewLifecycleOwner(), new SplitObserver<>(this));

        // When the host activity implements ShortcutDismissListener, the launch button is hidden
        // and the add button is relabelled with its drawables cleared, leaving adding as the only
        // action.
        if (requireActivity() instanceof ShortcutDismissListener) {
            View view1 = getView();
            ((FloatingActionButton) (view1 == null ? null : view1.findViewById(R.id.launch))).setVisibility(View.GONE);
            View view2 = getView();
            ((Button) (view2 == null ? null : view2.findViewById(R.id.add_to_home))).setText(getString(2131755038));
            View view3 = getView();
            ((Button) (view3 == null ? null : view3.findViewById(R.id.add_to_home))).setCompoundDrawables(null, null, null, null);
            View view4 = getView();
            Button button = (Button) (view4 != null ? view4.findViewById(R.id.add_to_home) : null);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SplitAdapter adapter = getModel();
        // Clearing first guarantees the list holds exactly the two slots added below.
        adapter.items.clear();
        adapter.notifyDataSetChanged();

        // Restore the saved slots, skipping apps that are no longer installed
        SplitAdapter firstAdapter = getModel();
        SplitBean first = new SplitBean(null, 1);
        String firstPackage = AppPrefs.getString("app_0", null);
        if (firstPackage != null) {
            PackageInfo firstInfo = null;
            // getPackageInfo throws NameNotFoundException for a package that is not installed;
            // catching it leaves the slot's packageName null instead of failing onCreate.
            try {
                firstInfo = CommonUtils.getAppContext().getPackageManager().getPackageInfo(firstPackage, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (firstInfo != null) {
                first.packageName = firstPackage;
            }
        }
        // The slot is added even when it is empty, so the list always has two entries and
        // buildShortcut can read index 1.
        firstAdapter.items.add(first);
        firstAdapter.notifyDataSetChanged();

        SplitAdapter secondAdapter = getModel();
        SplitBean second = new SplitBean(null, 1);
        String secondPackage = AppPrefs.getString("app_1", null);
        if (secondPackage != null) {
            PackageInfo secondInfo = null;
            try {
                secondInfo = CommonUtils.getAppContext().getPackageManager().getPackageInfo(secondPackage, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (secondInfo != null) {
                second.packageName = secondPackage;
            }
        }
        secondAdapter.items.add(second);
        secondAdapter.notifyDataSetChanged();

        // Posts the very list the adapter holds, so later in-place changes to items are visible
        // through the LiveData value too.
        new ViewModelProvider(this).get(AppListViewModel.class).getApps().postValue(getModel().items);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Filled slots are written to consecutive keys. With only slot 1 filled, its app is saved
        // under app_0. The keys of the remaining slots are removed, so an empty slot comes back empty.
        List<SplitBean> items = getModel().items;
        ArrayList<SplitBean> selected = new ArrayList<>();
        for (SplitBean item : items) {
            String packageName = item.packageName;
            // Only slots with a chosen app are saved
            if (!(packageName == null || StringsKt.isBlank(packageName))) {
                selected.add(item);
            }
        }
        int index = 0;
        for (SplitBean item : selected) {
            String key = "app_" + index;
            AppPrefs.prefs.edit().putString(key, item.packageName).apply();
            index++;
        }
        // Starts where the filled slots ended. With two slots and none filled, it removes both
        // app_0 and app_1. Each edit is applied on its own, and apply writes asynchronously.
        for (; index < items.size(); index++) {
            AppPrefs.prefs.edit().remove("app_" + index).apply();
        }
    }

    public static final void onSwapClick(CreateShortcutFragment fragment, View view1) {
        // A copy is reversed so that current keeps the old order; DiffUtil needs the old and new
        // lists to differ to compute the change. For [A, B] the new list is [B, A], and move
        // detection is turned on below.
        ArrayList<SplitBean> reversed = new ArrayList<>();
        List<SplitBean> current = fragment.getModel().items;
        reversed.addAll(current);
        Collections.reverse(reversed);
        SheetAdapter<SplitBean> baseAdapter = fragment.getModel();
        // The adapter's list is replaced before the updates are dispatched, so rebinding reads the
        // new order. The ViewModel is then pointed at the same new list.
        baseAdapter.items = reversed;
        new ViewModelProvider(fragment).get(AppListViewModel.class).getApps().postValue(reversed);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new SplitDiffCallback(current, reversed), true);
        SplitAdapter splitAdapter = fragment.getModel();
        diff.dispatchUpdatesTo(new AdapterListUpdateCallback(splitAdapter));
    }

    public final ShortcutItem buildShortcut() {
        Result<ShortcutItem> either;
        try {
            List<SplitBean> items = getModel().items;
            // If the first slot is empty, requireNonNull throws; the catch below turns that into a
            // null result, so add and launch do nothing.
            String str = items.get(0).packageName;
            Objects.requireNonNull(str);
            String str2 = items.get(1).packageName;
            Intent addSplitIntent;
            // An empty second slot gives a single-app launch intent; otherwise a split intent is
            // built with both packages in slot order.
            if (str2 == null) {
                Context requireContext = CreateShortcutFragment.this.requireContext();
                addSplitIntent = ShortcutLaunchActivity.createLaunchIntent(requireContext, str);
            } else {
                Context requireContext2 = CreateShortcutFragment.this.requireContext();
                addSplitIntent = ShortcutLaunchActivity.createSplitIntent(requireContext2, str, str2);

            }
            // The rendered icon is stored as a PNG in the private "icons" directory
            String r = UUID.randomUUID().toString();
            String java_file = requireContext().getDir("icons", Context.MODE_PRIVATE).getAbsolutePath() + "/" + r;
            File f = new File(java_file);
            View icon_frame = getView();
            View findViewById = icon_frame == null ? null : icon_frame.findViewById(R.id.icon_frame);
            Bitmap bitmap = a.a(findViewById, Bitmap.Config.ARGB_8888);
            // This color fills three fields of the icon bean, one of them with its alpha set to
            // 137 of 255.
            int argbInt = BitmapColors.extractColor(bitmap);
            Palette palette = new Palette.Builder(bitmap).generate();
            // Background color: dominant swatch first, then the palette targets in turn
            Palette.Swatch swatch = palette.getDominantSwatch();
            int background;
            if (swatch != null) {
                background = swatch.getRgb();
            } else {
                // This constant marks "no color found yet". Each later step tries the next palette
                // target only while background still equals it, and getColorForTarget returns the
                // passed default when that target has no swatch. So the order is: dominant swatch,
                // then muted, then dark vibrant, then light muted.
                background = -13728524;
            }
            if (background == -13728524) {
                background = palette.getColorForTarget(Target.MUTED, background);
            }

            if (background == -13728524) {
                background = palette.getColorForTarget(Target.DARK_VIBRANT, background);
            }

            if (background == -13728524) {
                background = palette.getColorForTarget(Target.LIGHT_MUTED, background);
            }
            int backgroundSolidColor = background;
            // try-with-resources closes the stream even when compress throws; an IOException ends
            // up in the outer catch.
            try (FileOutputStream out = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            CreateIconBean createIconBean = new CreateIconBean(Uri.fromFile(f).toString(), false, argbInt, 0.9f, ColorUtils.setAlphaComponent(argbInt, 137), argbInt, "MASK_SPLIT0", 0.06f, backgroundSolidColor);
            // With two apps the label becomes "FirstLabel&SecondLabel".
            String pkgName = PackageUtils.getAppLabel(PackageUtils.PACKAGE_MANAGER, str);
            if (str2 != null) {
                pkgName = pkgName + "&" + PackageUtils.getAppLabel(PackageUtils.PACKAGE_MANAGER, str2);
            }

            ShortcutItem shortcutItem = new ShortcutItem(pkgName, addSplitIntent, createIconBean);
            either = new Success<>(shortcutItem);
        } catch (Throwable e) {
            either = new Failure<>(e);
        }
        return CommonUtils.getOrDefault(either, null);

    }

    public static final void onAddClick(CreateShortcutFragment fragment, View view1) {
        // A null result means the build failed, so no dialog is shown.
        ShortcutItem builtShortcut = fragment.buildShortcut();
        if (builtShortcut != null) {
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            Bundle bundle = new Bundle();
            // The dialog receives the shortcut as a Parcelable under the "data" key.
            bundle.putParcelable("data", builtShortcut);
            CreateShortcutDialog sheet = new CreateShortcutDialog();
            sheet.setArguments(bundle);
            sheet.show(parentFragmentManager, "x");
        }
    }

    public static final void onLaunchClick(CreateShortcutFragment fragment, View view) {
        List<SplitBean> apps = fragment.getModel().items;
        ShortcutItem shortcut = fragment.buildShortcut();
        if (shortcut != null) {
            Intent intent = shortcut.intent;
            if (intent != null) {
                // FLAG_ACTIVITY_NEW_TASK makes the target app start in its own task rather than on
                // this one's back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fragment.startActivity(intent);
            }
        }
    }

}
