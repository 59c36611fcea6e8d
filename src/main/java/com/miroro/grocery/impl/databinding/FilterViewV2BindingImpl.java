/*
 * Binds the filter screen's views to seven settable variables: done, reset and filter-value
 * callbacks, a status-bar padding flag, a product count, filter data and a search query. Setters
 * store the value, OR one bit into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and updates only the views
 * whose bits are set. Bit 0x80 marks a full invalidation and is part of every mask. It is also the
 * only bit that applies the clear button colour, the status-bar spacer height and the shadow
 * visibility. Click and selection callbacks reach the views through reusable wrapper objects.
 */
package com.miroro.grocery.impl.databinding;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.screen.browse.feature.FilterData;
import com.miroro.grocery.util.MathUtil;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.view.binding.ViewBindingAdapter;
import com.miroro.grocery.view.filter.FilterView;

public class FilterViewV2BindingImpl extends FilterViewV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list view has no binding expression and is located only by id. It takes slot 6 of
        // the seven-slot array given to mapBindings and reaches the super constructor as the
        // RecyclerView.
        sViewsWithIds.put(R.id.list_view, 6);
    }
    @NonNull
    private final View statusBarView;
    /**
     * These wrappers are created on the first non-null callback and reused on later passes, so a
     * rebind only swaps their delegate.
     */
    @Nullable
    private OnClickListenerImpl1 mDoneClickedListener;
    @Nullable
    private OnValueSelectedListenerImpl mFilterValueSelectedListener;
    @Nullable
    private OnClickListenerImpl mResetClickedListener;
    // dirtyFlag
    private  long mDirtyFlags = -1L;

    public FilterViewV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a seven-entry array by index; the private
        // constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilterViewV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (FilterView) bindings[0]
            , (RecyclerView) bindings[6]
            , (View) bindings[5]
            , (TextView) bindings[2]
            );
        // The tags served only to locate these views during mapBindings and are reset to null once
        // the views are held in fields.
        this.clearAll.setTag(null);
        this.done.setTag(null);
        this.filterView.setTag(null);
        this.statusBarView = (View) bindings[1];
        this.statusBarView.setTag(null);
        this.shadow.setTag(null);
        this.textItemsCount.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x80 set, so the first executeBindings writes every view from the
        // current field values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing drops any per-variable bits, which loses nothing
                // because 0x80 is included in every mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell that the variable does not belong to
        // this layout. A value of the wrong type fails in the cast, and a null Boolean throws
        // NullPointerException when it is unboxed for setPadStatusBar.
        boolean variableSet = true;
        if (BR.doneClicked == variableId) {
            setDoneClicked((View.OnClickListener) variable);
        }
        else if (BR.searchQueryText == variableId) {
            setSearchQueryText((String) variable);
        }
        else if (BR.padStatusBar == variableId) {
            setPadStatusBar((Boolean) variable);
        }
        else if (BR.productCount == variableId) {
            setProductCount((Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((FilterData) variable);
        }
        else if (BR.filterValueSelected == variableId) {
            setFilterValueSelected((FilterView.OnValueSelectedListener) variable);
        }
        else if (BR.resetClicked == variableId) {
            setResetClicked((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoneClicked(@Nullable View.OnClickListener DoneClicked) {
        this.mDoneClicked = DoneClicked;
        synchronized(this) {
            // The setters follow the same order: store the value, mark its bit under the lock,
            // notify observers of this binding, then schedule a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doneClicked);
        super.requestRebind();
    }

    @Override
    public void setSearchQueryText(@Nullable String SearchQueryText) {
        this.mSearchQueryText = SearchQueryText;
    }

    @Override
    public void setPadStatusBar(boolean PadStatusBar) {
        this.mPadStatusBar = PadStatusBar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.padStatusBar);
        super.requestRebind();
    }

    @Override
    public void setProductCount(int ProductCount) {
        this.mProductCount = ProductCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.productCount);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable FilterData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setFilterValueSelected(@Nullable FilterView.OnValueSelectedListener FilterValueSelected) {
        this.mFilterValueSelected = FilterValueSelected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.filterValueSelected);
        super.requestRebind();
    }

    @Override
    public void setResetClicked(@Nullable View.OnClickListener ResetClicked) {
        this.mResetClicked = ResetClicked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.resetClicked);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized block means a setter that runs
            // during a pass sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener doneClicked = mDoneClicked;
        boolean padStatusBar = mPadStatusBar;
        int productCount = mProductCount;
        FilterData data = mData;
        FilterView.OnValueSelectedListener filterValueSelected = mFilterValueSelected;
        View.OnClickListener resetClicked = mResetClicked;
        OnClickListenerImpl1 doneClickedListener = null;
        int statusBarVisibility = 0;
        Spanned itemsCountText = null;
        OnValueSelectedListenerImpl filterValueSelectedListener = null;
        OnClickListenerImpl resetClickedListener = null;

        // Mask 0x81 means the done callback changed or everything is invalid. A null callback
        // leaves doneClickedListener null, which the later setOnClickListener call uses to clear
        // the button's listener.
        if ((dirtyFlags & 0x81L) != 0
            && (doneClicked) != null) {
            // setValue returns the cached wrapper itself when the delegate is non-null.
            doneClickedListener = (((mDoneClickedListener == null) ? (mDoneClickedListener = new OnClickListenerImpl1()) : mDoneClickedListener).setValue(doneClicked));
        }
        if ((dirtyFlags & 0x84L) != 0) {
            if(padStatusBar) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // For example, padStatusBar true gives VISIBLE; false, including the default before
            // any setter runs, gives GONE so the spacer takes no room.
            statusBarVisibility = padStatusBar ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if(MathUtil.lessThan(Build.VERSION.SDK_INT, 21)) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // For example, a count of 3 selects the plural form for 3 and substitutes 3 into it.
            // The result is then parsed as HTML, so markup in the resource becomes spans.
            final String itemsCount = this.textItemsCount.getResources().getQuantityString(R.plurals.browse_items_count, productCount, productCount);
            itemsCountText = Html.fromHtml(itemsCount);
        }
        // Mask 0xa0 covers the selection callback bit 0x20 plus full invalidation.
        if ((dirtyFlags & 0xa0L) != 0
            && (filterValueSelected) != null) {
            filterValueSelectedListener = (((mFilterValueSelectedListener == null) ? (mFilterValueSelectedListener = new OnValueSelectedListenerImpl()) : mFilterValueSelectedListener).setValue(filterValueSelected));
        }
        if ((dirtyFlags & 0xc0L) != 0
            && (resetClicked) != null) {
            resetClickedListener = (((mResetClickedListener == null) ? (mResetClickedListener = new OnClickListenerImpl()) : mResetClickedListener).setValue(resetClicked));
        }
        // Runs even when resetClicked is null, so setting a null callback removes the previous
        // listener from the button.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.clearAll.setOnClickListener(resetClickedListener);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.clearAll.setTextColor(getColorFromResource(clearAll, R.color.lighter));
            // The spacer height comes from the status bar height in resources; whether the spacer
            // shows is decided separately by padStatusBar.
            ViewBindingAdapter.setLayoutHeight(this.statusBarView, ViewUtil.getStatusBarHeight(getRoot().getContext().getResources()));
            // the shadow is only drawn manually below API 21
            this.shadow.setVisibility(MathUtil.lessThan(Build.VERSION.SDK_INT, 21) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.done.setOnClickListener(doneClickedListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Whenever bit 0x10 or 0x80 is set, the data is pushed to the FilterView, including a
            // null value.
            this.filterView.setData(data);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.filterView.setOnValueSelectedListener(filterValueSelectedListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.statusBarView.setVisibility(statusBarVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.textItemsCount, itemsCountText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor receives zero local fields, so nothing is registered for change
        // callbacks and this reports no change.
        return false;
    }

    /**
     * Forwards selection updates to the current delegate. Dispatch relies on the view holding this
     * wrapper only while setValue last received a non-null listener.
     */
    public static class OnValueSelectedListenerImpl implements FilterView.OnValueSelectedListener{
        private FilterView.OnValueSelectedListener value;
        @Override
        public void onFilterSelectionUpdated(SelectableFilter arg0) { 
            this.value.onFilterSelectionUpdated( arg0);
        }
        public OnValueSelectedListenerImpl setValue(FilterView.OnValueSelectedListener value) {
            this.value = value;
            // Returning null for a null delegate lets the caller hand null straight to the view
            // instead of a wrapper with no target.
            return this.value == null ? null : this;
        }
    }
    /**
     * Wrapper for the done button's callback, with the same null-returning setValue contract.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private View.OnClickListener value;
        @Override
        public void onClick(View arg0) { 
            this.value.onClick(arg0);
        }
        public OnClickListenerImpl1 setValue(View.OnClickListener value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
    /**
     * Wrapper for the clear-all button's reset callback, with the same null-returning setValue
     * contract.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        @Override
        public void onClick(View arg0) { 
            this.value.onClick(arg0);
        }
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
}
