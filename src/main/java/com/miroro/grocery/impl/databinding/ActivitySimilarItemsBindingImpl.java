/*
 * Binds the similar-items layout: a linear-layout root holding an included app bar and a frame.
 * Construction maps the views into three slots, hands the app bar and frame to the base class and
 * sets the full-rebind bit. executeBindings then sets the app bar title from a string resource on
 * full rebinds and always runs the app bar's own bindings. No layout variables are declared.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class ActivitySimilarItemsBindingImpl extends ActivitySimilarItemsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, slot 1 the app bar included inside it, slot 2 the frame found by
    // R.id.root.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"appbar_default"},
        new int[] {1},
        new int[] {R.layout.appbar_default});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root, 2);
  }

  @NonNull

  private final LinearLayout mboundView0;

  public ActivitySimilarItemsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivitySimilarItemsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With one local field, the app bar is watched as field 0; onFieldChange maps that id to
    // onChangeAppbar.
    super(bindingComponent, root, 1
        , (AppbarDefaultBinding) bindings[1]
        , (FrameLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
                  // An app bar change only sets 0x1, which makes a rebind run but does not reapply
                  // the title.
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String modelAppbarTitle = null;

    // Example: after invalidateAll the flags are 0x2, so the title is read and set; with only 0x1
    // set, both branches are skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      modelAppbarTitle = getRoot().getResources().getString(R.string.similar_items_title);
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
