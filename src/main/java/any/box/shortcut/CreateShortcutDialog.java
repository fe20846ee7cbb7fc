/*
 * Full-screen, expanded sheet dialog that hosts the shortcut editor. onViewCreated switches the
 * dialog window to edge-to-edge drawing and sets the system bar icon styles. It then reads the
 * ShortcutItem passed as argument "data" and adds a CreateShortcutFragment into the container
 * inflated by onCreateView. The sheet's height follows the activity's decor view, and the dialog's
 * container stops padding for system windows.
 */
package any.box.shortcut;

import app.support.CommonUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import any.box.c.R;

import any.box.shortcut.create.CreateShortcutFragment;

import any.box.dialog.ShortcutDismissListener;

import app.sheet.SheetDialogFragment;

import app.shortcut.parcel.ShortcutItem;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

final public class CreateShortcutDialog extends SheetDialogFragment {
    public CreateShortcutDialog() {
        super();
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public boolean isExpanded() {
        return true;
    }

    /**
     * @return full height of the activity's decor view
     */
    @Override
    public int getSheetHeight() {
        // getHeight is 0 until the decor view has been laid out, so calling this earlier yields a
        // zero-height sheet.
        return requireActivity().getWindow().getDecorView().getHeight();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Window window = this.getDialog().getWindow();
        Intrinsics.checkNotNull(window);
        // With decor fitting off, the window draws behind the status and navigation bars, and
        // views must handle insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false);

        Window dialogWindow = this.getDialog().getWindow();
        Intrinsics.checkNotNull(dialogWindow);
        WindowInsetsControllerCompat status =
                WindowCompat.getInsetsController(
                        dialogWindow,
                        dialogWindow.getDecorView());
        if (status != null) {
            // false selects light status bar icons, suited to a dark background behind them.
            status.setAppearanceLightStatusBars(false);
        }

        // light bar appearance only outside night mode
        WindowInsetsControllerCompat navStatus = WindowCompat.getInsetsController(
                dialogWindow,
                dialogWindow.getDecorView());
        if (navStatus != null) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // In night mode this is false, giving light navigation icons; in day mode it is true,
            // giving dark icons.
            boolean lightNavigationBars = !CommonUtils.isNightMode(context);
            navStatus.setAppearanceLightNavigationBars(lightNavigationBars);
        }

        Bundle bundle = this.getArguments();
        ShortcutItem shortcutBean = bundle == null ? null : (ShortcutItem) bundle.getParcelable("data");
        // A missing arguments bundle or a missing "data" entry makes checkNotNull throw
        // NullPointerException here, before any fragment is added.
        Intrinsics.checkNotNull(shortcutBean);

        FragmentManager childFragmentManager = this.getChildFragmentManager();
        // After a recreation the child fragment manager restores the saved fragment, so the
        // transaction is committed only on the first creation.
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "childFragmentManager.beginTransaction()");
        // hosts CreateShortcutFragment with the shortcut as "param1"
        Fragment fragment = new CreateShortcutFragment();
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putParcelable("param1", shortcutBean);
        fragment.setArguments(fragmentArgs);
        transaction.add(R.id.content, fragment);
        // A transaction that is never committed has no effect, so on recreation the newly built
        // fragment is simply discarded.
        if (savedInstanceState == null) {
            transaction.commit();
        }

        Dialog dialog = this.getDialog();
        FrameLayout frameLayout =
                dialog == null ? null : (FrameLayout) dialog.findViewById(R.id.container);
        // The container may be absent from the dialog layout; in that case nothing more is
        // changed.
        if (frameLayout == null) {
            return;
        }
        // Turning off fitsSystemWindows stops the container from padding itself for the system
        // bars, matching the edge-to-edge window set above.
        frameLayout.setFitsSystemWindows(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout must contain a view with id content, because the child transaction adds into
        // it and the fragment manager fails when that id is not found.
        return inflater.inflate(R.layout.content_empty, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        boolean isDismissListener = requireActivity() instanceof ShortcutDismissListener;
        super.onDismiss(dialog);
    }
}
