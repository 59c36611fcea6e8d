/*
 * Shows favorite departments in a RecyclerView and tracks one selected entry. Each row is inflated
 * from a data-binding layout and given its department, its position and an internal click
 * listener. A click first moves the selection and then forwards the event to the listener set by
 * the owner. The selected flag lives on the FavoriteDepartment objects themselves, and
 * selectedIndex remembers which one to clear next.
 */
package com.miroro.grocery.screen.start;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Iterables;
import com.miroro.grocery.impl.databinding.ListItemFavoritesDepartmentBinding;
import com.miroro.grocery.screen.common.BindingViewHolder;

import java.util.Collections;
import java.util.List;

public class FavoritesDepartmentsAdapter extends RecyclerView.Adapter<FavoritesDepartmentsAdapter.ViewHolder> {

    static class ViewHolder extends BindingViewHolder<ListItemFavoritesDepartmentBinding> {

        private ViewHolder(ListItemFavoritesDepartmentBinding binding) {
            super(binding.getRoot());
        }

        /**
         * The row state lives in the binding, so rebinding a recycled holder simply replaces its
         * model, position and listener.
         */
        public void bind(FavoriteDepartment dept, FavoritesDepartmentsAdapter.OnDepartmentClickListener listener, int position) {
            final ListItemFavoritesDepartmentBinding binding = getViewDataBinding();
            binding.setModel(dept);
            binding.setPosition(position);
            binding.setDepartmentClickListener(listener);
        }
    }

    /**
     * The list starts empty so that getItemCount and setSelectedIndex work before setDepartments
     * is called. setDepartments keeps the caller's list reference, so selection changes flag
     * objects the caller also holds.
     */
    private List<FavoriteDepartment> mDepartments = Collections.emptyList();
    private int selectedIndex = 0;
    private OnDepartmentClickListener mDepartmentSelectListener;
    private final OnDepartmentClickListener mInternalDepartmentClickListener = new OnDepartmentClickListener() {

        @Override
        public void onDepartmentSelected(FavoriteDepartment dept, View v, int position) {
            // The selection changes before the outside listener runs, so that listener already
            // sees the new getSelectedIndex.
            setSelectedIndex(position);

            if(mDepartmentSelectListener != null) {
                mDepartmentSelectListener.onDepartmentSelected(dept, v, position);
            }
        }
    };

    public void setOnDepartmentClickListener(OnDepartmentClickListener listener) {
        mDepartmentSelectListener = listener;
    }

    public void setDepartments(List<FavoriteDepartment> departments) {
        mDepartments = departments;
    }

    public List<FavoriteDepartment> getDepartments(){
        return mDepartments;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Out-of-range indexes are ignored. For example, with five items, selectedIndex 1 and index 3:
     * row 1 is refreshed and unflagged, item 3 is flagged and refreshed, and selectedIndex becomes
     * 3. Index 5 returns with nothing changed.
     */
    void setSelectedIndex(int index) {

        int size = mDepartments.size();
        if (index < 0 || index >= size) {
            return;
        }

        notifyItemChanged(selectedIndex);
        if (selectedIndex >= 0 && selectedIndex < size) {
            mDepartments.get(selectedIndex).setSelected(false);
        }

        mDepartments.get(index).setSelected(true);
        notifyItemChanged(index);
        selectedIndex = index;
    }

    /**
     * Selects the first department whose name equals itemUri. Nothing happens on an empty list or
     * when there is no match. itemUri must be non-null whenever the list has items, because equals
     * is called on it.
     */
    public void setSelected(String itemUri) {
        FavoriteDepartment selectedDept;

        if (mDepartments.size() > 0) {
            selectedDept = Iterables.find(mDepartments, fd -> itemUri.equals(fd.getName()), null);
            if(selectedDept != null) {
                setSelectedIndex(mDepartments.indexOf(selectedDept));
            }
        }
    }

    @Override
    public FavoritesDepartmentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListItemFavoritesDepartmentBinding binding =
                ListItemFavoritesDepartmentBinding.inflate(inflater, parent, false);
        return new FavoritesDepartmentsAdapter.ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return mDepartments.size();
    }

    @Override
    public void onBindViewHolder(FavoritesDepartmentsAdapter.ViewHolder viewHolder, int position) {
        final FavoriteDepartment department = mDepartments.get(position);
        viewHolder.bind(department, mInternalDepartmentClickListener, position);
    }

    public interface OnDepartmentClickListener {
        void onDepartmentSelected(FavoriteDepartment dept, View v, int pos);
    }
}
