/*
 * Shows or hides a ProgressBar from the loadingPayments flag and keeps the included toolbar
 * binding in step with this one. In mDirtyFlags, bit 0x1 marks a change reported by the toolbar
 * binding, 0x2 marks loadingPayments and 0x4 marks a full refresh. Invalidation, pending-binding
 * checks, the lifecycle owner and execution are each forwarded to mainToolbar, so the two act as
 * one.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class MembershipActivityBindingImpl extends MembershipActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized for the 4 bound views. Index 0, the root, includes appbar_default, and that binding is
    // stored at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"appbar_default"},
            new int[] {2},
            new int[] {R.layout.appbar_default});
    sViewsWithIds = new SparseIntArray();
    // container has an id but no expression, so it is mapped by id to index 3; index 1 is the
    // ProgressBar.
    sViewsWithIds.put(R.id.container, 3);
  }
  // views
  @NonNull
  private final ProgressBar mboundView1;

  // dirty flag
  private  long mDirtyFlags = -1;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full refresh also invalidates the toolbar, so both layouts are rebound together.
        mDirtyFlags = 0x4L;
    }
    mainToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar counts as pending here as well.
    if (mainToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
        if (BR.loadingPayments == variableId) {
            // The unboxing cast throws NullPointerException if the variable is null.
            setLoadingPayments((boolean) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setLoadingPayments(boolean loadingPayments) {
    this.mLoadingPayments = loadingPayments;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.loadingPayments);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding.
        mainToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the toolbar binding; any other id returns false.
            return onChangeMainToolbar((AppbarDefaultBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainToolbar(AppbarDefaultBinding MainToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) is handled. Returning true marks bit 0x1, which
        // executeBindings does not test, because executeBindingsOn(mainToolbar) runs on every pass
        // anyway.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int loadingPaymentsInt1 = 0;
    boolean loadingPayments = mLoadingPayments;

    // 0x6 is the loadingPayments bit or the full-refresh bit.
    if ((dirtyFlags & 0x6L) != 0) {

        if((dirtyFlags & 0x6L) != 0) {
            if(loadingPayments) {
                    // Bits 0x8 and 0x10 only record the branch in the local copy, and nothing
                    // reads them.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // read loadingPayments ? 0 : 8
        loadingPaymentsInt1 = ((loadingPayments) ? (0) : (8));
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

            // Example: loadingPayments true gives 0 (View.VISIBLE); false gives 8 (View.GONE), so
            // the idle progress bar takes no space.
            this.mboundView1.setVisibility(loadingPaymentsInt1);
    }
    // Runs the toolbar's pending bindings after this layout's own views, on every pass.
    executeBindingsOn(mainToolbar);
  }

    public MembershipActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MembershipActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field for the toolbar binding. The indexes in the casts follow sIncludes
        // and sViewsWithIds.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (AppbarDefaultBinding) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // The root field is bindings[0], which is the same LinearLayout passed in as root.
        this.root.setTag(null);
        setRootTag(root);
        // Ends with a full refresh, so the first pass sets the visibility and binds the toolbar.
        invalidateAll();
    }

}
