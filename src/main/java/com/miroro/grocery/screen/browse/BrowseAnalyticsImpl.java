/*
 * Builds browse analytics events and hands each one to the shared Analytics instance. Each event
 * is put together in an AniviaEventAsJson builder. Page views carry products, selected filters and
 * a taxonomy path. Module views and POV carousel views carry module details plus common page
 * attributes, and button taps carry a button name. The constructor also registers a page event
 * handler that supplies department, aisle and page type for any page implementing
 * BrowseAnalyticsPage, so pages such as BrowseAisleFragment feed those values through their
 * getters.
 */
package com.miroro.grocery.screen.browse;

import com.facebook.common.internal.ImmutableMap;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.AnalyticsUtil;
import com.miroro.grocery.analytics.BrowseAnalytics;
import com.miroro.grocery.analytics.BrowseAnalyticsPage;
import com.miroro.grocery.analytics.RenderContentAnalytics;
import com.miroro.grocery.schema.model.Pages;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.schema.model.Stories;
import com.miroro.grocery.schema.model.TaxonomyNode;
import com.miroro.grocery.screen.common.filter.FilterManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.lanletra.anivia.AniviaEventAsJson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BrowseAnalyticsImpl implements BrowseAnalytics {

    private final Analytics analytics;
    private static final String POV_CAROUSEL = "POVCarousel";

    public BrowseAnalyticsImpl(Analytics analytics) {
        this.analytics = analytics;
        // Registered in the constructor, so the handler is in place as soon as this object exists.
        analytics.registerPageEventHandler(new PageEventHandler());
    }

    @Override
    public void trackContentLoaded() {
        analytics.trackEvent(RenderContentAnalytics.TrackContent.trackContentLoaded("browseAislePage", "BrowseAislePage"));
    }

    @Override
    public void trackRenderLoadTime(final String pageName, final long loadTime) {
        RenderContentAnalytics.TrackContent.trackRenderLoadTime(analytics, pageName, loadTime);
    }

    @Override
    public void trackPageView(final List<Product> productLists,
                              final String departmentName,
                              final String aisleName,
                              final FavoritesProvider favoritesProvider,
                              final FilterManager filterManager,
                              final int pageNumber,
                              final boolean isManual) {

        AniviaEventAsJson.Builder builder = new AniviaEventAsJson.Builder("pageView");

        // The page name is browse_ followed by the aisle name; a null aisle name gives browse_null
        // through string concatenation.
        String pageName = "browse_" + aisleName;
        builder.putString("name", pageName);
        builder.putString("section", "browse");
        builder.putString("sourcePage", "homePage");
        builder.putString("context", "browse");
        // isManual is sent as 1 or 0; BrowseAisleFragment passes true for shelf nodes.
        builder.putInt("isManualShelf", isManual ? 1 : 0);

        builder.putObject("productArr", AnalyticsUtil.getProductArray(productLists, favoritesProvider));

        String shelfName = null;
        // Each selected value with a non-null name is sorted into one of three kinds: a Sort by
        // value sets the sort criterion, a Shelves value sets the shelf that is appended to the
        // taxonomy, and any other filter becomes a facet holding the filter's display name as type
        // and the value name as value.
        if (filterManager != null && filterManager.getSelectedFilters().size() > 0) {
            Set facetSet = new HashSet<>();
            for (SelectableFilter selectableFilter : filterManager.getSelectedFilters()) {
                for (int i = 0; i < selectableFilter.getSelectedValues().size(); i++) {
                    if (selectableFilter.getSelectedValues().get(i).getName() != null) {
                        if ("Sort by".equals(selectableFilter.getName())) {
                            builder.putString("browseSortCriteria",
                                    selectableFilter.getSelectedValues().get(i).getName());
                        } else if ("Shelves".equals(selectableFilter.getName())) {
                            // With several shelf values selected, the last one in iteration order
                            // is the one used.
                            shelfName = selectableFilter.getSelectedValues().get(i).getName();
                        } else {
                            // Facets are kept as maps in a set, so two identical type and value
                            // pairs become a single entry.
                            Map facetHashMap = new HashMap<>();
                            facetHashMap.put("type", selectableFilter.getDisplayName());
                            facetHashMap.put("value", selectableFilter.getSelectedValues().get(i).getName());
                            facetSet.add(facetHashMap);
                        }
                    }
                }
            }
            // The facets key is left out when nothing counted as a facet, for example when only
            // sort and shelf filters are selected.
            if (facetSet.size() > 0) {
                builder.putObject("facets", facetSet);
            }
        }

        builder.putInt("pageNumber", pageNumber);

        // Example: department Produce, aisle Fruit and shelf Apples give Produce_Fruit_Apples;
        // without a shelf the result is Produce_Fruit, and if either name is null no taxonomy is
        // sent.
        if ((departmentName != null) && (aisleName != null)) {
            String taxonomyName = departmentName + "_" + aisleName;
            if (shelfName != null) {
                taxonomyName = taxonomyName + "_" + shelfName;
            }
            builder.putString("taxonomy", taxonomyName);
        }

        analytics.trackEvent(builder);
    }

    @Override
    public void trackModuleView(Pages.Modules module,
                                final TaxonomyNode departmentNode,
                                final TaxonomyNode categoryNode,
                                final FavoritesProvider favoritesProvider,
                                final int moduleDisplayOrder,
                                final String pageType) {

        // A null module or a module without configs sends nothing; a POV carousel is routed to
        // trackPOVView, with a missing story list counted as zero stories.
        if (module != null
                && module.getConfigs() != null) {

            if (POV_CAROUSEL.equals(module.getType())) {

                final List<Stories> stories = module.getConfigs().getStories();

                final List<Stories> nonNullStories = (stories == null)
                        ? new ArrayList<>()
                        : stories;

                trackPOVView(nonNullStories,
                        module.getName(),
                        departmentNode,
                        categoryNode,
                        moduleDisplayOrder,
                        pageType);

            } else {
                // Other modules use the config title as their name; the element count and product
                // array are added only when the config has a product list.
                AniviaEventAsJson.Builder builder = new AniviaEventAsJson.Builder("moduleView");
                builder.putString("moduleType", module.getType());
                builder.putString("moduleName", module.getConfigs().getTitle());

                if (module.getConfigs().getProducts() != null) {
                    builder.putInt("moduleElementCount", module.getConfigs().getProducts().size());
                    builder.putObject("productArr", AnalyticsUtil.getProductArray(module.getConfigs().getProducts(), favoritesProvider));
                }
                setCommonAttributes(builder, departmentNode, categoryNode, moduleDisplayOrder, pageType);
                analytics.trackEvent(builder);
            }
        }
    }

    /**
     * Shared by module and POV views: department, category and the manual-shelf flag are set only
     * when both nodes are present, and the page type gets the CCMP_ prefix, so Department becomes
     * CCMP_Department.
     */
    private void setCommonAttributes(AniviaEventAsJson.Builder builder,
                                     final TaxonomyNode departmentNode,
                                     final TaxonomyNode categoryNode,
                                     final int moduleDisplayOrder,
                                     final String pageType) {

        builder.putString("pageName", "browse");
        builder.putInt("moduleDisplayOrder", moduleDisplayOrder);
        if (departmentNode != null
                && categoryNode != null) {
            builder.putString("departmentName", departmentNode.getDescription());
            builder.putString("categoryName", categoryNode.getDescription());
            // Compares the category's node type name with SHELF, so only shelf categories report
            // 1.
            builder.putInt("isManualShelf", (TaxonomyNode.NodeType.SHELF.name().equals(categoryNode.getNodeType().name())) ? 1 : 0);
        }
        builder.putString("pageType", "CCMP_" + pageType);
    }

    @Override
    public void trackPOVView(final List<Stories> stories,
                             final String moduleName,
                             final TaxonomyNode departmentNode,
                             final TaxonomyNode categoryNode,
                             final int moduleDisplayOrder,
                             final String pageType) {
        AniviaEventAsJson.Builder builder = new AniviaEventAsJson.Builder("moduleView");
        builder.putString("moduleType", POV_CAROUSEL);
        builder.putString("moduleName", moduleName);
        // stories must not be null; trackModuleView passes an empty list in place of a null one.
        builder.putInt("moduleElementCount", stories.size());
        setCommonAttributes(builder, departmentNode, categoryNode, moduleDisplayOrder, pageType);
        analytics.trackEvent(builder);
    }

    @Override
    public void trackPOVItemClick(final String pageType) {
        AniviaEventAsJson.Builder builder = new AniviaEventAsJson.Builder("buttonTap");
        builder.putString("buttonName", "povItem");
        builder.putString("pageName", "browse");
        builder.putString("section", "browse");
        builder.putString("pageType", "CCMP_" + pageType);
        analytics.trackEvent(builder);
    }

    @Override
    public void trackViewAllClick(final String moduleName, final String pageType) {
        AniviaEventAsJson.Builder builder = new AniviaEventAsJson.Builder("buttonTap");
        builder.putString("buttonName", "View all");
        builder.putString("pageName", "browse");
        builder.putString("section", "browse");
        builder.putString("moduleName", moduleName);
        builder.putString("pageType", "CCMP_" + pageType);
        analytics.trackEvent(builder);
    }

    /**
     * Accepts any page implementing BrowseAnalyticsPage and reports that page's getters as context
     * attributes, while the page name and section are both fixed to Browse.
     */
    private static class PageEventHandler implements com.miroro.grocery.analytics.PageEventHandler {
        @Override
        public boolean handlesPage(final Object page) {
            return page instanceof BrowseAnalyticsPage;
        }

        @Override
        public Map<String, Object> getContextualAttributes(final Object page) {
            // The cast holds only for pages that handlesPage accepts; any other object throws
            // ClassCastException.
            BrowseAnalyticsPage browsePage = (BrowseAnalyticsPage) page;
            return ImmutableMap.of(
                    "department", browsePage.getDepartment(),
                    "aisle", browsePage.getAisle(),
                    "pageType", browsePage.getPageType(),
                    "context", "Browse");
        }

        @Override
        public String getPageName(final Object page) {
            return "Browse";
        }

        @Override
        public String getPageSection(final Object page) {
            return "Browse";
        }

        @Override
        public boolean trackSourcePage() {
            return true;
        }
    }
}
