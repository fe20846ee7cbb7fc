package app.lanlatec.picker;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.support.CommonUtils;

/**
 * Pager adapter: three fixed pages, then one page per installed icon pack, then one per custom
 * pack.
 */
public final class LanlaTecPagerAdapter extends FragmentStateAdapter {
  public final LanlaTecFragment fragment;

  public LanlaTecPagerAdapter(LanlaTecFragment fragment) {
    super(fragment);
    this.fragment = fragment;
  }

  @Override
  public long getItemId(int position) {
    // Item ids stay stable per pack, so a pack keeps its page fragment when the lists around it
    // change. Fixed pages use ids 0 to 2.
    if (position == 0) {
      return 0;
    }
    if (position == 1) {
      return 1;
    }
    if (position == 2) {
      return 2;
    }

    // After the three fixed pages come the installed icon packs, then the custom packs.
    boolean isIconPack = 3 <= position
        && position < 3 + CommonUtils.sizeOrZero(fragment.iconPacks);
    return isIconPack ? fragment.iconPacks.get(position - 3).getPkg().hashCode()
        : ((String[]) fragment.customPacks.get(position - 3 - CommonUtils.sizeOrZero(fragment.iconPacks)))[2].hashCode();
  }

  @Override
  public int getItemCount() {
    return 3 + CommonUtils.sizeOrZero(fragment.iconPacks)
        + CommonUtils.sizeOrZero(fragment.customPacks);
  }
}
