/*
 * Callback that receives the clicked day as a LocalDate.
 */
package com.miroro.grocery.screen.fulfillment;

import org.joda.time.LocalDate;

public interface OnDayClickedListener {
    void onDayClicked(LocalDate localDate);
}
