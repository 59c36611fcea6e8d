/*
 * Shows the active filter values as removable chips that wrap across lines, plus a clear-all item
 * when there is more than one chip. setTagsList stores the list and rebuilds every child view at
 * once. Each chip's remove button carries its ValueContainer as its view tag, and removeFilter
 * reports it to the FilterListener and then the ClearFilterListener. Clear-all hides the whole
 * view and forwards the click to the reset listener. Both filter listeners must be set before a
 * remove button is clicked, since removeFilter calls them without checks.
 */
package com.miroro.grocery.view.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.common.filter.ClearFilterListener;
import com.miroro.grocery.screen.search.FilterListener;

import java.util.List;

public class TagsView extends FlexboxLayout {
    /**
     * Kept by reference; changes to the list show only after the next setTagsList call.
     */
    private List<ValueContainer> mTagsList;

    /**
     * One instance, created lazily, shared as layout params by every chip and the clear-all view.
     */
    private ViewGroup.MarginLayoutParams mMarginLayoutParams;

    private OnClickListener mResetOnClickListener;

    private FilterListener mFilterListener;

    private ClearFilterListener mClearFilterListener;

    public TagsView(Context context) {
        super(context);
    }

    public TagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void updateLayout() {
        // Old chips are always removed first; a null or empty list leaves the view with no
        // children.
        removeAllViews();

        if (mTagsList != null && mTagsList.size() > 0) {
            addViewTags(mTagsList);
        }
    }

    private void addViewTags(List<ValueContainer> list) {
        for (ValueContainer tag : list) {
            addView(getTagView(tag));
        }
        // Clear-all appears only for two or more tags: one tag gives one chip, three tags give
        // three chips plus clear-all.
        if (list.size() > 1) {
            addView(getClearAllView());
        }
    }

    private View getTagView(ValueContainer tag) {
        // Inflated with no parent, so the layout params are set explicitly below before the view
        // is added.
        View view = inflate(getContext(), R.layout.filter_tag, null);
        String description = tag.getValue().getName();
        TextView descriptionView = view.findViewById(R.id.tag_description);
        descriptionView.setText(description);

        ImageView removeView = view.findViewById(R.id.tag_remove);
        removeView.setOnClickListener(TagsView.this::removeFilter);
        // The container travels on the button as its view tag so removeFilter can recover which
        // value to drop.
        removeView.setTag(tag);
        view.setLayoutParams(getMarginLayoutParams());
        return view;
    }

    private View getClearAllView() {
        View view = inflate(getContext(), R.layout.filter_clear_all, null);
        TextView clearAllView = view.findViewById(R.id.clear_all);
        clearAllView.setOnClickListener(clearAllOnClickListener);
        view.setLayoutParams(getMarginLayoutParams());
        return view;
    }

    private MarginLayoutParams getMarginLayoutParams() {
        if (mMarginLayoutParams != null) return mMarginLayoutParams;

        int margin = getResources().getDimensionPixelOffset(R.dimen.margin_default);
        mMarginLayoutParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Right and bottom margins only, giving a gap between neighbouring chips and between
        // wrapped lines.
        mMarginLayoutParams.setMargins(0, 0, margin, margin);
        return mMarginLayoutParams;
    }

    public void removeFilter(View view) {
        // FilterListener is told first, then ClearFilterListener; neither call checks for null.
        ValueContainer valueContainer = (ValueContainer) view.getTag();
        mFilterListener.removeFilter(valueContainer);
        mClearFilterListener.removeFilter(valueContainer);
    }

    private OnClickListener clearAllOnClickListener = v -> {
        // The view hides itself before the reset listener runs, even when no reset listener is
        // set.
        setVisibility(GONE);
        if (mResetOnClickListener != null) {
            mResetOnClickListener.onClick(v);
        }
    };

    public void setTagsList(List<ValueContainer> filterList) {
        mTagsList = filterList;
        updateLayout();
    }

    public void setResetClickListener(OnClickListener clickListener) {
        mResetOnClickListener = clickListener;
    }

    public void setFilterListener(FilterListener filterListener) {
        mFilterListener = filterListener;
    }

    public void setClearFilterListener(ClearFilterListener clearFilterListener) {
        mClearFilterListener = clearFilterListener;
    }
}
