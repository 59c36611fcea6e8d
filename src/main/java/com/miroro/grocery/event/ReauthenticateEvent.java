package com.miroro.grocery.event;

/**
 * Event for when the user needs to be reauthenticated.
 */
public class ReauthenticateEvent {
    private final String mEmail;

    /**
     * The email is stored as given, with no check for null or empty.
     */
    public ReauthenticateEvent(String email) {
        mEmail = email;
    }

    public String getEmail() {
        return mEmail;
    }
}
