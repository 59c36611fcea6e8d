/*
 * Item-click callback that also passes the clicked product's id and a Money amount.
 */
package com.miroro.grocery.screen.common;

import androidx.recyclerview.widget.RecyclerView;

import org.joda.money.Money;

public interface OnItemClickTrackListener {

    void onItemClick(RecyclerView.ViewHolder holder, String productId, Money amount);
}
