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

import com.yalantis.ucrop.R;

import h.g.i.c0;
import h.g.i.d1;
import h.l.a.a;
import h.l.a.o1;

import app.support.CommonUtils;

import app.sheet.SheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SplitDialogFragment extends SheetDialogFragment {
  @Override
  public int getTheme() {
    return 2131821359;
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
    return inflater.inflate(2131492920, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    o1 manager = this.getChildFragmentManager();
    a transaction = new a(manager);
    transaction.a(R.id.content, new CreateShortcutFragment());
    transaction.b();
    // p is the dialog; it can be null, so the listener is only set when it exists.
    if (this.p != null) {
      this.p.setOnDismissListener(di -> SplitDialogFragment.finishHostOnDismiss(this, di));
    }

    Dialog dialog;
    Window window;
    d1 controller;

    dialog = this.p;
    Intrinsics.checkNotNull(dialog);
    window = dialog.getWindow();
    Intrinsics.checkNotNull(window);
    // Passing false lets the content draw behind the system bars for edge-to-edge layout.
    c0.a(window, false);

    dialog = this.p;
    Intrinsics.checkNotNull(dialog);
    window = dialog.getWindow();
    Intrinsics.checkNotNull(window);
    // This assumes the dialog and its window exist by now; the checks throw if they do not.
    controller = c0.a(window, view);

    if (controller != null) {
      Context context = this.requireContext();
      // In day mode the bars get dark icons; at night they get light icons.
      boolean light = !CommonUtils.isNightMode(context);
      // Sets the status bar appearance and, on the next line, the navigation bar's.
      controller.a.a(light);
      controller.a.b(light);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    Dialog dialog = this.p;
    Intrinsics.checkNotNull(dialog);
    Window window = dialog.getWindow();
    Intrinsics.checkNotNull(window);
    dialog = this.p;
    Intrinsics.checkNotNull(dialog);
    window = dialog.getWindow();
    Intrinsics.checkNotNull(window);
    d1 controller = c0.a(window, window.getDecorView());
    if (controller != null) {
      Context context = this.requireContext();
      controller.a.a(!CommonUtils.isNightMode(context));
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Closing the dialog ends the host activity, so this sheet leaves no empty screen behind.
    dialog.setOnDismissListener((di_) -> finishActivityOnDismiss(this, di_));
    return dialog;
  }

  public static void finishActivityOnDismiss(SplitDialogFragment this$0, DialogInterface di) {
    Activity activity = this$0.getActivity();
    // Once detached, getActivity() returns null and nothing happens.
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
