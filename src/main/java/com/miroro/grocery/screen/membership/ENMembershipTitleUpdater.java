/*
 * Lets a hosted fragment set the action bar title of the activity that implements this interface.
 */
package com.miroro.grocery.screen.membership;

public interface ENMembershipTitleUpdater {
    void setActionBarTitle(String title);
}
