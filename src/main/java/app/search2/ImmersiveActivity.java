/*
 * Base activity that matches its system bars to day or night mode, both on creation and on every
 * configuration change, and tints options menu icons to contrast with that mode.
 * applyImmersiveStyle sets the light-bar bit in day mode and clears it in night mode, then leaves
 * both bars with color 0, which is fully transparent.
 */
package app.search2;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import app.support.CommonUtils;

import app.theme.bar.SystemBarUtils;

public abstract class ImmersiveActivity extends AppCompatActivity {
  public void applyImmersiveStyle() {
    Window window;
    int color;

    // 0x2000 is the light status bar flag
    if (CommonUtils.isDarkModeActive(this)) {
      View decorView = this.getWindow().getDecorView();
      View rootView = decorView.getRootView();
      // ANDing with -8193 (every bit except 8192) clears the light status bar bit, so dark mode
      // gets light bar icons; the light branch ORs the same bit back in.
      int flags = rootView.getSystemUiVisibility() & -8193;
      rootView.setSystemUiVisibility(flags);
      SystemBarUtils.setLightBars(this.getWindow().getDecorView().getRootView(), false);
      window = this.getWindow();
      window.addFlags(Integer.MIN_VALUE);
      color = Color.BLACK;
      // Black is replaced by 0 a few lines further down, so the bars end up transparent in both
      // branches.
      window.setStatusBarColor(color);
      Window w2 = this.getWindow();
      w2.addFlags(Integer.MIN_VALUE);
      w2.setNavigationBarColor(Color.BLACK);
      this.getWindow().clearFlags(67108864);
      this.getWindow().setStatusBarColor(0);
      this.getWindow().setNavigationBarColor(0);
    } else {
      View decorView = this.getWindow().getDecorView();
      int flags = decorView.getSystemUiVisibility() | 8192;
      decorView.setSystemUiVisibility(flags);
      SystemBarUtils.setLightBars(this.getWindow().getDecorView(), true);
      window = this.getWindow();
      window.addFlags(Integer.MIN_VALUE);
      color = Color.WHITE;
      window.setStatusBarColor(color);
      Window w2 = this.getWindow();
      w2.addFlags(Integer.MIN_VALUE);
      w2.setNavigationBarColor(color);
      this.getWindow().clearFlags(67108864);
      this.getWindow().setStatusBarColor(0);
      this.getWindow().setNavigationBarColor(0);
    }
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    this.applyImmersiveStyle();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.applyImmersiveStyle();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onPrepareOptionsMenu(Menu menu) {
    // A null menu skips tinting but is still passed to the superclass.
    if (menu != null) {
      int count = menu.size();
      for (int i = 0; i < count; i++) {
        MenuItem item = menu.getItem(i);

        int iconColor;
        if (CommonUtils.isDarkModeActive(CommonUtils.getAppContext())) {
          iconColor = Color.WHITE;
        } else {
          iconColor = Color.BLACK;
        }

        Drawable drawable = item.getIcon();
        if (drawable != null) {
          // mutate gives this item its own drawable state, so the color filter does not spread to
          // other users of the same icon drawable.
          drawable.mutate();
          PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
          // SRC_ATOP paints the color only where the icon has pixels, so the icon keeps its shape.
          drawable.setColorFilter(iconColor, mode);
        }
      }
    }
    return super.onPrepareOptionsMenu(menu);
  }
}
