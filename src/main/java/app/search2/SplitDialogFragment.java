/*
 * Shows the shortcut-creation screen as a full-screen, edge-to-edge sheet. The view is an empty
 * container, a CreateShortcutFragment is added into its content slot, and dismissing the dialog
 * finishes the host activity. Outside night mode both bars take the light appearance when the view
 * is created, and the navigation bar is set again on each resume.
 */
package app.search2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import any.box.c.R;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.support.CommonUtils;

import app.sheet.SheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SplitDialogFragment extends SheetDialogFragment {
  @Override
  public int getTheme() {
    return R.style.SplitSheetDialog;
  }

  @Override
  public boolean isFullscreen() {
    return true;
  }

  @Override
  public boolean isEdgeToEdge() {
    return true;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.content_empty, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    FragmentManager manager = this.getChildFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    // The child manager makes the slots fragment belong to this sheet, so it lives and goes away
    // with the sheet.
    transaction.add(R.id.content, new CreateShortcutFragment());
    // A recreated sheet gets its slots fragment back from the child fragment manager.
    if (savedInstanceState == null) {
      transaction.commit();
    }
    // The dialog can be null, so the listener is only set when it exists.
    if (this.getDialog() != null) {
      // This replaces the listener set in onCreateDialog, because a Dialog keeps only one dismiss
      // listener; both listeners finish the activity.
      this.getDialog().setOnDismissListener(di -> SplitDialogFragment.finishHostOnDismiss(this, di));
    }

    Dialog dialog;
    Window window;
    WindowInsetsControllerCompat controller;

    dialog = this.getDialog();
    // checkNotNull throws when there is no dialog or window, so this setup only works while the
    // fragment is shown as a dialog.
    Intrinsics.checkNotNull(dialog);
    window = dialog.getWindow();
    Intrinsics.checkNotNull(window);
    // Passing false lets the sheet's content draw under the status and navigation bars, which
    // edge-to-edge display needs.
    WindowCompat.setDecorFitsSystemWindows(window, false);

    dialog = this.getDialog();
    Intrinsics.checkNotNull(dialog);
    window = dialog.getWindow();
    Intrinsics.checkNotNull(window);
    controller = WindowCompat.getInsetsController(window, view);

    if (controller != null) {
      Context context = this.requireContext();
      boolean light = !CommonUtils.isNightMode(context);
      // Sets the navigation bar appearance and, on the next line, the status bar's.
      controller.setAppearanceLightNavigationBars(light);
      controller.setAppearanceLightStatusBars(light);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    Dialog dialog = this.getDialog();
    Intrinsics.checkNotNull(dialog);
    Window window = dialog.getWindow();
    Intrinsics.checkNotNull(window);
    dialog = this.getDialog();
    Intrinsics.checkNotNull(dialog);
    window = dialog.getWindow();
    Intrinsics.checkNotNull(window);
    // Only the navigation bar is set here, again from the current night-mode state, so it keeps
    // matching when the screen comes back into view.
    WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
    if (controller != null) {
      Context context = this.requireContext();
      controller.setAppearanceLightNavigationBars(!CommonUtils.isNightMode(context));
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // The superclass creates the dialog; this code only adds the dismiss listener to it.
    dialog.setOnDismissListener((di_) -> finishActivityOnDismiss(this, di_));
    return dialog;
  }

  public static void finishActivityOnDismiss(SplitDialogFragment this$0, DialogInterface di) {
    Activity activity = this$0.getActivity();
    if (activity != null) {
      activity.finish();
    }
  }

  public static void finishHostOnDismiss(SplitDialogFragment this$0, DialogInterface di) {
    Activity activity = this$0.getActivity();
    if (activity != null) {
      activity.finish();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
