/*
 * Locates fifteen view slots of fragment_ineligible_items, fills them from the ViewModel and sends
 * four button clicks to the Presenter. setModel and setPresenter each store their value, set bit
 * 0x1 or 0x2, and request a rebind; invalidateAll sets 0x4. When bit 0x1 or 0x4 is present,
 * executeBindings reads every model value and turns flags and adapter item counts into visibility
 * constants, a bottom margin, texts and adapters. Only on 0x4 does it attach listeners. Each
 * listener holds a source id that comes back to _internalCallbackOnClick, which reads the current
 * presenter at click time.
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
import com.miroro.grocery.impl.generated.callback.OnClickListener;
import com.miroro.grocery.screen.cart.IneligibleItemsFragment;

public class FragmentIneligibleItemsBindingImpl extends FragmentIneligibleItemsBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slot 14 is found by view id; every other slot is found through its binding tag.
    sViewsWithIds.put(R.id.notification_banner_image_frame, 14);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.ScrollView mboundView1;
  @NonNull
  private final android.widget.Button mboundView10;
  @NonNull
  private final android.widget.Button mboundView11;
  @NonNull
  private final android.widget.FrameLayout mboundView12;
  @NonNull
  private final android.widget.Button mboundView13;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final com.miroro.grocery.view.card.StandardCard mboundView4;
  @NonNull
  private final android.widget.Button mboundView6;
  @NonNull
  private final com.miroro.grocery.view.card.StandardCard mboundView7;
  @NonNull
  private final android.widget.LinearLayout mboundView9;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback118;
  @Nullable
  private final android.view.View.OnClickListener mCallback120;
  @Nullable
  private final android.view.View.OnClickListener mCallback117;
  @Nullable
  private final android.view.View.OnClickListener mCallback119;

  public FragmentIneligibleItemsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the array length, slots 0 through 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentIneligibleItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Slots 2, 14, 8 and 5 go to the parent's public fields; the remaining slots become the
    // private mboundView fields below.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Each tagged view's tag is cleared once it has been captured, so no bound view keeps its
    // binding tag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ScrollView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.Button) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.Button) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.FrameLayout) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.Button) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.miroro.grocery.view.card.StandardCard) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.Button) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (com.miroro.grocery.view.card.StandardCard) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.notificationBanner.setTag(null);
    this.outOfStockOrQuantityUnavailableList.setTag(null);
    this.unavailableForDelivery.setTag(null);
    setRootTag(root);
    // listeners
    mCallback118 = new OnClickListener(this, 2);
    mCallback120 = new OnClickListener(this, 4);
    mCallback117 = new OnClickListener(this, 1);
    mCallback119 = new OnClickListener(this, 3);
    // Sets bit 0x4, so the first pass both reads the model and attaches all four click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x4 is set, yet the model section still runs, because it tests the mask 0x5,
        // which includes 0x4.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false. A value of the wrong type for a matching id fails at
    // the cast with a ClassCastException.
    if (BR.model == variableId) {
      setModel((com.miroro.grocery.screen.cart.IneligibleItemsFragment.ViewModel) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((com.miroro.grocery.screen.cart.IneligibleItemsFragment.Presenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable IneligibleItemsFragment.ViewModel Model) {
    // The field is stored before the bit is set and the rebind requested, so the scheduled pass
    // reads this model.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    // requestRebind schedules executeBindings for later instead of running it here.
    super.requestRebind();
  }
  public void setPresenter(@Nullable IneligibleItemsFragment.Presenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x2 on its own updates no views in executeBindings, since only 0x5 and 0x4 are tested
      // and the presenter is looked up at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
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
      // Copying and clearing under the lock means a setter that runs during this pass sets fresh
      // bits for the next pass rather than losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both fields are read once into locals, so the whole pass works from one model and one
    // presenter.
    com.miroro.grocery.screen.cart.IneligibleItemsFragment.ViewModel model = mModel;
    com.miroro.grocery.screen.cart.IneligibleItemsFragment.Presenter presenter = mPresenter;
    java.lang.CharSequence modelOutOfStockOrQuantityUnavailableMessage = null;
    boolean modelShouldShowOutOfStockOrQuantityUnavailableMessage = false;
    com.miroro.grocery.screen.cart.AmendUnavailableDialog.UnavailableItemsAdapter modelOutOfStockAndUnavailableQuantityAdapter = null;
    boolean modelShouldShowTwoButtonLayout = false;
    int mboundView6AndroidVisibilityInvisibleViewGONE = 0;
    java.lang.CharSequence modelRemoveButtonText = null;
    int modelOutOfStockAndUnavailableQuantityAdapterGetItemCount = 0;
    boolean modelOutOfStockAndUnavailableQuantityAdapterGetItemCount0 = false;
    int viewViewGONE = 0;
    int viewViewGONEViewVISIBLE = 0;
    int mboundView6AndroidVisibilityVisibleViewGONEViewVISIBLE = 0;
    float viewTwoButtonsCartButtonLayoutHeight = 0;
    int viewNotificationBannerGONEViewVISIBLE = 0;
    int viewRemoveConWalmartCartGROCERIESVisibleViewGONE = 0;
    int modelIneligibleForDeliveryAdapterGetItemCount = 0;
    boolean modelIneligibleForDeliveryAdapterGetItemCount0 = false;
    int modelIneligibleForDeliveryAdapterGetItemCount0ViewVISIBLEViewGONE = 0;
    com.miroro.grocery.screen.cart.CartListAdapter modelIneligibleForDeliveryAdapter0 = null;

    // 0x5 combines the model bit 0x1 and the invalidate bit 0x4. A pass caused only by
    // setPresenter skips all of this.
    if ((dirtyFlags & 0x5L) != 0) {

        // With a null model every local keeps its default: null texts, false flags, null adapters
        // and zero counts. The views then end up as follows: the banner, both cards and
        // mboundView9 are GONE, mboundView12 is VISIBLE, and the margin uses the single height.
        if (model != null) {
          // read model.outOfStockOrQuantityUnavailableMessage
          modelOutOfStockOrQuantityUnavailableMessage = model.getOutOfStockOrQuantityUnavailableMessage();
          // read model.shouldShowTwoButtonLayout
          modelShouldShowTwoButtonLayout = model.shouldShowTwoButtonLayout();
          // read model.shouldShowOutOfStockOrQuantityUnavailableMessage
          modelShouldShowOutOfStockOrQuantityUnavailableMessage = model.shouldShowOutOfStockOrQuantityUnavailableMessage();
          // read model.outOfStockAndUnavailableQuantityAdapter
          modelOutOfStockAndUnavailableQuantityAdapter = model.getOutOfStockAndUnavailableQuantityAdapter();
          // read model.removeButtonText
          modelRemoveButtonText = model.getRemoveButtonText();
          // read model.ineligibleForDeliveryAdapter
          modelIneligibleForDeliveryAdapter0 = model.getIneligibleForDeliveryAdapter();
        }
      if ((dirtyFlags & 0x5L) != 0) {
        if(modelShouldShowTwoButtonLayout) {
                // These extra bits are OR-ed into the local copy only and are never written back
                // to mDirtyFlags.
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x4000L;
        }
        else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x2000L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if(modelShouldShowOutOfStockOrQuantityUnavailableMessage) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }

        // read android.view.View.GONE
        viewViewGONE = android.view.View.GONE;
        // read android.view.View.VISIBLE
        viewViewGONEViewVISIBLE = android.view.View.VISIBLE;

        // read the single or double cart button layout height
        viewTwoButtonsCartButtonLayoutHeight = mboundView1.getResources().getDimension((modelShouldShowTwoButtonLayout)?(com.miroro.grocery.impl.R.dimen.cart_button_layout_height_double):(com.miroro.grocery.impl.R.dimen.cart_button_layout_height_single));
        // The two visibility values are always opposite. With the two-button layout, mboundView12
        // is GONE and mboundView9 is VISIBLE; otherwise mboundView12 is VISIBLE and mboundView9 is
        // GONE.
        if(modelShouldShowTwoButtonLayout) {
            mboundView6AndroidVisibilityInvisibleViewGONE = viewViewGONE;
            mboundView6AndroidVisibilityVisibleViewGONEViewVISIBLE = viewViewGONEViewVISIBLE;
        }
        else {
            mboundView6AndroidVisibilityInvisibleViewGONE = viewViewGONEViewVISIBLE;
            mboundView6AndroidVisibilityVisibleViewGONEViewVISIBLE = viewViewGONE;
        }
        // The notification banner is shown only when the model asks for the out-of-stock or
        // quantity message.
        if(modelShouldShowOutOfStockOrQuantityUnavailableMessage) {
            viewNotificationBannerGONEViewVISIBLE = viewViewGONEViewVISIBLE;
        }
        else {
            viewNotificationBannerGONEViewVISIBLE = viewViewGONE;
        }
      // A null adapter leaves the count at 0, which hides the matching card below.
      if (modelOutOfStockAndUnavailableQuantityAdapter != null) {
        // read model.outOfStockAndUnavailableQuantityAdapter.getItemCount()
        modelOutOfStockAndUnavailableQuantityAdapterGetItemCount = modelOutOfStockAndUnavailableQuantityAdapter.getItemCount();
      }
      if (modelIneligibleForDeliveryAdapter0 != null) {
        // read model.ineligibleForDeliveryAdapter.getItemCount()
        modelIneligibleForDeliveryAdapterGetItemCount = modelIneligibleForDeliveryAdapter0.getItemCount();
      }
        // read model.outOfStockAndUnavailableQuantityAdapter.getItemCount() > 0
        modelOutOfStockAndUnavailableQuantityAdapterGetItemCount0 = (modelOutOfStockAndUnavailableQuantityAdapterGetItemCount) > (0);
        // read model.ineligibleForDeliveryAdapter.getItemCount() > 0
        modelIneligibleForDeliveryAdapterGetItemCount0 = (modelIneligibleForDeliveryAdapterGetItemCount) > (0);
      // For example, an adapter holding 3 items gives true, so mboundView7 becomes VISIBLE; an
      // empty or null adapter gives false, so it is GONE. The same rule drives mboundView4 from
      // the delivery adapter.
      if ((dirtyFlags & 0x5L) != 0) {
        if(modelOutOfStockAndUnavailableQuantityAdapterGetItemCount0) {
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x800L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if(modelIneligibleForDeliveryAdapterGetItemCount0) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }

        // read model.outOfStockAndUnavailableQuantityAdapter.getItemCount() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
        viewRemoveConWalmartCartGROCERIESVisibleViewGONE = ((modelOutOfStockAndUnavailableQuantityAdapterGetItemCount0) ? (viewViewGONEViewVISIBLE) : (viewViewGONE));
        // read model.ineligibleForDeliveryAdapter.getItemCount() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
        modelIneligibleForDeliveryAdapterGetItemCount0ViewVISIBLEViewGONE = ((modelIneligibleForDeliveryAdapterGetItemCount0) ? (viewViewGONEViewVISIBLE) : (viewViewGONE));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // getDimension returns pixels, so the scroll view's bottom margin equals the single or the
      // double button-layout height picked above.
      com.miroro.grocery.view.binding.ViewBindingAdapter.setLayoutMarginBottom(this.mboundView1, viewTwoButtonsCartButtonLayoutHeight);
      // mboundView10 and mboundView13 both show the same remove-button text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelRemoveButtonText);
      this.mboundView12.setVisibility(mboundView6AndroidVisibilityInvisibleViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelRemoveButtonText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelOutOfStockOrQuantityUnavailableMessage);
      this.mboundView4.setVisibility(modelIneligibleForDeliveryAdapterGetItemCount0ViewVISIBLEViewGONE);
      this.mboundView7.setVisibility(viewRemoveConWalmartCartGROCERIESVisibleViewGONE);
      this.mboundView9.setVisibility(mboundView6AndroidVisibilityVisibleViewGONEViewVISIBLE);
      this.notificationBanner.setVisibility(viewNotificationBannerGONEViewVISIBLE);
      // Both adapters are set again on every model pass, even when the model returns the same
      // instances.
      com.miroro.grocery.view.binding.RecyclerViewBindingAdapterKt.setAdapter(this.outOfStockOrQuantityUnavailableList, modelOutOfStockAndUnavailableQuantityAdapter);
      com.miroro.grocery.view.binding.LinearLayoutBindingAdapter.setAdapter(this.unavailableForDelivery, modelIneligibleForDeliveryAdapter0);
    }
    // Listeners are attached only on passes that include bit 0x4. Because the presenter is read at
    // click time, setPresenter never needs them reattached.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView10.setOnClickListener(mCallback118);
      this.mboundView11.setOnClickListener(mCallback119);
      this.mboundView13.setOnClickListener(mCallback120);
      this.mboundView6.setOnClickListener(mCallback117);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source id 1 comes from mboundView6 and ids 2, 3 and 4 from mboundView10, mboundView11 and
    // mboundView13. Ids 2 and 4 both continue checkout. Any other id does nothing.
    switch(sourceId) {
      case 1: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.miroro.grocery.screen.cart.IneligibleItemsFragment.Presenter presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        // When no presenter is set, the click is dropped without an error.
        if (presenterJavaLangObjectNull) {

          // The context passed to the presenter is the one belonging to this binding's root view.
          presenter.changeToPickupClicked(getRoot().getContext());
        }
        break;
      }
      case 2: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.miroro.grocery.screen.cart.IneligibleItemsFragment.Presenter presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

          presenter.continueCheckoutClicked();
        }
        break;
      }
      case 3: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.miroro.grocery.screen.cart.IneligibleItemsFragment.Presenter presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

          presenter.cancelClicked();
        }
        break;
      }
      case 4: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.miroro.grocery.screen.cart.IneligibleItemsFragment.Presenter presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

          presenter.continueCheckoutClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): presenter
      flag 2 (0x4L): null
    flag mapping end*/
}
