/*
 * Tab adapter that keeps a position-to-fragment map alongside its superclass, so each page's
 * fragment can be looked up again by position. instantiateItem and getItem add fragments to the
 * map, and destroyItem removes them. create wires a ViewPager and TabLayout together in both
 * directions, attaches the adapter's page listener and then sets the adapter.
 */
package com.miroro.grocery.screen.common;

import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.start.TabsAdapter;

public class ExtendedTabsAdapter extends TabsAdapter {

    /**
     * Keyed by page position; an entry lasts from instantiateItem or getItem until destroyItem
     * runs for that position.
     */
    private final SparseArrayCompat<GroceryFragment> mRegisteredLayouts = new SparseArrayCompat<>();

    public ExtendedTabsAdapter(GroceryActivity activity, TabLayout tabLayout, FragmentManager fragmentManager) {
        super(activity, tabLayout, fragmentManager);
    }

    public static ExtendedTabsAdapter create(GroceryActivity groceryActivity,
                                     FragmentManager fragmentManager,
                                     TabLayout tabLayout,
                                     ViewPager viewPager) {
        final ExtendedTabsAdapter adapter = new ExtendedTabsAdapter(groceryActivity, tabLayout, fragmentManager);
        // The first listener moves tab selection as pages change, and the tab listener below
        // selects pages when tabs are tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.addOnPageChangeListener(adapter.attachPagerChangeListener());
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        viewPager.setAdapter(adapter);
        return adapter;
    }

    /**
     * Tie up this item to its underlying savedFragment
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GroceryFragment fragment = (GroceryFragment) super.instantiateItem(container, position);
        mRegisteredLayouts.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Removing the entry makes a later getItem for this position ask the superclass again
        // instead of returning the destroyed fragment.
        mRegisteredLayouts.remove(position);
    }

    @Override
    public GroceryFragment getItem(int position) {
        GroceryFragment fragment = mRegisteredLayouts.get(position);
        if (fragment != null) {
            return fragment;
        } else {
            fragment = (GroceryFragment) super.getItem(position);
            mRegisteredLayouts.put(position, fragment);
            return fragment;
        }
    }

    /**
     * @return the {@link ViewPager.OnPageChangeListener} of this adapter
     */
    public ViewPager.OnPageChangeListener attachPagerChangeListener() {
        return mOnPageChangeListener;
    }
}
