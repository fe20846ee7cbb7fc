package app.lanlatec.picker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.iconpack.data.LanlaTecSettingFragment;
import app.lanlatec.font.flow.IconFontListFragment;
import app.lanlatec.pack.model.IconPackFragment;
import app.lanlatec.pack.model.IconPackPreviewFragment;
import app.lanlatec.ui.ImagePickFragment;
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

  /**
   * Page 0 pack settings, 1 camera/gallery image, 2 font icons, then one page per installed pack
   * and one preview page per catalogue pack, in the order of the tabs.
   */
  @Override
  public Fragment createFragment(int position) {
    Fragment page;
    Bundle args = new Bundle();
    args.putInt("position", position);
    args.putString("request_key", fragment.getRequestKey());
    int installed = CommonUtils.sizeOrZero(fragment.iconPacks);
    if (position == 0) {
      page = new LanlaTecSettingFragment();
    } else if (position == 1) {
      page = new ImagePickFragment();
    } else if (position == 2) {
      page = new IconFontListFragment();
    } else if (position < 3 + installed) {
      page = new IconPackFragment();
      args.putParcelable("data", fragment.iconPacks.get(position - 3));
    } else {
      page = new IconPackPreviewFragment();
      args.putStringArray("data", fragment.customPacks.get(position - 3 - installed));
    }
    page.setArguments(args);
    return page;
  }

  // Item ids are not positions, so the pager asks here which pages still exist.
  @Override
  public boolean containsItem(long itemId) {
    for (int i = 0; i < getItemCount(); i++) {
      if (getItemId(i) == itemId) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int getItemCount() {
    return 3 + CommonUtils.sizeOrZero(fragment.iconPacks)
        + CommonUtils.sizeOrZero(fragment.customPacks);
  }
}
