/*
 * Concrete carousel binding that maps model state onto the header texts, loading spinner, retry
 * button and view-all arrow, and wires the two click listeners. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and updates only the view groups whose inputs changed; bit 0x8 forces every group. The
 * model is not observed: there are zero local fields and onFieldChange always returns false.
 * Property changes inside an existing model are therefore not pushed to the views on their own,
 * but calling setModel again or invalidateAll refreshes them.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

/**
 * Dirty bits: 0x1 model, 0x2 onMoreClickListener, 0x4 onRetryClickListener, 0x8 full rebind.
 */
public class ProductCarouselBindingImpl extends ProductCarouselBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions, so they are mapped by id: content into slot 5
        // and carousel_view into slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.content, 5);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.carousel_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners

    public ProductCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root LinearLayout, 1 title, 2 view-all text, 3 progress bar, 4 retry
        // button, 5 content frame, 6 carousel view, 7 arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The cast slots fill the parent's public fields in its constructor
        // order.
        super(bindingComponent, root, 0
            , (com.miroro.grocery.screen.common.CarouselView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Views driven by expressions have their binding tags cleared once they are mapped.
        this.loading.setTag(null);
        this.productCarouselHeaderViewall.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask: 0x8 & 0x9, 0x8 & 0xa and 0x8 & 0xc are all
                // non-zero, so the first pass sets texts, visibilities and both listeners.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.common.ProductCarouselViewModel) variable);
        }
        else if (BR.onMoreClickListener == variableId) {
            setOnMoreClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.onRetryClickListener == variableId) {
            setOnRetryClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Ids other than the three variables return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.miroro.grocery.screen.common.ProductCarouselViewModel Model) {
        // Stored without registering an observer, so the model's own property changes set no dirty
        // bit.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setOnMoreClickListener(@Nullable android.view.View.OnClickListener OnMoreClickListener) {
        this.mOnMoreClickListener = OnMoreClickListener;
        synchronized(this) {
            // Bit 0x2 selects only the more-listener block in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onMoreClickListener);
        super.requestRebind();
    }
    public void setOnRetryClickListener(@Nullable android.view.View.OnClickListener OnRetryClickListener) {
        this.mOnRetryClickListener = OnRetryClickListener;
        synchronized(this) {
            // Bit 0x4 selects only the retry-listener block in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onRetryClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no slot is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.common.ProductCarouselViewModel model = mModel;
        android.view.View.OnClickListener onMoreClickListener = mOnMoreClickListener;
        android.view.View.OnClickListener onRetryClickListener = mOnRetryClickListener;

        java.lang.String modelTitle = null;
        java.lang.String modelViewAllText = null;
        // Defaults for a null model: the spinner, retry button and arrow are GONE, and both texts
        // are null.
        int modelLoadingViewVISIBLEViewGONE = android.view.View.GONE;
        int modelFailedLoadingViewVISIBLEViewGONE = android.view.View.GONE;
        int modelViewAllArrowVisibleViewVISIBLEViewGONE = android.view.View.GONE;

        // 0x9 is the model bit 0x1 plus the full rebind bit 0x8. A listener change alone (0x2)
        // gives 0x2 & 0x9 = 0, which skips the model reads.
        if ((dirtyFlags & 0x9L) != 0) {
            if (model != null) {
                modelTitle = model.getTitle();
                modelViewAllText = model.getViewAllText();
                modelLoadingViewVISIBLEViewGONE = model.isLoading() ? android.view.View.VISIBLE : android.view.View.GONE;
                // The loading and failed flags are read separately, so the spinner and the retry
                // button are both shown if both are true.
                modelFailedLoadingViewVISIBLEViewGONE = model.getFailedLoading() ? android.view.View.VISIBLE : android.view.View.GONE;
                modelViewAllArrowVisibleViewVISIBLEViewGONE = model.isViewAllArrowVisible() ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCarouselHeaderViewall, modelViewAllText);
            this.loading.setVisibility(modelLoadingViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(modelFailedLoadingViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(modelViewAllArrowVisibleViewVISIBLEViewGONE);
        }
        // 0xa is 0x2 | 0x8. After only setOnMoreClickListener the flags are 0x2, so this is the
        // only block that runs.
        if ((dirtyFlags & 0xaL) != 0) {
            this.productCarouselHeaderViewall.setOnClickListener(onMoreClickListener);
            // The same listener goes on the text and on the arrow, so tapping either one calls it.
            this.mboundView7.setOnClickListener(onMoreClickListener);
        }
        // 0xc is 0x4 | 0x8: set by a retry listener change or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView4.setOnClickListener(onRetryClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onMoreClickListener
        flag 2 (0x4L): onRetryClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
