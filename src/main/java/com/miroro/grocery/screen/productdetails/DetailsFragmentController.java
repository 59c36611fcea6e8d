/*
 * Static helpers for the product details flow. One opens ProductDetailsActivity for a tapped
 * product with shared-element transitions. The other wires a TabLayout and ViewPager to an
 * ExtendedTabsAdapter. Launch requests are throttled through a single static timestamp shared by
 * every caller in the process.
 */
package com.miroro.grocery.screen.productdetails;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.common.ExtendedTabsAdapter;

public class DetailsFragmentController {

    /**
     * Elapsed-realtime millis of the last accepted launch; it starts at zero, so the first tap
     * passes once the device has been up for over a second.
     */
    private static long mLastClickTime;

    /**
     * Launches the product details screen for the given product.
     *
     * @param viewRoot    the view containing the Product information and view transition targets
     */
    public static void launchProductDetails(Product productItem, View viewRoot, String origin) {
        // prevent rapid clicks
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            // Example: taps at 5000 ms and 5600 ms differ by 600, so the second is dropped; a
            // later tap at 6100 ms is accepted.
            return;
        }
        // The timestamp is stored before the activity check, so a launch rejected because the
        // activity is finishing still starts a new one-second window.
        mLastClickTime = SystemClock.elapsedRealtime();

        // The cast requires the view's context to be a GroceryActivity; any other context throws
        // ClassCastException here.
        final GroceryActivity activity = (GroceryActivity) viewRoot.getContext();
        // bail when there is no usable activity
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // The intent carries the transition names found under viewRoot, and createBundle builds
        // the matching scene-transition options from the same views.
        Intent productIntent = ProductDetailsActivity.createIntent(viewRoot.getContext(),
                viewRoot, productItem, productItem.getId(), productItem.isOutOfStock(), origin);
        Bundle transitionBundle = ProductDetailsActivity.createBundle(activity, viewRoot);
        activity.startActivity(productIntent, transitionBundle);
    }

    public static ExtendedTabsAdapter create(GroceryActivity activity, FragmentManager childFragmentManager, TabLayout tabLayout, ViewPager viewPager) {
        ExtendedTabsAdapter adapter = new ExtendedTabsAdapter(activity, tabLayout, childFragmentManager);
        // Two page listeners keep the tab indicator and the adapter in step with swipes, and the
        // tab listener moves the pager when a tab is tapped, so the two stay synchronized both
        // ways.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.addOnPageChangeListener(adapter.attachPagerChangeListener());
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.setAdapter(adapter);

        return adapter;
    }
}
