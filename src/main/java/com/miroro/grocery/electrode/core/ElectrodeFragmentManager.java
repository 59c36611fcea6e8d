package com.miroro.grocery.electrode.core;

import android.os.Bundle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Contract for replacing the visible fragment in a container by fragment class, with or without a
 * back stack entry.
 */
@SuppressWarnings("PMD.ShortMethodName")
public interface ElectrodeFragmentManager {
  /**
   * Possible states indicating if the switch to a fragment
   * should result in a new item being added to the back stack.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface AddToBackStackState {}
  /**
   * Only these two values are meant for the addToBackStack argument. AddToBackStackState has
   * SOURCE retention, so nothing checks this at runtime.
   */
  int ADD_TO_BACKSTACK = 0;
  int DO_NOT_ADD_TO_BACKSTACK = 1;

  /**
   * Switches to a fragment by replacing a container in view with the fragment instance for the specified
   * fragment class.  An optional set of arguments can optionally be supplied to be set as arguments
   * for the fragment instance.
   *
   * @param fragmentClass  A fragment to show
   * @param args           optional dictionary of KVO to capture and supply to the new fragment as
   *                       the arguments bundle.
   */
  void switchToFragment(Class<?> fragmentClass, Bundle args);


  /**
   * Switches to a fragment by replacing a container in view with the fragment instance for the specified
   * fragment class.  An optional set of arguments can optionally be supplied to be set as arguments
   * for the fragment instance.  This function will add the previous fragment to the backstack
   * if addToBackstack is ADD_TO_BACKSTACK.
   *
   * @param fragmentClass  A fragment to show
   * @param args           optional dictionary of KVO to capture and supply to the new fragment as
   *                       the arguments bundle.
   * @param addToBackStack {@link AddToBackStackState}
   */
  void switchToFragment(Class<?> fragmentClass, Bundle args, @AddToBackStackState int addToBackStack);
}
