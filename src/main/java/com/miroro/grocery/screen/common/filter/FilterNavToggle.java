package com.miroro.grocery.screen.common.filter;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Locks and unlocks the right hand filter drawer as it opens and closes.
 */
public class FilterNavToggle extends DrawerLayout.SimpleDrawerListener {

    private DrawerLayout mDrawer;

    public FilterNavToggle(DrawerLayout drawerLayout) {
        mDrawer = drawerLayout;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Only the right-hand filter drawer changes lock state; drawers with other gravities are
        // ignored.
        if (getGravity(drawerView) == Gravity.RIGHT) {
            setLockedEnabled(true);
        }
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        if (getGravity(drawerView) == Gravity.RIGHT) {
            setLockedEnabled(false);
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED, Gravity.RIGHT);
        }
    }

    /**
     * Syncs the lock mode of the drawer with its open state.
     */
    public void syncState() {
        // Locked closed while shut, so a swipe cannot open it; open() still works because
        // openDrawer ignores that lock.
        setLockedEnabled(!mDrawer.isDrawerOpen(Gravity.RIGHT));
    }

    /**
     * @param enabled If true, lock the drawer closed
     */
    private void setLockedEnabled(boolean enabled) {
        mDrawer.setDrawerLockMode((enabled) ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNDEFINED, Gravity.RIGHT);
    }

    /**
     * @param drawerView the drawer
     * @return the gravity of the view
     */
    private static int getGravity(View drawerView) {
        // The cast assumes a direct DrawerLayout child; any other layout params throw
        // ClassCastException.
        return ((DrawerLayout.LayoutParams) drawerView.getLayoutParams()).gravity;
    }

    /**
     * Toggles the drawer open
     */
    public void open() {
        mDrawer.openDrawer(Gravity.RIGHT);
    }

    /**
     * Returns true if the drawer is in some open state.
     */
    public boolean isDrawerOpen() {
        return mDrawer.isDrawerOpen(Gravity.RIGHT);
    }

    /**
     * Toggles the drawer closed and returns true if the toggle was successful.
     */
    public boolean close() {
        // Holds the state before closing, so the return is false when the drawer was already
        // closed; the close animation may still be running.
        boolean closed = isDrawerOpen();
        if (closed) {
            mDrawer.closeDrawer(Gravity.RIGHT);
        }
        return closed;
    }

}
