package com.miroro.grocery.analytics;

import android.view.View;

/**
 * Keeps track of a view to be tracked for scroll analytics and whether it has been seen.
 */
public class ScrollAnalyticsItem {

    protected final View view;
    /**
     * The only mutable field; the view and name are fixed at construction.
     */
    protected boolean seen;
    protected final String name;

    /**
     * New items start unseen; use the three-argument constructor to set the seen state up front.
     */
    public ScrollAnalyticsItem(View view, String name) {
        this.view = view;
        this.seen = false;
        this.name = name;
    }

    public ScrollAnalyticsItem(View view, boolean seen, String name) {
        this.view = view;
        this.seen = seen;
        this.name = name;
    }

    public View getView() {
        return view;
    }

    public boolean isSeen() {
        return seen;
    }

    public String getName() {
        return name;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }
}
