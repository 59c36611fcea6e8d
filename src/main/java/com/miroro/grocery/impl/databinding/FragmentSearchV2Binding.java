/*
 * Abstract data binding for the fragment_search_v2 layout. It holds references to the app bar,
 * toolbar, search view, type-ahead list and container, result and no-result layouts, product grid,
 * drawer and cover view, plus two included filter bindings. Four bindable variables feed it: the
 * primitive booleans showNoResults and showClearSearches, the nullable searchTerm and a
 * filterClicked click listener. A subclass implements the setters. The inflate and bind overloads
 * all resolve R.layout.fragment_search_v2.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.common.ProductGridView;
import com.miroro.grocery.screen.search.suggestion.SuggestionsSearchView;

public abstract class FragmentSearchV2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button clearSearches;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Binding of an included layout, not a view. The constructor registers it with
   * setContainedBinding.
   */
  @NonNull
  public final FilterHeaderV2Binding filterHeader;

  /**
   * A second included-layout binding, registered the same way as filterHeader.
   */
  @NonNull
  public final FilterViewV2Binding filterView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The same ProductGridView type that the product list layout binds.
   */
  @NonNull
  public final ProductGridView gridView;

  @NonNull
  public final LinearLayout noResultLayout;

  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final LinearLayout resultLayout;

  /**
   * The app's SuggestionsSearchView from screen.search.suggestion, not the platform SearchView.
   */
  @NonNull
  public final SuggestionsSearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The RecyclerView inside typeAheadView; its adapter is not set by this class.
   */
  @NonNull
  public final RecyclerView typeAheadList;

  @NonNull
  public final LinearLayout typeAheadView;

  /**
   * A primitive boolean, so it starts false and getShowNoResults never returns null.
   */
  @Bindable
  protected boolean mShowNoResults;

  /**
   * Also primitive and false until setShowClearSearches runs.
   */
  @Bindable
  protected boolean mShowClearSearches;

  /**
   * Nullable, and null until setSearchTerm runs.
   */
  @Bindable
  protected String mSearchTerm;

  /**
   * A listener supplied from outside for the filter control; null means none is set.
   */
  @Bindable
  protected View.OnClickListener mFilterClicked;

  /**
   * Views arrive by position, and three parameters are LinearLayouts (noResultLayout, resultLayout
   * and typeAheadView), so their order must match the constructor or the wrong view is bound.
   */
  protected FragmentSearchV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button clearSearches, ConstraintLayout content,
      CoordinatorLayout coordinatorLayout, View cover, DrawerLayout drawerLayout,
      FilterHeaderV2Binding filterHeader, FilterViewV2Binding filterView, FrameLayout frameLayout,
      ProductGridView gridView, LinearLayout noResultLayout, TextView noResultsText,
      LinearLayout resultLayout, SuggestionsSearchView searchView, Toolbar toolbar,
      RecyclerView typeAheadList, LinearLayout typeAheadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clearSearches = clearSearches;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.cover = cover;
    this.drawerLayout = drawerLayout;
    this.filterHeader = filterHeader;
    // Ties each included filter binding to this one so that it is rebound along with this binding.
    setContainedBinding(this.filterHeader);
    this.filterView = filterView;
    setContainedBinding(this.filterView);
    this.frameLayout = frameLayout;
    this.gridView = gridView;
    this.noResultLayout = noResultLayout;
    this.noResultsText = noResultsText;
    this.resultLayout = resultLayout;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.typeAheadList = typeAheadList;
    this.typeAheadView = typeAheadView;
  }

  /**
   * Takes a primitive, so callers cannot clear the flag to null; the subclass stores and binds it.
   */
  public abstract void setShowNoResults(boolean showNoResults);

  public boolean getShowNoResults() {
    return mShowNoResults;
  }

  public abstract void setShowClearSearches(boolean showClearSearches);

  public boolean getShowClearSearches() {
    return mShowClearSearches;
  }

  /**
   * The subclass stores the value in mSearchTerm; null is allowed.
   */
  public abstract void setSearchTerm(@Nullable String searchTerm);

  @Nullable
  public String getSearchTerm() {
    return mSearchTerm;
  }

  /**
   * The subclass stores the listener in mFilterClicked; null is allowed.
   */
  public abstract void setFilterClicked(@Nullable View.OnClickListener filterClicked);

  @Nullable
  public View.OnClickListener getFilterClicked() {
    return mFilterClicked;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the tree is not added to it.
   */
  @NonNull
  public static FragmentSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchV2Binding>inflateInternal(inflater, R.layout.fragment_search_v2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root view for the caller to attach.
   */
  @NonNull
  public static FragmentSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchV2Binding>inflateInternal(inflater, R.layout.fragment_search_v2, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentSearchV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchV2Binding)bind(component, view, R.layout.fragment_search_v2);
  }
}
