/*
 * Single callback receiving the department node that was clicked.
 */
package com.miroro.grocery.screen.browse;

import com.miroro.grocery.schema.model.TaxonomyNode;

public interface OnDepartmentClickedListener {
    void onClick(TaxonomyNode department);
}
