/*
 * Vertical panel holding a RecyclerView of filter rows with sticky headers, plus a clear-all
 * button. The multipleFilter XML attribute is read in the constructor and passed to the adapter
 * created in onFinishInflate, so setData and getClearListener work only after inflation. Each
 * selection change re-evaluates the clear-all button and is then forwarded to the registered
 * listener.
 */
package com.miroro.grocery.view.filter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.screen.browse.feature.FilterData;
import com.miroro.grocery.screen.common.filter.ClearFilterListener;

public class FilterView extends LinearLayout {

    private Button mClearAllButton;

    private FilterViewAdapter mAdapter;
    private OnValueSelectedListener mOnValueSelectedListener;
    private boolean mMultipleFilter;

    /**
     * No attributes are read here, so multiple-filter mode stays false.
     */
    public FilterView(Context context) {
        super(context);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttributes(attrs);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttributes(attrs);
    }

    private void getAttributes(AttributeSet attributeSet) {
        // The TypedArray is recycled right after the single boolean is read.
        final TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.FilterView);
        mMultipleFilter = a.getBoolean(R.styleable.FilterView_multipleFilter, false);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setOrientation(VERTICAL);
        mAdapter = new FilterViewAdapter(getContext(), mMultipleFilter);
        // The clear-all enabled state is recomputed before the outside listener hears about the
        // change.
        mAdapter.setOnValueSelectedListener(filter -> {
            if (mAdapter != null) {
                mClearAllButton.setEnabled(mAdapter.isAnyFilterApplied());
            }
            if (mOnValueSelectedListener != null) {
                mOnValueSelectedListener.onFilterSelectionUpdated(filter);
            }
        });

        RecyclerView list = findViewById(R.id.list_view);
        // The adapter is given to the manager so it can find the header rows to pin.
        StickyLayoutManager layoutManager = new StickyLayoutManager(getContext(), RecyclerView.VERTICAL, false, mAdapter);
        list.setLayoutManager(layoutManager);
        list.setAdapter(mAdapter);
        // Disable item animations
        list.setItemAnimator(null);

        // Assigned after the listener is registered. That is enough because the listener runs only
        // on later selections.
        mClearAllButton = (Button) findViewById(R.id.clear_all);
    }

    public ClearFilterListener getClearListener() {
        return mAdapter.getClearListener();
    }

    public void setData(FilterData filterData) {
        // Null input is replaced with FilterData.create(false), so the adapter always receives an
        // object.
        if (filterData == null) {
            filterData = FilterData.create(false);
        }
        mAdapter.setData(filterData);
        // Only multiple mode refreshes the button on new data. In single mode, only selection
        // callbacks change its enabled state.
        if (mMultipleFilter) {
            setClearAllState();
        }
    }

    private void setClearAllState() {
        boolean hasAnyFilter = mAdapter.hasAnyFilterExceptDefaultOnes();
        mClearAllButton.setEnabled(hasAnyFilter);
        // Accent colour when some non-sorting filter has a non-default selection, lighter
        // otherwise.
        mClearAllButton.setTextColor(getResources().getColor(hasAnyFilter ? R.color.accent : R.color.lighter));
    }

    public interface OnValueSelectedListener {

        void onFilterSelectionUpdated(SelectableFilter selectableFilter);
    }

    public void setOnValueSelectedListener(OnValueSelectedListener listener) {
        mOnValueSelectedListener = listener;
    }
}
