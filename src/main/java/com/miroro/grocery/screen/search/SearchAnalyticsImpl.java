/*
 * Sends search analytics: content-loaded and render-time events, plus a search page-view event.
 * The page-view event is built from the fragment's last query, its result count, the visible
 * products and the selected filters. Construction registers a page handler with the shared
 * analytics object, which names the search page and adds query attributes whenever a
 * SearchFragment is reported as a page. Page-view tracking needs the fragment to hold a last
 * query, because its term and type are read without a null check.
 */
package com.miroro.grocery.screen.search;

import com.facebook.common.internal.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.AnalyticsUtil;
import com.miroro.grocery.analytics.PageEventHandler;
import com.miroro.grocery.analytics.RenderContentAnalytics;
import com.miroro.grocery.analytics.SearchAnalytics;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.search.Search;
import com.lanletra.anivia.AniviaEventAsJson;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SearchAnalyticsImpl implements SearchAnalytics {

    private final Analytics analytics;

    public SearchAnalyticsImpl(Analytics analytics) {
        this.analytics = analytics;
        // The analytics object can name search pages only after this constructor has run.
        this.analytics.registerPageEventHandler(new SearchPageEventHandler());
    }

    @Override
    public void trackContentLoaded() {
        analytics.trackEvent(RenderContentAnalytics.TrackContent
                .trackContentLoaded("searchPage", "SearchPage"));
    }

    @Override
    public void trackRenderLoadTime(String contentName, long durationInMS) {
        RenderContentAnalytics.TrackContent.trackRenderLoadTime(analytics, contentName, durationInMS);
    }


    @Override
    public void trackPageView(SearchFragment fragment, ImmutableSet<SelectableFilter> filterSet) {
        final Query query = fragment.getLastQuery();
        final int total = fragment.lastQueryTotalResultCount();
        final FavoritesProvider favoritesProvider = fragment.getFavoritesProvider();

        AniviaEventAsJson.Builder builder = new AniviaEventAsJson.Builder("pageView");
        builder.putString("name", "searchPage");
        builder.putString("section", "search");
        builder.putString("sourcePage", "homePage");
        builder.putString("searchTerm", query.getQueryString());
        builder.putInt("searchResultCount", total);
        builder.putString("searchType", getAnalyticsSearchType(query.getSearchType()));
        // Pages hold 20 results each
        builder.putInt("searchPageNumber", (query.getStart() / 20) + 1);

        builder.putObject("productArr", getItemArray(fragment, favoritesProvider));

        final Set facets = new HashSet();
        // An empty filter set falls back to the filters currently selected in the fragment's
        // filter manager.
        ImmutableSet<SelectableFilter> filters = filterSet.isEmpty() ? fragment.getFilterManager().getSelectedFilters() : filterSet;
        for (SelectableFilter filter : filters) {
            for (int index = 0; index < filter.getSelectedValues().size(); index++) {
                if(filter.getSelectedValues().get(index).getName() != null) {
                    // The sort filter is reported as the sort criteria, not as a facet. With
                    // several selected values, each one is put under the same key in turn.
                    if ("Sort by".equals(filter.getName())) {
                        builder.putString("searchSortCriteria", filter.getSelectedValues().get(index).getName());
                    } else {
                        final String value = filter.getSelectedValues().get(index).getName();
                        // Every other selected value becomes a type/value map, and maps with equal
                        // content collapse into one entry in the set.
                        final Map<String, String> m = new HashMap<>();

                        m.put("type", filter.getDisplayName());
                        m.put("value", value == null ? "" : value);

                        facets.add(m);
                    }
                }
            }
        }

        // The facets key is left out entirely when no facet was collected.
        if (facets.size() > 0) {
            builder.putObject("facets", facets);
        }

        analytics.trackEvent(builder);
    }

    /**
     * Any constant not listed maps to "text". A null type would throw, as any switch on a null
     * enum does.
     */
    private static String getAnalyticsSearchType(Search.SearchType type) {
        switch (type) {
            case RECENT:
                return "recent";
            case VOICE:
                return "voice";
            case LOCAL:
                return "local";
            case TYPE_AHEAD:
                return "typeahead";
            default:
                return "text";
        }
    }

    private Set<Map<String, Object>> getItemArray(SearchFragment fragment, FavoritesProvider favoritesProvider) {
        final int count = fragment.getItemCount();
        // With no items, the product array is null rather than an empty set.
        if (count == 0) {
            return null;
        }

        final Set<Map<String, Object>> products = new HashSet<>();
        for (int i = 0; i < count; i++) {
            final Product product = fragment.getProduct(i);
            if (product != null) {
                // Each product is built together with its position i. Null products are skipped,
                // which leaves gaps in the positions.
                products.add(AnalyticsUtil.getProductArrayAttributeBuilder(favoritesProvider, product, i).build());
            }
        }
        return products;
    }

    private static class SearchPageEventHandler implements PageEventHandler {
        public SearchPageEventHandler() {
        }

        @Override
        public boolean handlesPage(final Object obj) {
            return (obj instanceof SearchFragment);
        }

        @Override
        public String getPageName(final Object obj) {
            final SearchFragment fragment = (SearchFragment) obj;
            // Example: a query with 0 results yields Search No Results, and no query at all yields
            // Search No Search.
            if (fragment.getLastQuery() == null) {
                return "Search No Search";
            }
            return fragment.lastQueryTotalResultCount() > 0 ? "Search Results" : "Search No Results";
        }

        @Override
        public Map<String, Object> getContextualAttributes(final Object obj) {
            final SearchFragment fragment = (SearchFragment) obj;
            final Query query = fragment.getLastQuery();
            final int total = fragment.lastQueryTotalResultCount();
            // Without a query there is nothing to describe, so an empty map is returned.
            if (query != null) {
                return ImmutableMap.<String, Object>of(
                        "search", ImmutableMap.of(
                                "term", query.getQueryString(),
                                "type", getAnalyticsSearchType(query.getSearchType())),
                        "searchResults", total,
                        "context", "SearchResults"
                );
            } else {
                return Collections.emptyMap();
            }
        }

        @Override
        public String getPageSection(final Object obj) {
            return "Search";
        }
    }

}
