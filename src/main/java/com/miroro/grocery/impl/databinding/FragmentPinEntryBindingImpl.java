/*
 * Turns the loading flag into the visibility of the progress bar and of the web view container.
 * setLoading stores the value, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit
 * 0x2 for a full refresh. executeBindings reads and clears the bits under the lock and applies
 * both visibilities together. No observable fields are registered, so only setter calls or
 * invalidation cause updates.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.BR;

public class FragmentPinEntryBindingImpl extends FragmentPinEntryBinding {

  /**
   * There are no included layouts and no views found by id alone, so mapBindings locates all three
   * views through their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings fills a three-entry array: index 0 is the root FrameLayout, 1 the progress bar and
   * 2 the web view container.
   */
  public FragmentPinEntryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentPinEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tags that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.progress.setTag(null);
    this.webviewContainer.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x2, so the first executeBindings pass applies
    // both visibilities even if loading was never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, because executeBindings tests the mask 0x3, so bit 0x2 alone
      // already covers a loading change.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still pending. It is read under the same lock the setters use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the loading id is accepted. Other ids return false, and a non-Boolean value for this id
    // fails at the cast.
    if (BR.loading == variableId) {
      setLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(@Nullable Boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
      // ORs in bit 0x1 so that a pending full invalidation is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.loading);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // _localFieldCount is 0, so no observable field ever reports here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears it under the lock, so a setter called during this pass sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean loading = mLoading;
    int progressVisibility = 0;
    int boundWebviewVisibility = 0;
    boolean webviewNotVisible = false;
    boolean loadingGroovyjava = false;

    // safeUnbox turns a null loading into false, so an unset value behaves like false.
    if ((dirtyFlags & 0x3L) != 0) {



                    // read loading
                    loadingGroovyjava = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0x3L) != 0) {
                    if(loadingGroovyjava) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read !loading
                    webviewNotVisible = !loadingGroovyjava;
                // read loading ? View.VISIBLE : View.GONE
                progressVisibility = ((loadingGroovyjava) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x3L) != 0) {
                    if(webviewNotVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read !loading ? View.VISIBLE : View.INVISIBLE
                    boundWebviewVisibility = ((webviewNotVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
    // For example, loading true gives the progress bar VISIBLE and the container INVISIBLE, which
    // keeps its space. False or null gives the progress bar GONE and the container VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

      this.progress.setVisibility(progressVisibility);
      this.webviewContainer.setVisibility(boundWebviewVisibility);
    }
  }
}
