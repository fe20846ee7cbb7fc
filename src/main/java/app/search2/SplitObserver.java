/*
 * Redraws the two slot icons and the action buttons whenever the observed slot list changes. The
 * list must hold at least two SplitBeans and the fragment must have a view, because both are read
 * without checks.
 */
package app.search2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import any.box.c.R;

import com.bumptech.glide.Glide;

import java.util.List;

public final class SplitObserver<T> implements Observer<T> {
  public final CreateShortcutFragment fragment;

  public SplitObserver(CreateShortcutFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onChanged(T t) {
    List splitBeans = (List) t;
    // A set package loads its icon through Glide from the string "pkg:" plus the package name; an
    // empty slot clears the image, so a previously loaded icon does not stay.
    String packageName0 = ((SplitBean) splitBeans.get(0)).packageName;
    if (packageName0 != null) {
      String pkg = packageName0;
      String string = "pkg:" + pkg;
      ImageView imageView = this.fragment.getView().findViewById(R.id.icon0);
      Glide.with(imageView).load(string).into((ImageView) this.fragment.getView().findViewById(R.id.icon0));
    }

    if (packageName0 == null) {
      View iconView = this.fragment.getView().findViewById(R.id.icon0);
      ((AppCompatImageView) iconView).setImageDrawable(null);
    }

    String packageName1 = ((SplitBean) splitBeans.get(1)).packageName;
    if (packageName1 != null) {
      String pkg = packageName1;
      String string = "pkg:" + pkg;
      ImageView imageView = this.fragment.getView().findViewById(R.id.icon1);
      Glide.with(imageView).load(string).into((ImageView) this.fragment.getView().findViewById(R.id.icon1));
    }

    if (packageName1 == null) {
      View iconView = this.fragment.getView().findViewById(R.id.icon1);
      ((AppCompatImageView) iconView).setImageDrawable(null);
    }

    // Launch and add-to-home depend only on the first slot: with slot 0 set and slot 1 empty, both
    // buttons are enabled.
    boolean enabled = ((SplitBean) splitBeans.get(0)).packageName != null;
    this.fragment.getView().findViewById(R.id.launch).setEnabled(enabled);
    this.fragment.getView().findViewById(R.id.add_to_home).setEnabled(enabled);
  }
}
