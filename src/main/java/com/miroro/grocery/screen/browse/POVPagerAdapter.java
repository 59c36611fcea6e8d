/*
 * Pages through a list of stories, inflating one image view per story and loading its picture with
 * Glide. A tap on a page reads an aisle id from the story's click-through and tries three routes
 * in order: the aisle navigation listener, CCMPNativeFragment's taxonomy link handling, and for
 * manual shelf links a ProductListActivity. setTaxonomyProvider and setOnAisleNavigationListener
 * must be called before any page is tapped, since the click handler calls the listener directly.
 */
package com.miroro.grocery.screen.browse;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.miroro.grocery.analytics.BrowseAnalytics;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ListItemCcmpBinding;
import com.miroro.grocery.impl.databinding.ListItemProductCarouselCardBinding;
import com.miroro.grocery.schema.model.PageClickThrough;
import com.miroro.grocery.schema.model.PageImage;
import com.miroro.grocery.schema.model.Stories;
import com.miroro.grocery.screen.start.ProductListActivity;
import com.miroro.grocery.service.taxonomy.TaxonomyProvider;
import com.miroro.grocery.util.DrawableUtilCompat;

import java.util.Collections;
import java.util.List;

import lanletra.electrode.util.logging.ELog;

public class POVPagerAdapter extends PagerAdapter {

    private Context context;
    private List<Stories> stories;
    private String currentPageName;
    private BrowseAnalytics browseAnalytics;
    /**
     * Set after construction; only passed on to CCMPNativeFragment.handleTaxonomyLinkClicked.
     */
    private TaxonomyProvider taxonomyProvider;
    private OnAisleNavigationListener onAisleNavigationListener;

    POVPagerAdapter(Context context, List<Stories> stories, BrowseAnalytics browseAnalytics, String currentPageName) {
        this.context = context;
        this.stories = stories;
        this.browseAnalytics = browseAnalytics;
        this.currentPageName = currentPageName;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.pov_image_view, container, false);
        final Stories story = stories.get(position);
        PageImage mobileImage = story.getMobileImage();
        PageImage defaultMainImage = story.getDefaultMainImage();

        String imageUrl = null;
        final String clickThroughType;
        final String clickThroughValue;

        if (mobileImage != null) {
            imageUrl = mobileImage.getSrc();
        }
        PageClickThrough clickThrough = null;

        if (imageUrl == null && defaultMainImage != null) {
            imageUrl = defaultMainImage.getSrc();
            clickThrough = defaultMainImage.getClickThrough();
        } else if (mobileImage != null) {
            clickThrough = mobileImage.getClickThrough();
        }
        // A missing click-through becomes empty strings rather than null, and the value is trimmed
        // before use.
        clickThroughValue = clickThrough != null ? clickThrough.getValue().trim() : "";
        clickThroughType = clickThrough != null ? clickThrough.getType() : "";

        // DiskCacheStrategy.RESULT caches the transformed image on disk; ic_no_image is shown when
        // loading fails.
        Glide.with(context).load(imageUrl)
                .error(DrawableUtilCompat.getDrawable(context, R.drawable.ic_no_image))
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into((ImageView) view.findViewById(R.id.pov_imageView));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For "manual_shelf" the click-through value is the aisle id itself. Otherwise the
                // value is parsed as a URI and the id is its "aisle" query parameter. Example: a
                // value ending in "?aisle=123" yields "123"; without that parameter the id is null
                // and only a warning is logged.
                String aisleId = clickThroughValue;
                final boolean isCCMPRequest = "manual_shelf".equals(clickThroughType);
                if (!isCCMPRequest) {
                    aisleId = Uri.parse(clickThroughValue).getQueryParameter("aisle");
                }
                if (aisleId != null) {
                    browseAnalytics.trackPOVItemClick(currentPageName);
                    // The listener is tried first, then CCMPNativeFragment's taxonomy link
                    // handling. Only if both return false does a manual shelf link open
                    // ProductListActivity with the aisle id; any other link just logs a warning.
                    // The POV click is tracked before any of these, whether or not navigation
                    // succeeds.
                    if (!onAisleNavigationListener.onShowMoreProducts(aisleId) &&
                            !CCMPNativeFragment.handleTaxonomyLinkClicked(aisleId, taxonomyProvider, onAisleNavigationListener)) {
                        if (isCCMPRequest) {
                            // Casts the context to Activity, so this path needs the adapter to
                            // have been built with an Activity context.
                            context.startActivity(
                                    ProductListActivity.createIntent((Activity) context, "", Collections.emptyList(), true, aisleId));
                        } else {
                            ELog.w(this, "Received AisleID is not present. Unable to navigate from POV. " +
                                    "Received Url: " + clickThroughValue + " AisleID:" + aisleId);
                        }
                    }
                } else {
                    ELog.w(this, "Received AisleID is not present. Unable to navigate from POV. " +
                                    "Received Url: " + clickThroughValue);
                }
            }
        });
        // The adapter adds the page view to the container itself and returns it as the page key,
        // which isViewFromObject compares by identity and destroyItem removes.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return stories.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Wraps either a CCMP list item binding or a product carousel card binding; the constructor
     * used determines which field is set, leaving the other null.
     */
    static class ViewHolderImpl extends RecyclerView.ViewHolder {
        ListItemCcmpBinding listItemCcmpBinding;
        ListItemProductCarouselCardBinding binding;

        ViewHolderImpl(ListItemCcmpBinding binding) {
            super(binding.getRoot());
            this.listItemCcmpBinding = binding;
        }

        ViewHolderImpl(ListItemProductCarouselCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    void setTaxonomyProvider(TaxonomyProvider taxonomyProvider) {
        this.taxonomyProvider = taxonomyProvider;
    }

    void setOnAisleNavigationListener(@NonNull OnAisleNavigationListener onAisleNavigationListener) {
        this.onAisleNavigationListener = onAisleNavigationListener;
    }

}
