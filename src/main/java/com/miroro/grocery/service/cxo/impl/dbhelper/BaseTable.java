/*
 * Shared column names and SQL type fragments that the cart tables concatenate into their CREATE
 * TABLE statements.
 */
package com.miroro.grocery.service.cxo.impl.dbhelper;

import android.provider.BaseColumns;

public interface BaseTable extends BaseColumns {
    String DATA = "_data";

    String TEXT_TYPE = " TEXT";
    String COMMA = ",";
    String REAL_TYPE = " REAL_TYPE";
    String INT_TYPE = " INTEGER";
}
