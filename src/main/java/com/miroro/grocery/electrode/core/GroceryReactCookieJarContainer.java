package com.miroro.grocery.electrode.core;

import com.facebook.react.modules.network.ReactCookieJarContainer;

import javax.annotation.Nullable;

import okhttp3.CookieJar;

import lanletra.electrode.util.logging.ELog;

/**
 * Custom implementation of ReactCookieJarContainer
 *
 * Do not allow ReactCookieJarContainer to reset our cookieJar:
 * once a cookie jar has been set, later attempts to replace it are ignored.
 */
public class GroceryReactCookieJarContainer
  extends ReactCookieJarContainer {

  /**
   * Stays null until the first setCookieJar call with a non-null jar. After that it is never
   * replaced here.
   */
  @Nullable
  private CookieJar cookieJar = null;

  // Only the first cookie jar is accepted; later ones are logged and ignored.
  @Override
  public void setCookieJar(CookieJar cookieJar) {
    // Passing null does not count as setting a jar, so a later non-null jar is still accepted and
    // forwarded to the superclass.
    if (this.cookieJar == null) {
      this.cookieJar = cookieJar;
      super.setCookieJar(cookieJar);
    } else {
      ELog.w(this, "Some react native module is trying to reset th cookie jar.\nWe don't allow resetting the " +
                   "cookieJar by native app.");
    }
  }
}
