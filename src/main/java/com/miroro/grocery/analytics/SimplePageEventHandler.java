package com.miroro.grocery.analytics;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Simple implementation of a {@link PageEventHandler}. Should allow most page tracking to be done with a simple
 * builder pattern.
 */
public class SimplePageEventHandler implements PageEventHandler {

    /**
     * Name and section functions for one registered page class.
     */
    private static class Page {
        final Function<Object, String> mNameFunction;
        final Function<Object, String> mSectionFunction;

        Page(Function<Object, String> nameFunction, Function<Object, String> sectionFunction) {
            mNameFunction = nameFunction;
            mSectionFunction = sectionFunction;
        }
    }

    /**
     * Keyed by exact runtime class: lookups use getClass(), so a subclass of a registered class is
     * not matched.
     */
    private final Map<Class<?>, Page> mPageDirectory;

    private SimplePageEventHandler(Map<Class<?>, Page> pageDirectory) {
        // This is a read-only view of the builder's map, not a copy, so addPage calls made on the
        // same builder after build() also show up here.
        mPageDirectory = Collections.unmodifiableMap(pageDirectory);
    }

    @Override
    public boolean handlesPage(Object page) {
        // page must not be null, since getClass() is called on it.
        return mPageDirectory.containsKey(page.getClass());
    }

    @Override
    public String getPageName(Object page) {
        // Call only after handlesPage returned true; for an unregistered class get() returns null
        // and this throws NullPointerException.
        return mPageDirectory.get(page.getClass()).mNameFunction.apply(page);
    }

    @Override
    public String getPageSection(Object page) {
        // Same precondition as getPageName.
        return mPageDirectory.get(page.getClass()).mSectionFunction.apply(page);
    }

    @Override
    public Map<String, Object> getContextualAttributes(Object page) {
        //default implementation, the SimplePageEventHandler is intended to be used for simple pages
        return Collections.emptyMap();
    }

    /**
     * Builder used to populate page directory within handler.
     */
    public static class Builder {

        private final Map<Class<?>, Page> mPageDirectory;

        /**
         * Null when the no-argument constructor is used; the addPage overloads that rely on the
         * default section then fail.
         */
        private final String mDefaultSection;

        public Builder() {
            mPageDirectory = new HashMap<>();
            mDefaultSection = null;
        }

        public Builder(String defaultSection) {
            mPageDirectory = new HashMap<>();
            mDefaultSection = defaultSection;
        }

        /**
         * This factory method provides the most control over how pages are tracked.
         *
         * @param pageClass Page class
         * @param nameFunction {@link Function} that returns the name of the page tracked
         * @param sectionFunction {@link Function} that returns the section the page belongs to
         * @return This builder (to allow for chaining)
         */
        public Builder addPage(Class<?> pageClass, Function<Object, String> nameFunction,
                Function<Object, String> sectionFunction) {
            // Adding the same class again replaces its earlier entry.
            mPageDirectory.put(pageClass, new Page(nameFunction, sectionFunction));
            return this;
        }

        /**
         * Add a class for tracking based on a variable page name and a constant section.
         *
         * @param pageClass Page class
         * @param nameFunction {@link Function} that returns the name of the page tracked
         * @param section Section the page belongs to
         * @return This builder (to allow for chaining)
         */
        public Builder addPage(Class<?> pageClass, Function<Object, String> nameFunction, String section) {
            // The constant function returns the same section for every page instance.
            return addPage(pageClass, nameFunction, Functions.constant(section));
        }

        /**
         * Add a class for tracking based on the page name and section being constant.
         *
         * @param pageClass Page class
         * @param name Page name
         * @param section Section the page belongs to
         * @return This builder (to allow for chaining)
         */
        public Builder addPage(Class<?> pageClass, String name, String section) {
            return addPage(pageClass, Functions.constant(name), Functions.constant(section));
        }

        /**
         * Add a class for tracking based on a constant page name and a variable section.
         *
         * @param pageClass Page class
         * @param name Page name
         * @param sectionFunction {@link Function} that returns the section the page belongs to
         * @return This builder (to allow for chaining)
         */
        public Builder addPage(Class<?> pageClass, String name, Function<Object, String> sectionFunction) {
            return addPage(pageClass, Functions.constant(name), sectionFunction);
        }

        /**
         * Add a class for tracking using the default section.
         *
         * @param pageClass Page class
         * @param nameFunction {@link Function} that returns the name of the page tracked
         * @return This builder (to allow for chaining)
         */
        public Builder addPage(Class<?> pageClass, Function<Object, String> nameFunction) {
            // Fails fast with NullPointerException when this builder has no default section.
            Preconditions.checkNotNull(mDefaultSection);
            return addPage(pageClass, nameFunction, mDefaultSection);
        }

        /**
         * Add a class for tracking with a constant page name using the default section.
         *
         * @param pageClass Page class
         * @param name Page name
         * @return This builder (to allow for chaining)
         */
        public Builder addPage(Class<?> pageClass, String name) {
            // Same check as above, for the constant-name variant.
            Preconditions.checkNotNull(mDefaultSection);
            return addPage(pageClass, name, mDefaultSection);
        }


        public SimplePageEventHandler build() {
            return new SimplePageEventHandler(mPageDirectory);
        }
    }
}
