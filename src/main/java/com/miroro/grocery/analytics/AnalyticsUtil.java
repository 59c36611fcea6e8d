/*
 * Helpers that turn catalogue models and views into analytics attribute values. Product lists
 * become attribute maps built through AttributeBuilder, and variant lists become two parallel
 * lists. A touched view is found by walking the view tree, first looking only for clickable views
 * and then for any visible view, and a view is named by its description, text or id name.
 */
package com.miroro.grocery.analytics;

import android.content.res.Resources;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.Variant;
import com.miroro.grocery.service.favorites.FavoritesProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AnalyticsUtil {

    private AnalyticsUtil() {
    }

    /** Null for a null or empty list; the position of each product is its index in the list. */
    public static List<Map<String, Object>> getProductArray(List<? extends Product> products, FavoritesProvider favoritesProvider) {
        if (products == null || products.isEmpty()) {
            return null;
        }
        // Each entry is one product's attribute map. AttributeBuilder drops null fields, so
        // entries can have different keys.
        List<Map<String, Object>> productArray = new ArrayList<>(products.size());
        for (int i = 0; i < products.size(); i++) {
            productArray.add(getProductArrayAttributeBuilder(favoritesProvider, products.get(i), i).build());
        }
        return productArray;
    }

    /**
     * A null list price drops the price key. position and isFavorite are boxed primitives, so they
     * are always present, and isFavorite is false when there is no provider.
     */
    public static AttributeBuilder getProductArrayAttributeBuilder(FavoritesProvider favoritesProvider, Product product, int position) {
        return new AttributeBuilder()
                .put("id", product.getId())
                .put("name", product.getName())
                .put("price", product.getListPrice() == null ? null : MoneyUtil.formatWithAmount(product.getListPrice()))
                .put("position", position)
                .put("isFavorite", favoritesProvider != null && favoritesProvider.isFavorite(product.getId()));
    }

    /** Variant names under "variantType" and their values under "variantValue"; null without variants. */
    public static Map<String, List<String>> variantsToAnalytics(List<? extends Variant> variants) {
        if (variants == null || variants.isEmpty()) {
            return null;
        }
        // The two lists stay parallel, with index i of each coming from the same variant, e.g.
        // types [Size, Color] with values [Large, Red].
        List<String> types = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (Variant variant : variants) {
            types.add(variant.getName());
            values.add(variant.getValue());
        }
        Map<String, List<String>> result = new HashMap<>();
        result.put("variantType", types);
        result.put("variantValue", values);
        return result;
    }

    /**
     * The name analytics gives a view: its content description, else its text, else the name of
     * its id; null when it has none of them.
     */
    public static String getViewIdentifier(View view) {
        if (view == null) {
            return null;
        }
        // Content description wins over text, e.g. a button described as "Close" with text "X" is
        // reported as Close.
        if (!TextUtils.isEmpty(view.getContentDescription())) {
            return view.getContentDescription().toString();
        }
        if (view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())) {
            return ((TextView) view).getText().toString();
        }
        if (view.getId() != View.NO_ID) {
            try {
                // An id with no resource entry makes getResourceEntryName throw NotFoundException,
                // which is reported as null.
                return view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }
        return null;
    }

    public static View getRootView(View view) {
        return view.getRootView();
    }

    /**
     * The deepest visible view under the point (in root coordinates) that handles clicks, else the
     * deepest visible one, else the root.
     */
    public static View getTouchedView(View root, int x, int y) {
        // The clickable-only pass runs first, so a tap on a plain label inside a clickable row
        // reports the row. The second pass gives the deepest visible view when nothing under the
        // point is clickable.
        View touched = findTouched(root, x, y, true);
        if (touched == null) {
            touched = findTouched(root, x, y, false);
        }
        return touched != null ? touched : root;
    }

    private static View findTouched(View view, int x, int y, boolean clickableOnly) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The visible rectangle comes in global coordinates. Subtracting the root's on-screen
        // location makes it comparable with x and y, which are relative to the root, e.g. left 120
        // with the root at 20 becomes 100.
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        int[] rootLocation = new int[2];
        view.getRootView().getLocationOnScreen(rootLocation);
        rect.offset(-rootLocation[0], -rootLocation[1]);
        if (!rect.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The last-added child is tried first, so where children overlap, the one drawn on top
            // by default wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = findTouched(group.getChildAt(i), x, y, clickableOnly);
                if (child != null) {
                    return child;
                }
            }
        }
        // A group with no matching child falls back to itself if it passes the clickable filter. A
        // hidden view, or one away from the point, already returned null above, which also skips
        // its whole subtree.
        return !clickableOnly || view.isClickable() ? view : null;
    }
}
