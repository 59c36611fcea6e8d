package com.miroro.grocery.service.account;

/**
 * Callback for account status changes; it receives the status that was in effect before the
 * change.
 */
public interface AccountStatusListener {
    void onStatusChanged(AccountStatus previousStatus);
}
