/*
 * Lists the callbacks a product tile invokes for its see-options, similar-items, more-options,
 * scale and favourite controls. Each callback receives the tapped view.
 */
package com.miroro.grocery.screen.common;

import android.view.View;

import com.miroro.grocery.view.CheckableImageButton;

/**
 * Provides a base implementation for presenting a ProductTileView.
 */
public interface ProductTileViewPresenter {
    void seeOptionsClicked(View view);

    void similarItemsClicked(View view);

    void moreOptionsClicked(View view);

    void scaleClicked(View view);

    void favoriteClicked(CheckableImageButton view);
}
