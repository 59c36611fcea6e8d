/*
 * Keeps a bitmask of pending changes and applies them to the single tip amount text view when
 * executeBindings runs. Bit 0x1 marks a new model, 0x2 a new listener and 0x4 a full refresh. Each
 * setter ORs its bit under the instance lock and requests a rebind. executeBindings takes and
 * clears the mask under the same lock, then reads the model. Model properties drive the view's
 * enabled state, padding, selection, label, background, text colour and typeface. Clicks go to the
 * listener together with the model that is current at click time.
 */
package com.miroro.grocery.impl.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.generated.callback.OnClickListener;
import com.miroro.grocery.screen.tipping.TipAmountAdapter;
import com.miroro.grocery.screen.tipping.TipAmountViewModel;

public class ListItemTipAmountBindingImpl extends ListItemTipAmountBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  private  long mDirtyFlags = -1;

  /**
   * Created once in the constructor with source id 1; clicks on the text view arrive in
   * _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback1;

  public ListItemTipAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for 1 view. With no includes and no id map, index 0 is the root view
    // itself, which is the tip text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ListItemTipAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero local observable fields, so nothing is observed and onFieldChange can simply
    // return false.
    super(bindingComponent, root, 0, (AppCompatCheckedTextView) bindings[0]);
    this.tipAmountText.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    // Runs last, so the first pass sees bit 0x4, and that bit is the only thing that installs the
    // click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x4 alone satisfies both the 0x5 and 0x4 tests in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks only the field. The extra bits that executeBindings adds go to its local copy, so
        // they never keep this true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((TipAmountViewModel) variable);
        }
        else if (BR.itemTipSelectionListener == variableId) {
            setItemTipSelectionListener((TipAmountAdapter.TipSelectionListener) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setModel(@Nullable TipAmountViewModel model) {
    this.mModel = model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  public void setItemTipSelectionListener(@Nullable TipAmountAdapter.TipSelectionListener ItemTipSelectionListener) {
    this.mItemTipSelectionListener = ItemTipSelectionListener;
    synchronized(this) {
        // Bit 0x2 is never tested in executeBindings. The click callback reads the field when the
        // click happens, so a new listener takes effect without a view update.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemTipSelectionListener);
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
        // Copying and clearing the mask under the lock means a setter that runs mid-pass leaves
        // its bit for the next pass instead of losing it.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    TipAmountViewModel model = mModel;
    String modelLabel = null;
    boolean modelSelected = false;
    boolean modelEnabled = false;
    Object modelTipType = null;
    boolean modelTipTypeJavaLangObjectNull = false;
    String modelSelectedTextStyle = null;
    int tipAmountTextAndroidColorWhiteColorTipAmountSelector = 0;
    Drawable modelSelectedBgRoundedButtonSelectedBgRoundedButton = null;
    float modelTipTypePadding = 0.0f;

    // 0x5 is the model bit or the full-refresh bit. With a null model every read keeps its
    // default: disabled, not selected, null label and null tip type.
    if ((dirtyFlags & 0x5L) != 0) {
        if (model != null) {
            // read model.enabled
            modelEnabled = model.getEnabled();
            // read model.tipType
            modelTipType = model.getTipType();
            // read model.label
            modelLabel = model.getLabel();
            // read model.selected
            modelSelected = model.isSelected();
        }
        // The bits 0x8 to 0x100 only record which branch of each selected conditional was taken,
        // and nothing below tests them. Selected gives bg_rounded_button_selected, "bold" and
        // white; unselected gives bg_rounded_button, "normal" and tip_amount_selector.
        if((dirtyFlags & 0x5L) != 0) {
            if(modelSelected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }

        // read model.tipType == null
        modelTipTypeJavaLangObjectNull = modelTipType == null;
        // read model.selected ? @drawable/bg_rounded_button_selected : @drawable/bg_rounded_button
        modelSelectedBgRoundedButtonSelectedBgRoundedButton = getDrawableFromResource(tipAmountText, modelSelected ? R.drawable.bg_rounded_button_selected : R.drawable.bg_rounded_button);
        // read model.selected ? "bold" : "normal"
        modelSelectedTextStyle = modelSelected ? "bold" : "normal";
        // read model.selected ? @android:color/white : @color/tip_amount_selector
        tipAmountTextAndroidColorWhiteColorTipAmountSelector = getColorFromResource(tipAmountText, modelSelected ? R.color.white : R.color.tip_amount_selector);
        // Bits 0x200 and 0x400 likewise only record the branch. A null tip type (including a null
        // model) gives margin_large_2x start and end padding; any non-null tip type gives
        // margin_default.
        if((dirtyFlags & 0x5L) != 0) {
            if(modelTipTypeJavaLangObjectNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // read model.tipType == null ? @dimen/margin_large_2x : @dimen/margin_default
        modelTipTypePadding = tipAmountText.getResources().getDimension(modelTipTypeJavaLangObjectNull ? R.dimen.margin_large_2x : R.dimen.margin_default);
    }
    // batch finished

    if ((dirtyFlags & 0x5L) != 0) {

                // All eight view properties are set together whenever the model changes or a full
                // refresh is pending; no property has its own bit.
                this.tipAmountText.setEnabled(modelEnabled);
                ViewBindingAdapter.setPaddingStart(this.tipAmountText, modelTipTypePadding);
                ViewBindingAdapter.setPaddingEnd(this.tipAmountText, modelTipTypePadding);
                this.tipAmountText.setSelected(modelSelected);
                TextViewBindingAdapter.setText(this.tipAmountText, modelLabel);
                ViewBindingAdapter.setBackground(this.tipAmountText, modelSelectedBgRoundedButtonSelectedBgRoundedButton);
                this.tipAmountText.setTextColor(tipAmountTextAndroidColorWhiteColorTipAmountSelector);
                // Goes through the app's own TextViewBindingAdapter with the "bold" or "normal"
                // string, not through the androidx adapter used for the text.
                com.miroro.grocery.view.binding.TextViewBindingAdapter.setTypeface(this.tipAmountText, modelSelectedTextStyle);
        }
    if ((dirtyFlags & 0x4L) != 0) {

                // mCallback1 never changes, so it is attached only on a full refresh and not on
                // every model change.
                this.tipAmountText.setOnClickListener(mCallback1);
        }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // model
    TipAmountViewModel model = mModel;
    // itemTipSelectionListener
    TipAmountAdapter.TipSelectionListener itemTipSelectionListener = mItemTipSelectionListener;
    // itemTipSelectionListener != null
    boolean itemTipSelectionListenerJavaLangObjectNull = false;

    // sourceId is not checked because mCallback1 is the only callback this binding creates.
    itemTipSelectionListenerJavaLangObjectNull = (itemTipSelectionListener) != (null);
    if (itemTipSelectionListenerJavaLangObjectNull) {

        // A null model is passed on unchanged; only a null listener turns the click into a no-op.
        itemTipSelectionListener.onTipSelected(model);
    }
  }
}
