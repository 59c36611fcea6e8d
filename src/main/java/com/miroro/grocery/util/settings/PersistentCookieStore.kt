package com.miroro.grocery.util.settings

import android.text.TextUtils

import com.miroro.grocery.service.environment.GroceryEnvironmentProvider

import java.net.HttpCookie
import java.net.URI

import lanletra.electrode.util.logging.ELog

/**
 * Class that keeps track of persistent cookies. Persistent cookies are ones we save locally as opposed to obtaining
 * them through an HTTP request.
 */

class PersistentCookieStore(val accountSettings: AccountSettings, val serviceSettings: ServiceSettings) {

    private val COOKIE_DELIMITER = ";"

    /**
     * This is re-parsed from the stored SOD string on every read. An empty or unparseable string
     * gives an empty list; a parse failure is logged, not thrown.
     */
    private val cookies: List<HttpCookie>
        get(){
            var httpCookies: MutableList<HttpCookie> = ArrayList()
            if (!TextUtils.isEmpty(fullCookiesStr)) {
                try {
                    httpCookies = HttpCookie.parse(fullCookiesStr)
                }catch(e: IllegalArgumentException){
                    ELog.e(this, "Could not parse persistent cookies")
                }
            }
            return httpCookies
        }

    /**
     * The SOD cookie alone makes up the persistent cookie string.
     */
    private val fullCookiesStr: String
        get() = this.sodCookieStr

    /**
     * Gets an SOD cookie
     *
     * @return an SOD cookie string
     */
    val sodCookieStr: String
        get(){
            return accountSettings.sodCookie
        }

    /**
     * Adds an SOD cookie to the permanent store if none is stored yet
     *
     * @param cookieStr The SOD cookie to add
     * @return true if the cookie was set, false otherwise
     */
    fun addSodCookieStr(cookieStr: String): Boolean {
        var cookieStr = cookieStr
        // Only one trailing ";" is removed, so "sod=x;" is stored as "sod=x".
        if(cookieStr.endsWith(COOKIE_DELIMITER)){
            cookieStr = cookieStr.substring(0, cookieStr.length - 1)
        }
        // The first cookie wins: a non-empty stored value is never replaced here.
        if (sodCookieStr.isEmpty()) {
            accountSettings.sodCookie = cookieStr
            return true
        }
        return false
    }

    /**
     * Loads the persistent cookies into a string that is used for making the HTTP request.
     *
     * @param uri URI the request is headed for (note that this may be different than the domain the cookie is for)
     * @param cookieStr the string that the persistent cookies should be loaded into
     */
    fun loadPersistentCookiesToRequest(uri: URI, cookieStr: StringBuilder) {
        val cookies = getCookiesToAdd(uri)
        for (cookie in cookies) {
            // Each cookie is prefixed with ";", so "a=1" becomes "a=1;sod=x". An empty builder
            // ends up starting with ";".
            cookieStr.append(COOKIE_DELIMITER).append(cookie.toString())
        }
    }

    /**
     * Gets the persistent cookies to add
     *
     * @param uri URI the request is heading for
     * @return A list of cookies
     */
    internal fun getCookiesToAdd(uri: URI): List<HttpCookie> {
        val cookiesToAdd = ArrayList<HttpCookie>()

        val cookies = this.cookies
        for (cookie in cookies) {
            val domain = cookie.domain
            if (domain != null && domainMatches(domain, uri.host)
                    && isSecure(cookie, uri)) {
                cookiesToAdd.add(cookie)
            }
        }

        return cookiesToAdd
    }

    private fun domainMatches(domain: String, host: String): Boolean {
        val d = domain.removePrefix(".")
        return host.equals(d, ignoreCase = true) || host.endsWith(".$d", ignoreCase = true)
    }

    private fun isSecure(httpCookie: HttpCookie, uri: URI): Boolean {
        // Secure cookies go only over https, except in the local mock environment.
        return !httpCookie.secure || uri.scheme == "https" || GroceryEnvironmentProvider.getLocalMock() == serviceSettings.getGroceryEnvironment()
    }

    companion object {
        private var COOKIE_SOD = "sod"

        /**
         * Names of cookies treated as persistent; only "sod" is added.
         */
        val persistentCookieNames = ArrayList<String>()

        init {
             persistentCookieNames.add(COOKIE_SOD)
        }
    }
}
