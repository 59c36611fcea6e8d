/*
 * Shows the model's buttonText and buttonVisibility on the continue-checkout button and forwards
 * its clicks to the presenter. The model is observed in slot 0, so property changes arrive through
 * onFieldChange and set one dirty bit per property. setModel, setPresenter and invalidateAll set
 * their own bits. The bits are 0x1 for a new model, 0x2 for a new presenter, 0x4 for buttonText,
 * 0x8 for buttonVisibility and 0x10 for a full invalidation. executeBindings snapshots the bits
 * and updates only the attributes whose mask matches.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class FragmentProductListBindingImpl extends FragmentProductListBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The grid view has no binding expression, so it is found by its id and placed at index 2 of
    // the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.grid_view, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * A single listener that wraps this binding with source id 1. Its clicks arrive at
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback92;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentProductListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three entries: 0 is the root LinearLayout, 1 the continue-checkout button and 2 the grid
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used for the model.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (com.miroro.grocery.screen.common.ProductGridView) bindings[2]
        );
    this.continueCheckout.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback92 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
    // Runs after mCallback92 is created, because the first pass attaches that listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 is the only one that attaches the listener, and both attribute masks include it,
      // so a full invalidation refreshes everything.
      mDirtyFlags = 0x10L;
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
    // Unknown ids return false, and a value of the wrong type for either known id fails at its
    // cast.
    if (BR.model == variableId) {
      setModel((com.miroro.grocery.screen.start.ProductListFragment.ViewModel) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((com.miroro.grocery.screen.start.ProductListFragment.Presenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.miroro.grocery.screen.start.ProductListFragment.ViewModel Model) {
    // Moves observation in slot 0 to the new model, so property changes on it reach onFieldChange.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable com.miroro.grocery.screen.start.ProductListFragment.Presenter Presenter) {
    // The presenter is not observed and bit 0x2 is in no mask, because the click callback reads
    // mPresenter only when a click arrives.
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the model registered in setModel.
        return onChangeModel((com.miroro.grocery.screen.start.ProductListFragment.ViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.miroro.grocery.screen.start.ProductListFragment.ViewModel Model, int fieldId) {
    // BR._all means any property may have changed, so it is handled like a new model through bit
    // 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.buttonText) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.buttonVisibility) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // This layout does not show other properties, so no bit is set and the method returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears it under the lock, so bits set during this pass wait for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.miroro.grocery.screen.start.ProductListFragment.ViewModel model = mModel;
    com.miroro.grocery.screen.start.ProductListFragment.Presenter presenter = mPresenter;
    int buttonVisibility = 0;
    java.lang.String buttonText = null;

    // The mask 0x1d covers every bit except 0x2. For example, a buttonText change sets 0x4: mask
    // 0x19 misses it, so visibility is not read, and 0x15 matches, so only the text is read and
    // set.
    if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                // With a null model the defaults stay: visibility 0, which equals View.VISIBLE,
                // and null text.
                if (model != null) {
                    // read model.buttonVisibility
                    buttonVisibility = model.getButtonVisibility();
                }
            }

            if ((dirtyFlags & 0x15L) != 0) {

                if (model != null) {
                    // read model.buttonText
                    buttonText = model.getButtonText();
                }
            }
            }
    // Only a full invalidation attaches the listener, because mCallback92 never changes.
    if ((dirtyFlags & 0x10L) != 0) {

      this.continueCheckout.setOnClickListener(mCallback92);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueCheckout, buttonText);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.continueCheckout.setVisibility(buttonVisibility);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Reads the presenter at click time, so the latest one set receives the click. sourceId is not
    // checked because this binding has one callback.
    com.miroro.grocery.screen.start.ProductListFragment.Presenter presenter = mPresenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    presenterJavaLangObjectNull = (presenter) != (null);
    // A click that arrives before any presenter is set does nothing.
    if (presenterJavaLangObjectNull) {


      presenter.buttonClicked();
    }
  }
}
