/*
 * A single-method contract that the navigation classes here implement.
 */
package com.miroro.grocery.navigation

interface Navigator {
  fun navigate()
}
