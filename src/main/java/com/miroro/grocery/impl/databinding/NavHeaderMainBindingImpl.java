/*
 * Applies the first name, the greeting and the top padding to the navigation header. Bit 0x1 marks
 * topPadding, 0x2 marks firstName and 0x4 marks a full refresh. Setters OR their bit under the
 * lock and request a rebind. executeBindings copies and clears the mask, then updates only the
 * views whose bits are set. The greeting depends on no variable, so only a full refresh sets it.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The logo has an id but no expression, so it is found by id at index 3. Indexes 0 to 2 are
    // the header, hello and firstName.
    sViewsWithIds.put(R.id.logo, 3);
  }

  // dirty flag
  private  long mDirtyFlags = -1;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Makes every 0x4 branch run, and through the 0x5 and 0x6 masks the padding and name as
        // well.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
        if (BR.topPadding == variableId) {
            // The unboxing cast throws NullPointerException if the variable is null.
            setTopPadding((int) variable);
        }
        else if (BR.firstName == variableId) {
            setFirstName((String) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setTopPadding(int topPadding) {
    this.mTopPadding = topPadding;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.topPadding);
    super.requestRebind();
  }
  public void setFirstName(@Nullable String firstName) {
    this.mFirstName = firstName;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.firstName);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int topPadding = mTopPadding;
    String firstName = mFirstName;
    float navHeaderPaddingTop = 0.0f;

    // Example: topPadding 24 with margin_large resolving to 16 px gives a top padding of 40 px.
    if ((dirtyFlags & 0x5L) != 0) {

        // read @dimen/margin_large + topPadding
        navHeaderPaddingTop = navHeader.getResources().getDimension(R.dimen.margin_large) + topPadding;
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

                // Runs when the name changes or on a full refresh.
                TextViewBindingAdapter.setText(this.firstName, firstName);
        }
    // Built only from string resources, with the inner string filling nav_hello's format argument,
    // so only a full refresh sets it.
    if ((dirtyFlags & 0x4L) != 0) {

                // read hello.resources.getString(@string/nav_hello, hello.resources.getString(@string/empty_string))
                TextViewBindingAdapter.setText(this.hello, hello.getResources().getString(R.string.nav_hello, hello.getResources().getString(R.string.empty_string)));
        }
    if ((dirtyFlags & 0x5L) != 0) {

                // Uses the same 0x5 test as the calculation above, so the padding is set only when
                // it was just recomputed.
                ViewBindingAdapter.setPaddingTop(this.navHeader, navHeaderPaddingTop);
        }
  }

    public NavHeaderMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavHeaderMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        this.firstName.setTag(null);
        this.hello.setTag(null);
        this.navHeader.setTag(null);
        setRootTag(root);
        // The first pass is a full refresh, which is the only pass that sets the greeting.
        invalidateAll();
    }

}
