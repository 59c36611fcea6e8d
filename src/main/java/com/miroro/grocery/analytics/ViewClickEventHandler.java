/*
 * Defines handlers that claim clicks on particular views and may build an event for them.
 * IgnoreClickHandler claims a fixed set of view ids and builds nothing for them.
 * SimpleViewClickHandler claims its own id set and builds a VIEW_CLICK_EVENT_NAME event that
 * carries a buttonName attribute.
 */
package com.miroro.grocery.analytics;

import android.text.TextUtils;
import android.view.View;

import com.google.common.primitives.Ints;
import com.lanletra.anivia.AniviaEventAsJson;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public interface ViewClickEventHandler {

    String VIEW_CLICK_EVENT_NAME = "buttonTap";

    boolean handlesViewClick(View view);

    AniviaEventAsJson.Builder createEventForViewClick(View view);

    class IgnoreClickHandler implements ViewClickEventHandler {

        //it's important that the int array is in sorted order as it is used with {@link Arrays#binarySearch(int[], int)}
        private int[] ignoreViewIds;

        /**
         * Requires at least one id; a null or empty argument throws IllegalArgumentException.
         */
        public IgnoreClickHandler(int... ignoreViewIds) {
            if(ignoreViewIds == null
                    || ignoreViewIds.length == 0) {
                throw new IllegalArgumentException("ignoreViewIds must be specified, actual: " + ignoreViewIds);
            }

            // Copies the ids before sorting, so the caller's array keeps its order; for example,
            // {30, 10, 20} becomes {10, 20, 30} here.
            this.ignoreViewIds = Arrays.copyOf(ignoreViewIds, ignoreViewIds.length);
            //sorting so binary search can be performed
            Arrays.sort(this.ignoreViewIds);
        }

        @Override
        public boolean handlesViewClick(View view) {
            // binarySearch returns a non-negative index only when the view's id is present in the
            // sorted array.
            return Arrays.binarySearch(ignoreViewIds, view.getId()) >= 0;
        }

        @Override
        public AniviaEventAsJson.Builder createEventForViewClick(View view) {
            // Returns null for every claimed id, so these clicks get no event builder.
            return null;
        }
    }

    abstract class SimpleViewClickHandler implements ViewClickEventHandler {

        private final Set<Integer> mViewIds;

        public SimpleViewClickHandler(int[] viewIds) {
            // Duplicate ids collapse in the set, and unlike IgnoreClickHandler an empty array is
            // accepted and then matches no view.
            this.mViewIds = Collections.unmodifiableSet(new HashSet<>(Ints.asList(viewIds)));
        }

        @Override
        public boolean handlesViewClick(View view) {
            return mViewIds.contains(view.getId());
        }

        @Override
        public AniviaEventAsJson.Builder createEventForViewClick(View view) {
            return new AniviaEventAsJson.Builder(VIEW_CLICK_EVENT_NAME)
                    .putString("buttonName", getButtonName(view));
        }

        /**
         * Subclasses can override this to name the button differently; a null or empty identifier
         * from AnalyticsUtil falls back to "Unknown".
         */
        protected String getButtonName(View view) {
            String id = AnalyticsUtil.getViewIdentifier(view);
            if (TextUtils.isEmpty(id)) {
                id = "Unknown";
            }
            return id;
        }
    }

}
