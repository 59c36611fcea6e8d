/*
 * Builds the single sorting SelectableFilter shown in filter panels, either from the fixed
 * SortingOption enum or from a caller-supplied list of SortOption values. Both paths wrap each
 * option in a FilterValue, reuse the localized sort-by title read in the constructor, pass the
 * multi-filter flag through, and choose one value as the initial selection.
 */
package com.miroro.grocery.screen.common.filter;

import android.content.Context;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.Filter;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.schema.model.SortOption;
import com.miroro.grocery.service.product.SortByFilterValue;
import com.miroro.grocery.service.product.SortOptionFilterValue;
import com.miroro.grocery.service.product.SortingOption;

import java.util.Arrays;
import java.util.List;

public class FilterFactory {

  private Context mContext;
  private boolean mMultiFilter;
  private final String sFilterNameSortBy;


  public FilterFactory(boolean multiFilter, Context context) {
    mContext = context;
    // Resolved once and passed in both name positions of every filter built here.
    sFilterNameSortBy = mContext.getResources().getString(R.string.favorites_sort_by_title);
    mMultiFilter = multiFilter;
  }

  public SelectableFilter createSortByFilter() {
    List<SortingOption> list = Arrays.asList(SortingOption.values());

    ImmutableList<Filter.FilterValue> selectableFilters = ImmutableList.copyOf(
        Iterables.transform(list, sortingOption -> new SortByFilterValue(mContext.getString(sortingOption.getTitleResId()), sortingOption)));

    // The default is found by ordinal, which works because the list keeps enum declaration order;
    // if getDefault() were the third constant, ordinal 2 picks the third value.
    return SelectableFilter.create(mMultiFilter, Filter.Type.SORTING, sFilterNameSortBy, sFilterNameSortBy, selectableFilters,
          selectableFilters.get(SortingOption.getDefault().ordinal()));
  }

  public SelectableFilter createSortFilterBySortOption(ImmutableList<SortOption> sortOptionList) {
    // Null or empty input yields null instead of a filter, so callers must check the result.
    if (sortOptionList == null || sortOptionList.size() <= 0) {
      return null;
    }
    ImmutableList<Filter.FilterValue> selectableFilters = ImmutableList.copyOf(
            Iterables.transform(sortOptionList, new Function<SortOption, Filter.FilterValue>() {
              @Override
              public Filter.FilterValue apply(SortOption sortOption) {
                return new SortOptionFilterValue(sortOption.getSortName(), sortOption);
              }
            }));

    // Falls back to the first option when none is marked as default
    Filter.FilterValue defaultSortOption = Iterables.find(selectableFilters, filter -> {
      // Only SortOptionFilterValue entries can be the default; find returns the earliest match if
      // several are flagged.
      if (filter instanceof SortOptionFilterValue) {
        SortOptionFilterValue sortByFilterValue = (SortOptionFilterValue) filter;
        return sortByFilterValue.getSortOption().isDefault();
      } else {
        return false;
      }
    }, null);
    // get(0) cannot fail here because the list was checked non-empty above.
    return SelectableFilter.create(mMultiFilter, Filter.Type.SORTING, sFilterNameSortBy, sFilterNameSortBy, selectableFilters,
            (defaultSortOption == null)? selectableFilters.get(0):defaultSortOption);
  }

}
