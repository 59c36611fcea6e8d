/*
 * Declares the binding for the product tile list item: it exposes the tile's views as public final
 * fields and holds four bindable variables, presenter, model, config and position. The constructor
 * only stores the view references it is handed. The abstract setters are left to a subclass, and
 * each getter returns whatever was last stored in its field. Static inflate and bind factories
 * create the binding from list_item_product_tile, either by inflating a new view or by wrapping an
 * existing one.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.common.ProductTileViewConfiguration;
import com.miroro.grocery.screen.common.ProductTileViewModel;
import com.miroro.grocery.screen.common.ProductTileViewPresenter;
import com.miroro.grocery.view.CheckableImageButton;
import com.miroro.grocery.view.QuantityView;

public abstract class ListItemProductTileBinding extends ViewDataBinding {

  /**
   * Takes one reference per view, in the same fixed order as the field list. Several parameters
   * share a type (TextView, Guideline, FrameLayout, LinearLayout, Button), so a caller that mixes
   * up the order puts views into the wrong fields without a compile error.
   */
  protected ListItemProductTileBinding(Object bindingComponent, View root, int localFieldCount,
      CheckableImageButton favoriteIndicator, Button findSimilarButton, FrameLayout frameLayout,
      Guideline guideline, ImageView image, TextView itemTitle, TextView itemVariants,
      Guideline leftMargin, TextView moreOptions, LinearLayout optionsLayout,
      TextView outOfStockText, FrameLayout ppuPpwUnitPriceContainer, TextView ppuPpwUnitPriceView,
      TextView previousPriceView, TextView priceTotal, LinearLayout priceTotalContainer,
      LinearLayout productItem, QuantityView quantityView, Guideline rightMargin,
      TextView rollbackTextView, Button seeOptionsButton, TextView sponsored,
      TextView unitPriceView, View whiteBg) {
    // localFieldCount is the number of observed slots the subclass registers with the base class.
    super(bindingComponent, root, localFieldCount);
    this.favoriteIndicator = favoriteIndicator;
    this.findSimilarButton = findSimilarButton;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.image = image;
    this.itemTitle = itemTitle;
    this.itemVariants = itemVariants;
    this.leftMargin = leftMargin;
    this.moreOptions = moreOptions;
    this.optionsLayout = optionsLayout;
    this.outOfStockText = outOfStockText;
    this.ppuPpwUnitPriceContainer = ppuPpwUnitPriceContainer;
    this.ppuPpwUnitPriceView = ppuPpwUnitPriceView;
    this.previousPriceView = previousPriceView;
    this.priceTotal = priceTotal;
    this.priceTotalContainer = priceTotalContainer;
    this.productItem = productItem;
    this.quantityView = quantityView;
    this.rightMargin = rightMargin;
    this.rollbackTextView = rollbackTextView;
    this.seeOptionsButton = seeOptionsButton;
    this.sponsored = sponsored;
    this.unitPriceView = unitPriceView;
    this.whiteBg = whiteBg;
  }
  @NonNull
  public final CheckableImageButton favoriteIndicator;

  @NonNull
  public final Button findSimilarButton;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * guideline, leftMargin and rightMargin share the Guideline type, so only the constructor order
   * tells them apart.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemVariants;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final TextView moreOptions;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView outOfStockText;

  @NonNull
  public final FrameLayout ppuPpwUnitPriceContainer;

  @NonNull
  public final TextView ppuPpwUnitPriceView;

  @NonNull
  public final TextView previousPriceView;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final LinearLayout priceTotalContainer;

  @NonNull
  public final LinearLayout productItem;

  @NonNull
  public final QuantityView quantityView;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView rollbackTextView;

  @NonNull
  public final Button seeOptionsButton;

  @NonNull
  public final TextView sponsored;

  @NonNull
  public final TextView unitPriceView;

  @NonNull
  public final View whiteBg;

  /**
   * The bindable fields are null until a subclass setter stores a value; the getters apply no
   * default.
   */
  @Bindable
  protected ProductTileViewPresenter mPresenter;

  @Bindable
  protected ProductTileViewModel mModel;

  @Bindable
  protected ProductTileViewConfiguration mConfig;

  /**
   * The position is held as a String, not a number.
   */
  @Bindable
  protected String mPosition;

  /**
   * Each setter is implemented by a subclass; the matching getter only returns the stored field
   * and never reads from the views.
   */
  public abstract void setPresenter(@Nullable ProductTileViewPresenter presenter);
  @Nullable
  public ProductTileViewPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setModel(@Nullable ProductTileViewModel model);
  @Nullable
  public ProductTileViewModel getModel() {
    return mModel;
  }

  public abstract void setConfig(@Nullable ProductTileViewConfiguration config);
  @Nullable
  public ProductTileViewConfiguration getConfig() {
    return mConfig;
  }

  public abstract void setPosition(@Nullable String position);
  @Nullable
  public String getPosition() {
    return mPosition;
  }

  @NonNull
  public static ListItemProductTileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemProductTileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // view itself.
    return ViewDataBinding.<ListItemProductTileBinding>inflateInternal(inflater, R.layout.list_item_product_tile, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ListItemProductTileBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemProductTileBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent, the tile is inflated detached and without parent layout params.
    return ViewDataBinding.<ListItemProductTileBinding>inflateInternal(inflater, R.layout.list_item_product_tile, null, false, bindingComponent);
  }
  @NonNull
  public static ListItemProductTileBinding bind(@NonNull View view
      ) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemProductTileBinding bind(@NonNull View view, Object bindingComponent
      ) {
    // The cast relies on view having been inflated from list_item_product_tile.
    return (ListItemProductTileBinding)bind(bindingComponent, view, R.layout.list_item_product_tile);
  }
}
