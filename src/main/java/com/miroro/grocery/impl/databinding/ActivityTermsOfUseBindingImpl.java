/*
 * Binds the terms-of-use layout: a frame root wrapping a linear layout that holds an included app
 * bar, plus a container and a loading bar found by id. Construction maps five slots, gives the app
 * bar, container and loading bar to the base class and requests a full rebind. executeBindings
 * sets the app bar title from a string resource on full rebinds and always runs the app bar's own
 * bindings.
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

public class ActivityTermsOfUseBindingImpl extends ActivityTermsOfUseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 the root frame, 1 the inner linear layout, 2 the app bar binding, 3 the
    // container, 4 the loading bar.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include lives inside slot 1, not the root, so its binding lands in slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"appbar_default"},
        new int[] {2},
        new int[] {R.layout.appbar_default});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.loading, 4);
  }

  @NonNull

  private final FrameLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public ActivityTermsOfUseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityTermsOfUseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 0 and 1 are kept privately; only slots 2 to 4 become public fields, and the app bar is
    // watched as local field 0.
    super(bindingComponent, root, 1
        , (AppbarDefaultBinding) bindings[2]
        , (LinearLayout) bindings[3]
        , (ProgressBar) bindings[4]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The inner layout is held so its mapping tag can be cleared like the root's.
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here the full-rebind bit is 0x2; executeBindings tests the same value.
        mDirtyFlags = 0x2L;
    }
    appbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included app bar counts as pending here as well.
    if (appbar.hasPendingBindings()) {
      return true;
    }
      return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppbar((AppbarDefaultBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppbar(AppbarDefaultBinding Appbar, int fieldId) {
    switch (fieldId) {
      case BR._all: {
          synchronized(this) {
                  // An app bar change only sets 0x1, which makes a rebind run but leaves the title
                  // alone.
                  mDirtyFlags |= 0x1L;
          }
            return true;
      }
    }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means changes made while binding set fresh bits for
        // the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String modelAppbarTitle = null;

    // Example: right after construction the flags are 0x2, so the terms-of-use title is loaded and
    // set; a later 0x1 alone skips both branches.
    if ((dirtyFlags & 0x2L) != 0) {
      modelAppbarTitle = getRoot().getResources().getString(R.string.terms_of_use_title);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      appbar.setTitle(modelAppbarTitle);
    }
    // The app bar's bindings run on every pass, whatever bits were set.
    executeBindingsOn(appbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Declares no variables; any id is reported as set and nothing is stored.
    return true;
  }

  // 0x1L: appbar changed, 0x2L: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
