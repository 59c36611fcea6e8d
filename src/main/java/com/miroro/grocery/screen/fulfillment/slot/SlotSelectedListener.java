/*
 * Callback for a chosen Slot, plus a no-op implementation that ignores every selection.
 */
package com.miroro.grocery.screen.fulfillment.slot;

import com.miroro.grocery.schema.model.Slot;

public interface SlotSelectedListener {
    void onSlotSelected(Slot slot);

    class EmptySlotSelectedListener implements SlotSelectedListener {
        @Override
        public void onSlotSelected(Slot slot) {}
    }
}
