package com.miroro.grocery.screen.common;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Interface definition used to notify a recycler view list adapter as to when a list has been clicked.
 */
public interface OnItemClickListener {

    /**
     * Provides for any item touch handling.
     * @param holder reference to the view holder that was touched
     */
    void onItemClick(RecyclerView.ViewHolder holder);

    /**
     * A base empty implementation.
     */
    class EmptyListener implements OnItemClickListener {
        /**
         * No-op listener to pass where item clicks should be ignored.
         */
        @Override
        public void onItemClick(RecyclerView.ViewHolder holder) {}
    }
}
