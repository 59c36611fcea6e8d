/*
 * Binding adapters that switch animated layout changes on a ViewGroup, either at once or after the
 * current message queue has run, and that toggle auto-measure on a RecyclerView's linear layout
 * manager.
 */
package com.miroro.grocery.view.binding;

import android.animation.LayoutTransition;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewGroupBindingAdapter {
    @BindingAdapter("changeAnimationsEnabled")
    public static void setChangeAnimationsEnabled(ViewGroup viewGroup, boolean enabled) {
        if (enabled) {
            // An existing transition is reused, so its other settings are kept.
            LayoutTransition transition = viewGroup.getLayoutTransition();
            if (transition == null) {
                transition = new LayoutTransition();
                viewGroup.setLayoutTransition(transition);
            }

            // LayoutTransition leaves CHANGING off by default, so it is enabled here to animate
            // size and position changes that are not adds or removes.
            transition.enableTransitionType(LayoutTransition.CHANGING);
        } else {
            // Removes the whole transition, not only the CHANGING type.
            viewGroup.setLayoutTransition(null);
        }
    }

    /**
     * use this to enable change animation after ViewGroup is loaded
     */
    @BindingAdapter("postChangeAnimationsEnabled")
    public static void setPostChangeAnimationsEnabled(final ViewGroup viewGroup, final boolean enabled) {
        // Posting delays the change until the view's queued work, such as the first layout, has
        // run, so the initial layout is not animated.
        viewGroup.post(() -> setChangeAnimationsEnabled(viewGroup, enabled));
    }

    @BindingAdapter(value = "autoMeasureEnabled")
    public static void setAutoMeasureEnabled(RecyclerView recyclerView, boolean enabled) {
        // The cast requires a LinearLayoutManager or a subclass; when no manager is set, the call
        // does nothing.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.setAutoMeasureEnabled(enabled);
        }
    }
}
