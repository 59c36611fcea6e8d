package com.miroro.grocery.service.ccmp;

import com.miroro.grocery.schema.model.Pages;

import lanletra.electrode.net.Request;

/**
 * The content pages of the taxonomy: the modules (banners, carousels, stories) of a department.
 */
public interface PagesService {

    /**
     * Each product carousel holds at most productLimit products.
     */
    Request<Pages> getPages(String storeId, String hierarchicalId, int productLimit);
}
