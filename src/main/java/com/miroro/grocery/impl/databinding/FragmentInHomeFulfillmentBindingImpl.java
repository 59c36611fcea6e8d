/*
 * Locates the views of fragment_in_home_fulfillment and applies its one binding, which asks the
 * steal-focus adapter to act on the list. The public constructor fills a five-slot array with
 * mapBindings. The static id table puts the card, the copy text and the progress bar in slots 2 to
 * 4, while slots 0 and 1 hold the root and the list, which carry binding tags. The private
 * constructor clears those tags and calls invalidateAll. That sets the only dirty bit and
 * schedules executeBindings.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;

public class FragmentInHomeFulfillmentBindingImpl extends FragmentInHomeFulfillmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id instead of by binding tag are placed in the bindings array at the slot
    // given here; the numbers must match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.standardCard, 2);
    sViewsWithIds.put(R.id.in_home_content_copy, 3);
    sViewsWithIds.put(R.id.loading, 4);
  }

  public FragmentInHomeFulfillmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array length, which covers slots 0 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentInHomeFulfillmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.ProgressBar) bindings[4]
        , (com.miroro.grocery.view.card.StandardCard) bindings[2]
        );
    // mapBindings found these two views through their binding tags; clearing the tags leaves them
    // untagged once they are bound.
    this.layoutRoot.setTag(null);
    this.listView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x1 rather than OR-ing it is enough, because 0x1 is the only bit this binding
        // uses.
        mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and then cleared under the lock, so an invalidateAll that arrives
      // while views are being updated sets a new bit for the next pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 comes only from invalidateAll or the all-ones starting value, so the focus call runs
    // on the first pass and after each invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      com.miroro.grocery.view.binding.StealFocusBindingAdapter.stealFocus(this.listView, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
