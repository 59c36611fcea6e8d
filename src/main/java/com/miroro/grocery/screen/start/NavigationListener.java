package com.miroro.grocery.screen.start;

/**
 * A simple interface implemented by an activity so we can navigate between fragments without
 * being coupled to their actual instances
 */
public interface NavigationListener {

    // a set of tags/keys that correspond to a fragment that can be
    // navigated to
    enum Tags {
        /**
         * getTagByName matches these constant names exactly, so renaming a constant breaks any
         * lookup that uses the old name.
         */
        HOME,
        FAVORITES,
        DEPARTMENTS,
        SEARCH,
        ACCOUNT,
        PICKUP,
        DELIVERY,
        IN_HOME_DELIVERY,
        DETAILS,
        NUTRITION_FACTS,
        PAYMENT_SELECTION,
        PAY_AT_PICKUP;

        /**
         * Exact, case-sensitive match on the constant name. Unlike Tags.valueOf, an unknown or
         * null name returns null instead of throwing, so callers must check the result.
         */
        public static Tags getTagByName( String name ) {
            for (Tags t : Tags.values()) {
                if (t.name().equals(name)) {
                    return t;
                }
            }
            return null;
        }
    }

    /**
     * This method will handle navigation to a particular fragment. We base off of a TAG to decide
     * which fragment to navigate to and it's up to the implementing activity to decide whether
     * to create a new instance and add it to their container of choice or reuse an existing
     * instance already bound in the Fragment Manager
     *
     * @param tag the fragment tag
     */
    void navigateTo(Tags tag);

}
