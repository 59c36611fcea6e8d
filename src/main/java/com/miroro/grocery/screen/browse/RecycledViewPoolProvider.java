/*
 * Hands out one RecyclerView view pool for grids to share.
 */
package com.miroro.grocery.screen.browse;

import androidx.recyclerview.widget.RecyclerView;

interface RecycledViewPoolProvider {
    RecyclerView.RecycledViewPool getRecycledViewPool();
}
