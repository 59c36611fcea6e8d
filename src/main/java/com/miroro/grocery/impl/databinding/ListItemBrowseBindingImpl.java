/*
 * Fills a browse row from two strings. The title goes into the description text, the image URL
 * goes to an ImageView that only this class holds, and the root LinearLayout gets an elevation
 * behaviour. Each setter sets its own bit in mDirtyFlags (0x1 for the title, 0x2 for the image
 * URL) and requests a rebind, and invalidateAll sets 0x4. executeBindings then updates only the
 * views whose own bit, or the 0x4 bit, is pending.
 */
package com.miroro.grocery.impl.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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
import com.miroro.grocery.view.binding.ImageViewBindingAdapter;
import com.miroro.grocery.view.binding.ViewBindingAdapter;

public class ListItemBrowseBindingImpl extends ListItemBrowseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at all ones and is replaced with 0x4 by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final ImageView imageView;

  public ListItemBrowseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: bindings[0] is the root, [1] the description and [2] the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemBrowseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.description.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView = (ImageView) bindings[2];
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-invalidation bit, and the only one that triggers the elevation setup.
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
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String imageUrl = mImageUrl;

    // Example: after setTitle alone the flags are 0x1, so 0x1 & 0x5 updates the text, while 0x1 &
    // 0x6 is zero and the image is not reloaded.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.description, title);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The elevation dimension is read from resources and applied only on a full invalidation,
      // which the constructor triggers once unless invalidateAll is called again.
      ViewBindingAdapter.setElevationBehavior(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.list_item_pressed_elevation));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null URL is still passed on; how it is handled is up to loadImage.
      ImageViewBindingAdapter.loadImage(this.imageView, imageUrl, (Drawable) null, (Drawable) null);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding tracks no observable fields.
    return false;
  }
}
