/*
 * Backs a ViewPager with fragment pages described by a list of tab entries and keeps a TabLayout
 * in step with it. create links pager and tab layout in both directions and installs the adapter.
 * The addTab and replaceTab methods change the entry list and the tab strip together, then call
 * notifyDataSetChanged. Pages are built lazily in getItem from each entry's class and bundle.
 * instantiateItem and destroyItem keep a position-to-fragment map, which getItemPosition uses to
 * make the pager rebuild a page whose class was replaced; page selections go to an optional
 * listener along with the tab's tag.
 */
package com.miroro.grocery.screen.start;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;

import java.util.ArrayList;
import java.util.List;

public class TabsAdapter extends FragmentStatePagerAdapter {
  /**
   * Entry i in mTabs must describe tab i in this layout, since positions index both.
   */
  private final TabLayout mTabLayout;
  private final List<TabInfo> mTabs = new ArrayList<>();
  /**
   * Fragments the pager currently holds, keyed by page position; entries are added on instantiate
   * and removed on destroy.
   */
  private final SparseArrayCompat<Fragment> mActiveFragments = new SparseArrayCompat<>();

  /**
   * Application context, used only to instantiate page fragments in getItem.
   */
  private final Context mContext;

  private OnPageSelectListener mListener;

  protected final ViewPager.OnPageChangeListener mOnPageChangeListener =
      new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
          if (mListener != null) {
            // The tag comes from the entry, which copied it from the tab when the tab was added.
            mListener.onPageSelected(position, mTabs.get(position).tag);
          }
        }
      };

  protected TabsAdapter(GroceryActivity activity, TabLayout tabLayout, FragmentManager fm) {
    super(fm);
    mTabLayout = tabLayout;
    mContext = activity.getApplicationContext();
  }

  public static TabsAdapter create(
      GroceryActivity activity, FragmentManager fm, TabLayout tabLayout, ViewPager viewPager) {
    // Pager changes move the tab indicator, tab taps move the pager, and the adapter's own
    // listener forwards selections; all are attached before the adapter is set.
    final TabsAdapter adapter = new TabsAdapter(activity, tabLayout, fm);
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    viewPager.addOnPageChangeListener(adapter.mOnPageChangeListener);
    tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    viewPager.setAdapter(adapter);
    return adapter;
  }

  private void addTab(
      TabLayout.Tab tab,
      Class<? extends GroceryFragment> clazz,
      Bundle bundle,
      Fragment targetFragment) {

    // Copying the tab's tag into the entry lets page-selection callbacks report it without looking
    // up the tab.
    final TabInfo info = new TabInfo(tab.getTag(), clazz, bundle, targetFragment);
    mTabs.add(info);
    mTabLayout.addTab(tab);
    // Makes the pager read the new getCount.
    notifyDataSetChanged();
  }

  /**
   * Adds a text tab with no arguments bundle and no target fragment.
   */
  void addTab(NavigationListener.Tags tag, String title, Class<? extends GroceryFragment> clazz) {
    addTab(tag, title, clazz, null, null);
  }

  public void addTab(
      NavigationListener.Tags tag,
      String title,
      Class<? extends GroceryFragment> clazz,
      Bundle bundle,
      Fragment targetFragment) {

    addTab(
        mTabLayout.newTab().setText(title).setTag(tag),
        clazz,
        bundle,
        targetFragment);
  }

  /**
   * Uses a custom view in place of a title, again with no bundle or target fragment.
   */
  public void addTab(View rootView, NavigationListener.Tags tag, Class<? extends GroceryFragment> clazz) {
    addTab(
        mTabLayout.newTab().setCustomView(rootView).setTag(tag),
        clazz,
        null,
        null);
  }

  void replaceTab(NavigationListener.Tags oldTag, String newTitle, Class<? extends GroceryFragment> clazz, int position) {
    // -1 is what getTabPositionByTag returns for an unknown tag, so a missing tab is ignored.
    if (position == -1) {
      return;
    }

    final TabLayout.Tab tab = mTabLayout.newTab().setText(newTitle).setTag(oldTag);
    final TabInfo info = new TabInfo(oldTag, clazz, null, null);

    // The entry is swapped first, and the tab is removed and reinserted at the same index, so
    // positions stay aligned. The kept tag makes later lookups by tag still find this slot.
    mTabs.set(position, info);
    mTabLayout.removeTabAt(position);
    mTabLayout.addTab(tab, position);
    // This triggers getItemPosition, which returns POSITION_NONE for the old page's fragment, so
    // the pager destroys it and calls getItem for the new class.
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return mTabs.size();
  }

  @Override
  public int getItemPosition(@NonNull Object object) {
    // Finds the position the fragment was recorded under. For example, if tab 1 was replaced from
    // class A to class B, the live A fragment at key 1 no longer matches and is dropped. Fragments
    // that are not recorded stay unchanged.
    final int index = mActiveFragments.indexOfValue((Fragment) object);
    if (index >= 0 && mTabs.get(mActiveFragments.keyAt(index)).clazz != object.getClass()) {
      return POSITION_NONE;
    }
    return POSITION_UNCHANGED;
  }

  public void selectTabByTag(NavigationListener.Tags tag) {
    // No early exit: with duplicate tags each match is selected in turn, so the last one stays
    // selected.
    for (int index = 0; index < mTabLayout.getTabCount(); index++) {
      final TabLayout.Tab tab = mTabLayout.getTabAt(index);
      if (tab != null && tag.equals(tab.getTag())) {
        tab.select();
      }
    }
  }

  int getTabPositionByTag(NavigationListener.Tags tag) {
    // Returns the first matching index, or -1 when no tab has the tag.
    for (int index = 0; index < mTabLayout.getTabCount(); index++) {
      final TabLayout.Tab tab = mTabLayout.getTabAt(index);
      if (tab != null && tag.equals(tab.getTag())) {
        return index;
      }
    }
    return -1;
  }

  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    // The superclass may return a fragment restored by the FragmentManager without calling
    // getItem, so it is recorded here as well. The cast requires every page to be a
    // GroceryFragment.
    Object obj = super.instantiateItem(container, position);

    final GroceryFragment groceryFragment = (GroceryFragment) obj;
    mActiveFragments.put(position, groceryFragment);
    return groceryFragment;
  }

  @NonNull
  @Override
  public Fragment getItem(int position) {
    final TabInfo info = mTabs.get(position);
    // Creates the fragment reflectively from its class name, with the entry's bundle as arguments.
    final Fragment fragment = Fragment.instantiate(mContext, info.clazz.getName(), info.bundle);
    if (info.targetFragment != null) {
      // Request code 0 is passed with every target fragment.
      fragment.setTargetFragment(info.targetFragment, 0);
    }
    mActiveFragments.put(position, fragment);
    return fragment;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    super.destroyItem(container, position, object);
    mActiveFragments.remove(position);
  }

  /**
   * Returns null for a position whose page is not currently instantiated.
   */
  public Fragment getCurrentFragment(int position) {
    if (mActiveFragments.indexOfKey(position) >= 0) {
      return  mActiveFragments.get(position);
    }

    return null;
  }

  OnPageSelectListener getOnPageSelectListener() {
    return mListener;
  }

  /**
   * Replaces the single listener; null stops forwarding.
   */
  void setOnPageChangeListener(OnPageSelectListener listener) {
    mListener = listener;
  }


  /**
   * Immutable description of one page, except for the bundle, which is not final.
   */
  private class TabInfo {
    public final Object tag;
    final Class<? extends GroceryFragment> clazz;
    Bundle bundle;
    final Fragment targetFragment;

    TabInfo(Object tag, Class<? extends GroceryFragment> clazz, Bundle bundle, Fragment targetFragment) {
      this.tag = tag;
      this.clazz = clazz;
      this.bundle = bundle;
      this.targetFragment = targetFragment;
    }
  }

  interface OnPageSelectListener {
    void onPageSelected(int position, Object tag);
  }
}
