/*
 * Turns the flattened rows held by a FilterDataModel into RecyclerView items of four kinds: filter
 * headers, plain values, taxonomy headers and taxonomy values. getItemViewType picks the kind from
 * each row's container class and taxonomy Type. onBindViewHolder fills the matching binding and
 * gives every row one click handler that routes back through handleItemClicked. A click either
 * toggles a header's expansion and redraws the list, or changes a filter's selection and reports
 * that filter to the OnValueSelectedListener without redrawing here. The same model also supplies
 * the sticky-header list and acts as the clear listener.
 */
package com.miroro.grocery.view.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ListItemFilterValueTaxonomyHeaderV2Binding;
import com.miroro.grocery.impl.databinding.ListItemFilterValueTaxonomyValueV2Binding;
import com.miroro.grocery.schema.model.Filter;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.screen.browse.feature.FilterData;
import com.miroro.grocery.screen.browse.feature.ListItemFilterBindingSelector;
import com.miroro.grocery.screen.browse.feature.ListItemFilterValueBindingSelector;
import com.miroro.grocery.screen.common.BindingViewHolder;
import com.miroro.grocery.screen.common.filter.ClearFilterListener;

import java.util.List;

import lanletra.electrode.util.logging.ELog;

public class FilterViewAdapter extends RecyclerView.Adapter<BindingViewHolder<? extends ViewDataBinding>> implements StickyHeaderHandler {

    /**
     * Row kinds returned by getItemViewType; onCreateViewHolder switches on these values and
     * throws for any other, so they only need to be distinct.
     */
    private static final int VIEW_TYPE_FILTER = 0;

    private static final int VIEW_TYPE_VALUE = 1;

    private static final int VIEW_TYPE_TAXONOMY_HEADER = 2;

    private static final int VIEW_TYPE_TAXONOMY_VALUE = 3;

    /**
     * May stay null; filter() checks it before reporting, so selection clicks are then silently
     * dropped.
     */
    private FilterView.OnValueSelectedListener mOnValueSelectedListener;

    /**
     * Passed to both binding selectors and to every model setData call, so all rows follow one
     * single-versus-multiple layout choice.
     */
    private final boolean mMultipleFilter;

    private final ListItemFilterBindingSelector mListItemFilterBindingSelector;

    private final ListItemFilterValueBindingSelector mListItemFilterValueBindingSelector;

    /**
     * Holds the rows by position plus expansion and taxonomy sub-header state; every lookup in
     * this adapter goes through it.
     */
    private FilterDataModel mFilterDataModel;

    /**
     * Fallback taxonomy header title, used when a row is neither a ValueContainer nor a
     * FilterSubHeader.
     */
    private String mDefaultHeaderTitle;

    /**
     * mMultipleFilter must be assigned before the selectors and before setData, which reads it;
     * the model must exist before setData, which writes into it.
     */
    FilterViewAdapter(Context context, boolean multipleFilter) {
        mMultipleFilter = multipleFilter;
        mListItemFilterBindingSelector = new ListItemFilterBindingSelector(mMultipleFilter);
        mListItemFilterValueBindingSelector = new ListItemFilterValueBindingSelector(mMultipleFilter);

        mFilterDataModel = new FilterDataModel(context);
        mDefaultHeaderTitle = context.getString(R.string.all_shelves);
        // Seeds the model with FilterData.create() so getItemCount has something to count before
        // the first real setData.
        setData(FilterData.create());
    }

