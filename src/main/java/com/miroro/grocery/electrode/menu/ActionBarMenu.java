package com.miroro.grocery.electrode.menu;

import android.view.Menu;

/**
 * Holds the options menu of the electrode native activity that is showing, so the mini-apps' nav
 * bar can be applied to it.
 */
public final class ActionBarMenu {

    private static final ActionBarMenu sInstance = new ActionBarMenu();

    private Menu mMenu;

    private ActionBarMenu() {
    }

    public static ActionBarMenu getInstance() {
        return sInstance;
    }

    public boolean onCreateMenu(Menu menu) {
        mMenu = menu;
        return true;
    }

    public void onDestroy() {
        mMenu = null;
    }
}
