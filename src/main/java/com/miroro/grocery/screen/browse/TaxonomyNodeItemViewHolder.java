/*
 * View holder for one browse list row. It inflates the row layout and passes every touch event to
 * an ElevationBehavior, which is set up with the pressed-elevation dimension.
 */
package com.miroro.grocery.screen.browse;

import android.content.res.Resources;
import android.view.ViewGroup;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ListItemBrowseBinding;
import com.miroro.grocery.screen.common.BindingViewHolder;
import com.miroro.grocery.util.ElevationBehavior;
import com.miroro.grocery.util.ViewUtil;

class TaxonomyNodeItemViewHolder extends BindingViewHolder<ListItemBrowseBinding> {
    private final ElevationBehavior mElevationBehavior;

    TaxonomyNodeItemViewHolder(final ViewGroup parent) {
        super(ViewUtil.inflate(R.layout.list_item_browse, parent));

        final Resources resources = itemView.getResources();
        mElevationBehavior = new ElevationBehavior(resources.getDimension(R.dimen.list_item_pressed_elevation));

        itemView.setOnTouchListener((view, motionEvent) -> {
            mElevationBehavior.onTouchEvent(view, motionEvent);
            // Returning false leaves the touch unconsumed, so the row's own click and press
            // handling still receives it.
            return false;
        });

    }
}
