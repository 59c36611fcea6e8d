/*
 * Declares an empty public class with no fields or methods.
 */
package com.miroro.grocery;

public class DataBindingInfo {
}
