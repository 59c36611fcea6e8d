/*
 * Contract that supplies a page's name, section and extra attributes for page tracking;
 * trackSourcePage defaults to false.
 */
package com.miroro.grocery.analytics;

import java.util.Map;

public interface PageEventHandler {

    boolean handlesPage(Object page);

    String getPageName(Object page);

    String getPageSection(Object page);

    Map<String, Object> getContextualAttributes(Object page);

    default boolean trackSourcePage() { return false;}
}
