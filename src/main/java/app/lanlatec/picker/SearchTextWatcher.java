package app.lanlatec.picker;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import any.box.c.R;

import kotlin.Pair;

/**
 * Watches the search box: each edit posts the text with the current page index, so the page on
 * screen filters by it (PageSearchListener re-posts it when the page changes).
 */
public final class SearchTextWatcher implements TextWatcher {
  public final LanlaTecFragment fragment;

  public SearchTextWatcher(LanlaTecFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // No view once the fragment's view is gone; the edit is then not posted.
    View v = fragment.getView();
    ViewPager2 pager = v == null ? null : v.findViewById(R.id.pager);
    if (pager != null) {
      // The page index travels with the text, so the text is tied to the page that was on screen
      // at the edit.
      fragment.getSearchTextData().postValue(new Pair<>(pager.getCurrentItem(), s.toString()));
    }
  }
}
