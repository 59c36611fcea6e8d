/*
 * Backs a RecyclerView of search suggestions. setItems replaces the whole list and redraws it.
 * Each bound row shows the suggestion text plus an icon and content description, which mark it as
 * a recent search when the optional SearchHistoryProvider contains that text. Taps on a row or its
 * copy button go to the listener set by setListener, which looks up the item by the holder's
 * position at tap time rather than the position captured during binding.
 */
package com.miroro.grocery.screen.search.suggestion;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ListItemSuggestionBinding;
import com.miroro.grocery.screen.common.BindingViewHolder;
import com.miroro.grocery.screen.search.SearchHistoryProvider;
import com.miroro.grocery.service.search.Suggestion;

import java.util.ArrayList;
import java.util.List;

public class SuggestionsAdapter extends RecyclerView.Adapter<BindingViewHolder<ListItemSuggestionBinding>> {
    /**
     * Owned by the adapter: setItems copies into this list rather than keeping the caller's list,
     * so later changes to that list do not reach the adapter.
     */
    private List<Suggestion> mItems;
    private SuggestionClickListener mListener;
    private SearchHistoryProvider mSearchHistoryProvider;

    public SuggestionsAdapter() {
        mItems = new ArrayList<>();
    }

    @Override
    public BindingViewHolder<ListItemSuggestionBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemSuggestionBinding binding = ListItemSuggestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingViewHolder<ListItemSuggestionBinding> holder, int position) {
        final Suggestion suggestion = mItems.get(position);

        ListItemSuggestionBinding binding = holder.getViewDataBinding();
        binding.text.setText(suggestion.text);
        binding.getRoot().setOnClickListener(view -> {
            // The position is read at click time because rows can move after binding; NO_POSITION
            // means the holder is no longer tied to an item, so the tap is dropped.
            int adapterPosition = holder.getAdapterPosition();

            if (mListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                mListener.onSuggestionClicked(mItems.get(adapterPosition));
            }
        });
        binding.copyText.setOnClickListener(view -> {
            int adapterPosition = holder.getAdapterPosition();

            if (mListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                mListener.onCopySuggestionClicked(mItems.get(adapterPosition));
            }
        });

        // With no provider set, every row is treated as a plain suggestion.
        boolean isHistoryEntry = mSearchHistoryProvider != null && mSearchHistoryProvider.contains(suggestion.text);

        binding.type.setContentDescription(binding.type.getContext().getString(isHistoryEntry
                ? R.string.search_recent_description
                : R.string.search_suggested_description));

        binding.type.setImageResource(isHistoryEntry
                ? R.drawable.ic_history_black_24dp_compat
                : R.drawable.ic_search_dark_24dp);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setItems(List<Suggestion> items) {
        mItems.clear();
        mItems.addAll(items);
        // Items are replaced wholesale, so the whole list is redrawn instead of individual changes
        // being notified.
        notifyDataSetChanged();
    }

    public void setSearchHistoryProvider(SearchHistoryProvider provider) {
        mSearchHistoryProvider = provider;
    }

    public Suggestion getItem(int index) {
        return mItems.get(index);
    }

    public void setListener(SuggestionClickListener listener) {
        mListener = listener;
    }
}
