package com.miroro.grocery.screen.common

/**
 * Listener for fragments that have multiple screens or steps.
 */
interface FragmentCompletedExtendedListener : FragmentCompletedListener {

    /**
     * Notifies that the fragment is transitioning to a different state.
     * The given value should have some mapping,
     * e.g. defined on the parent with constants.
     *
     * @param index the state being transitioned to
     */
    fun transition(index: Int)
}
