/*
 * Binds the upgrade screen: copies the model's button text, message text and title into their
 * views, hides the title when it is empty, and routes button clicks to the presenter. setModel and
 * setPresenter each set their own dirty bit and request a rebind, while invalidateAll sets a bit
 * that covers both. executeBindings takes and clears the bits under the lock, then updates only
 * the views whose inputs changed. A single OnClickListenerImpl is created once and reused,
 * repointed at each new presenter.
 */
package com.miroro.grocery.impl.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.upgrade.UpgradeActivity;

public class ActivityUpgradeBindingImpl extends ActivityUpgradeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; of the five slots, only the logo needs an id lookup.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.upgrade_grocery_logo, 4);
  }

  @NonNull

  private final LinearLayout mboundView0;
  @Nullable

  private OnClickListenerImpl mPresenterOnUpgradeButtonClickedAndroidViewViewOnClickListener;

  public ActivityUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityUpgradeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing observable is watched, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that mapBindings used to find the views bound by expressions.
    this.upgradeButton.setTag(null);
    this.upgradeMessagingText.setTag(null);
    this.upgradeMessagingTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches both masks 0x5 and 0x6 in executeBindings, so a full rebind sets the texts,
        // the title visibility and the click listener.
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
    if (BR.model == variableId) {
      setModel((UpgradeActivity.ViewModel) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((UpgradeActivity.Presenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable UpgradeActivity.ViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Sets only the model bit, so the next pass updates the texts but not the click listener.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the model property changed, then schedules the rebind.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable UpgradeActivity.Presenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Sets only the presenter bit, so the next pass reattaches the listener but leaves the texts
      // alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since there are no local fields to report on.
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

    UpgradeActivity.ViewModel model = mModel;
    UpgradeActivity.Presenter presenter = mPresenter;
    String modelButtonText = null;
    String modelText = null;
    int modelTitleEmptyVisibilityGone = 0;
    String modelTitle = null;
    boolean modelTitleEmpty = false;
    OnClickListenerImpl presenterOnUpgradeButtonClickedAndroidViewViewOnClickListener = null;

    // Mask 0x5 is the model bit 0x1 or full rebind 0x4. Example: after setPresenter alone the
    // flags are 0x2, and 0x2 & 0x5 is 0, so the texts are not touched.
    if ((dirtyFlags & 0x5L) != 0) {

        // With a null model all three strings stay null, so the title counts as empty and is
        // hidden.
        if (model != null) {
          modelButtonText = model.buttonText;
          modelText = model.text;
          modelTitle = model.title;
        }

        modelTitleEmpty = TextUtils.isEmpty(modelTitle);
        if((dirtyFlags & 0x5L) != 0) {
          if(modelTitleEmpty) {
            dirtyFlags |= 0x10L;
          }
          else {
            dirtyFlags |= 0x8L;
          }
        }
        // an empty title is hidden
        modelTitleEmptyVisibilityGone = (modelTitleEmpty) ? View.GONE : View.VISIBLE;
    }
    // Mask 0x6 is the presenter bit 0x2 or full rebind 0x4; a model-only change (0x1) skips it.
    if ((dirtyFlags & 0x6L) != 0) {

                if (presenter != null) {
                    // Reuses the cached listener, creating it on first use; setValue points it at
                    // the new presenter.
                    presenterOnUpgradeButtonClickedAndroidViewViewOnClickListener = ((mPresenterOnUpgradeButtonClickedAndroidViewViewOnClickListener == null) ? (mPresenterOnUpgradeButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnUpgradeButtonClickedAndroidViewViewOnClickListener).setValue(presenter);
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // When the presenter is null the local is still null, so this removes any earlier click
      // listener.
      this.upgradeButton.setOnClickListener(presenterOnUpgradeButtonClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.upgradeButton, modelButtonText);
      TextViewBindingAdapter.setText(this.upgradeMessagingText, modelText);
      TextViewBindingAdapter.setText(this.upgradeMessagingTitle, modelTitle);
      // Example: a title of "" or null gives GONE, while any non-empty title gives VISIBLE.
      this.upgradeMessagingTitle.setVisibility(modelTitleEmptyVisibilityGone);
    }
  }

  /**
   * Click listener that forwards to the presenter it holds; one instance is kept across rebinds.
   */
  public static class OnClickListenerImpl implements View.OnClickListener{
    private UpgradeActivity.Presenter value;
    public OnClickListenerImpl setValue(UpgradeActivity.Presenter value) {
      this.value = value;
      // Returns null for a null presenter, so the button gets no listener rather than one holding
      // null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Passes the clicked view on; value is non-null whenever this listener is attached, because
      // setValue returns null otherwise.
      this.value.onUpgradeButtonClicked(arg0); 
    }
  }

  // 0x1L: model, 0x2L: presenter, 0x4L: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
