/*
 * Refuses cookies whose names are on PersistentCookieStore's persistent list and otherwise applies
 * the standard origin-server rule.
 */
package com.miroro.grocery.util

import com.miroro.grocery.util.settings.PersistentCookieStore
import java.net.CookiePolicy
import java.net.HttpCookie
import java.net.URI

/**
 * Custom cookie policy to exclude persistent cookies
 */
class CustomCookiePolicy : CookiePolicy {

    /**
     * The name check runs first, so listed cookies are refused even from their origin server.
     */
    override fun shouldAccept(uri: URI?, cookie: HttpCookie?): Boolean =
        !PersistentCookieStore.persistentCookieNames.contains(cookie?.name)
                && CookiePolicy.ACCEPT_ORIGINAL_SERVER.shouldAccept(uri, cookie)
}
