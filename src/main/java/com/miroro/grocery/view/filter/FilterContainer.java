/*
 * Common contract for filter list rows: each row returns its SelectableFilter.
 */
package com.miroro.grocery.view.filter;

import com.miroro.grocery.schema.model.SelectableFilter;

interface FilterContainer {

    SelectableFilter getFilter();
}
