/*
 * Aisle navigation callbacks; POVPagerAdapter treats a false return from onShowMoreProducts as not
 * handled.
 */
package com.miroro.grocery.screen.browse;

import com.miroro.grocery.schema.model.TaxonomyNode;

public interface OnAisleNavigationListener {
    void onShowNewDepartmentAisle(TaxonomyNode department, TaxonomyNode aisle);

    boolean onShowMoreProducts(final String aisleId);
}
