/*
 * Bare RecyclerView holder that wraps the given item view, with no bindings of its own.
 */
package com.miroro.grocery.screen.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpinnerViewHolder extends RecyclerView.ViewHolder {
    public SpinnerViewHolder(View itemView) {
        super(itemView);
    }
}
