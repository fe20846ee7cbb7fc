/*
 * On every page change, republishes the search box text together with the newly selected position,
 * so the page now in front can run the current query.
 */
package app.lanlatec.picker;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import any.box.c.R;

import kotlin.Pair;

public final class PageSearchListener extends ViewPager2.OnPageChangeCallback {
  public final LanlaTecFragment fragment;

  public PageSearchListener(LanlaTecFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageSelected(int position) {
    View v = fragment.getView();
    EditText editText = v == null ? null : v.findViewById(R.id.search_box);
    if (editText != null) {
      // postValue hands the pair to observers on the main thread.
      fragment.getSearchTextData().postValue(
          new Pair<>(position, editText.getText().toString()));
    }
  }
}