    @NonNull
    @Override
    public BindingViewHolder<? extends ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VIEW_TYPE_FILTER:
                return mListItemFilterBindingSelector.onCreateViewHolder(inflater, parent);
            case VIEW_TYPE_VALUE:
                return mListItemFilterValueBindingSelector.onCreateViewHolder(inflater, parent);
            case VIEW_TYPE_TAXONOMY_HEADER:
                // Taxonomy rows inflate their fixed V2 layouts directly, without the selectors, so
                // they do not vary with mMultipleFilter.
                return new BindingViewHolder<ListItemFilterValueTaxonomyHeaderV2Binding>(
                        ListItemFilterValueTaxonomyHeaderV2Binding.inflate(inflater, parent, false));
            case VIEW_TYPE_TAXONOMY_VALUE:
                return new BindingViewHolder<ListItemFilterValueTaxonomyValueV2Binding>(
                        ListItemFilterValueTaxonomyValueV2Binding.inflate(inflater, parent, false));
            default:
                // Not reached for values produced by getItemViewType.
                throw new IllegalArgumentException("Illegal viewtype=" + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<? extends ViewDataBinding> holder, int position) {
        // Recomputes the kind from the model rather than the holder; both agree as long as the
        // model has not changed since the holder was created.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_FILTER:
                bindFilter(holder, position);
                break;
            case VIEW_TYPE_VALUE:
                bindValue(holder, position);
                break;
            case VIEW_TYPE_TAXONOMY_HEADER:
                bindTaxonomyHeader(holder, position);
                break;
            case VIEW_TYPE_TAXONOMY_VALUE:
                bindTaxonomyValue(holder, position);
                break;
        }
        // Every row kind gets the same handler, which captures the position as bound;
        // handleItemClicked drops the click once the holder no longer has an adapter position.
        holder.itemView.setOnClickListener(v -> handleItemClicked(holder, position));
        // Applies data-binding changes now instead of on the next frame, so the recycled view
        // shows the new row before it is laid out.
        holder.getViewDataBinding().executePendingBindings();
    }

    /**
     * The cast holds because getItemViewType returns VIEW_TYPE_VALUE only for ValueContainer rows;
     * the selected state is asked of the owning filter, not stored in the row.
     */
    private void bindValue(BindingViewHolder<? extends ViewDataBinding> holder, int position) {

        FilterContainer filterContainer = mFilterDataModel.getItem(position);
        ValueContainer valueContainer = (ValueContainer) filterContainer;

        boolean isSelected = filterContainer.getFilter().isSelected(valueContainer.getValue());
        mListItemFilterValueBindingSelector.setSelected(isSelected, holder);
        mListItemFilterValueBindingSelector.setValue(valueContainer.getValue(), holder);
        mListItemFilterValueBindingSelector.setLastItem(valueContainer.isLastItem(), holder);
        mListItemFilterValueBindingSelector.setType(filterContainer.getFilter().getType(), holder);

    }

    /**
     * The clear button resets the filter to Filter.FilterValue.DEFAULT through handleValueClicked,
     * so clearing is reported like any other selection.
     */
    private void bindFilter(BindingViewHolder<? extends ViewDataBinding> holder, int position) {
        SelectableFilter selectableFilter = mFilterDataModel.getItem(position).getFilter();
        mListItemFilterBindingSelector.setFilter(selectableFilter, holder);
        mListItemFilterBindingSelector.setExpanded(mFilterDataModel.getExpandedFilter(selectableFilter), holder);
        mListItemFilterBindingSelector.setShowClear(showClear(selectableFilter), holder);
        mListItemFilterBindingSelector.setClearClicked(v -> handleValueClicked(selectableFilter, Filter.FilterValue.DEFAULT), holder);
    }

    private void bindTaxonomyHeader(BindingViewHolder<? extends ViewDataBinding> holder, int position) {
        ListItemFilterValueTaxonomyHeaderV2Binding viewHolder = (ListItemFilterValueTaxonomyHeaderV2Binding) holder.getViewDataBinding();
        viewHolder.setTitle(getHeaderTitle(mFilterDataModel.getItem(position)));
        viewHolder.setSubHeaderSelected(mFilterDataModel.isSubHeaderSelected());
        // The model is marked before handleItemClicked runs, so the handler it reaches
        // (handleSubHeaderClicked checks isSubHeaderSelected) sees the new state; a second click
        // while already selected does nothing.
        viewHolder.setSubHeaderClicked(v -> {
            if (!mFilterDataModel.isSubHeaderSelected()) {
                mFilterDataModel.setSubHeaderSelected();
                handleItemClicked(holder, position);
            }
        });
    }

    private void bindTaxonomyValue(BindingViewHolder<? extends ViewDataBinding> holder, int position) {
        ListItemFilterValueTaxonomyValueV2Binding valueBinding = (ListItemFilterValueTaxonomyValueV2Binding) holder.getViewDataBinding();
        ValueContainer filterContainer = (ValueContainer) mFilterDataModel.getItem(position);
        Filter.FilterValue value = filterContainer.getValue();
        // Selection, sub-header state and children are set only for TaxonomyFilterValue; a null
        // sub-header counts as not selected.
        if (value instanceof Filter.TaxonomyFilterValue) {
            Filter.TaxonomyFilterValue taxonomyFilterValue = (Filter.TaxonomyFilterValue) filterContainer.getValue();
            FilterSubHeader filterSubHeader = mFilterDataModel.getFilterSubHeader();
            valueBinding.setSelected(filterSubHeader != null && filterSubHeader.isFilterSelected(taxonomyFilterValue));
            valueBinding.setFilterSubHeaderSelected(filterSubHeader != null && filterSubHeader.getSelected());
            valueBinding.setChildren(taxonomyFilterValue.getChildren());
        }
        valueBinding.setValue(filterContainer.getValue());
        valueBinding.setLastItem(filterContainer.isLastItem());
    }

    /**
     * Sorting filters never show a clear button; other filters show it only when something other
     * than the default value is selected.
     */
    private boolean showClear(SelectableFilter selectableFilter) {
        return selectableFilter.getType() != Filter.Type.SORTING && selectableFilter.hasSelectedValuesExceptDefaultOne();
    }

    /**
     * Dispatches on the container class: values change selection, FilterHeader rows toggle
     * expansion, FilterSubHeader rows reset their filter; anything else is only logged.
     */
    private void handleItemClicked(BindingViewHolder<? extends ViewDataBinding> holder, int position) {
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        FilterContainer container = mFilterDataModel.getItem(position);
        SelectableFilter selectableFilter = container.getFilter();
        if (container instanceof ValueContainer) {
            ValueContainer valueContainer = (ValueContainer) container;
            // Taxonomy values go through the model's taxonomy selection instead of setting the
            // value on this row's own filter.
            if (valueContainer.isTaxonomy()) {
                handleTaxonomyValueClicked(valueContainer.getValue());
            } else {
                handleValueClicked(container.getFilter(), valueContainer.getValue());
            }
        } else if (container instanceof FilterHeader) {
            toggleExpansion(selectableFilter);
        } else if (container instanceof FilterSubHeader) {
            handleSubHeaderClicked(container);
        } else {
            ELog.e(this, "Unknown adapter value=" + container);
        }
    }

    private void handleValueClicked(SelectableFilter filter, Filter.FilterValue value) {
        // Mutates the filter in place, then hands the same filter object to the listener.
        filter.setSelectedValue(value);
        filter(filter);
    }

    private void handleTaxonomyValueClicked(Filter.FilterValue value) {
        // Clicking the taxonomy already selected is ignored; otherwise the model's sub-header
        // filter, not the value's own filter, is reported.
        if (!mFilterDataModel.isSelectedTaxonomy(value)) {
            mFilterDataModel.setSelectedTaxonomy(value);
            filter(mFilterDataModel.getSubHeaderFilter());
        }
    }

    private void filter(SelectableFilter selectableFilter) {
        if (mOnValueSelectedListener != null) {
            mOnValueSelectedListener.onFilterSelectionUpdated(selectableFilter);
        }
    }

    private void handleSubHeaderClicked(FilterContainer container) {
        // Acts only while the model reports the sub-header selected, then resets the filter to
        // DEFAULT and reports it.
        if (mFilterDataModel.isSubHeaderSelected()) {
            mFilterDataModel.setSubHeaderSelected();
            handleValueClicked(container.getFilter(), Filter.FilterValue.DEFAULT);
        }
    }

    /**
     * A department header is drawn as a taxonomy value when its filter has its value selected, and
     * as a taxonomy header otherwise, including when the filter is null; non-taxonomy values use
     * VIEW_TYPE_VALUE and sub-headers use the header kind.
     */
    @Override
    public int getItemViewType(int position) {
        FilterContainer filterContainer = mFilterDataModel.getItem(position);

        if (filterContainer instanceof FilterHeader) {
            return VIEW_TYPE_FILTER;
        } else if (filterContainer instanceof ValueContainer) {
            ValueContainer valueContainer = (ValueContainer) filterContainer;
            if (!valueContainer.isTaxonomy()) {
                return VIEW_TYPE_VALUE;
            } else if (valueContainer.isDepartmentHeader()) {
                SelectableFilter filter = valueContainer.getFilter();
                if (filter != null && filter.isSelected(valueContainer.getValue())) {
                    return VIEW_TYPE_TAXONOMY_VALUE;
                } else {
                    return VIEW_TYPE_TAXONOMY_HEADER;
                }
            } else {
                return VIEW_TYPE_TAXONOMY_VALUE;
            }
        } else if (filterContainer instanceof FilterSubHeader) {
            return VIEW_TYPE_TAXONOMY_HEADER;
        }
        throw new IllegalArgumentException("View type not recognized for data=" + filterContainer);
    }

    //only applies to taxonomy filter
    private String getHeaderTitle(FilterContainer container) {
        // A ValueContainer row shows its value's name and a FilterSubHeader its display name; any
        // other row keeps the default title.
        String value = mDefaultHeaderTitle;
        if (container instanceof ValueContainer) {
            value = ((ValueContainer) container).getValue().getName();
        } else if (container instanceof FilterSubHeader) {
            value = ((FilterSubHeader) container).getSubHeaderDisplayName();
        }
        return value;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row container's hashCode widened to long.
        FilterContainer item = mFilterDataModel.getItem(position);
        return item.hashCode();
    }

    @Override
    public int getItemCount() {
        return mFilterDataModel.currentSize();
    }

    @Override
    public List<?> getAdapterData() {
        return mFilterDataModel.getProcessedFilterData();
    }

    private void toggleExpansion(SelectableFilter filter) {
        mFilterDataModel.toggleExpanded(filter);
        // A full refresh, since expanding or collapsing changes how many rows follow the header.
        notifyDataSetChanged();
    }

    void setOnValueSelectedListener(FilterView.OnValueSelectedListener onValueSelectedListener) {
        mOnValueSelectedListener = onValueSelectedListener;
    }

    void setData(FilterData filterData) {
        // The model rebuilds its rows from the new data before the full refresh, so counts and
        // positions stay in step.
        mFilterDataModel.setData(filterData, mMultipleFilter);
        notifyDataSetChanged();
    }

    boolean isAnyFilterApplied() {
        return mFilterDataModel.isAnyFilterApplied();
    }

    ClearFilterListener getClearListener() {
        // The model itself is the clear listener, so removals reported to it act directly on the
        // adapter's row state.
        return mFilterDataModel;
    }

    boolean hasAnyFilterExceptDefaultOnes() {
        return mFilterDataModel.hasAnyFilterExceptDefaultOnes();
    }

}
