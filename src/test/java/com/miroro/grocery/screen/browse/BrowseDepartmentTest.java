/*
 * Drives browsing through the app's own views on a tall screen and checks where each tap lands.
 * Taps go through AppHost, and host.settle() runs pending work and returns the top Activity. The
 * first test also checks the cart on both sides, reading the app's cart manager and, by
 * reflection, the running backend's static state. The views are found by id, by child position and
 * by the find helper, so layout changes can move what a position points to.
 */
package com.miroro.grocery.screen.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ListItemProductTileBinding;
import com.miroro.grocery.screen.start.MainActivity;
import com.miroro.grocery.screen.start.NavigationListener;
import com.miroro.grocery.screen.start.StartupActivity;

import java.lang.reflect.Field;
import java.util.Map;

import backend.GroceryBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The Departments tab opens a department, an aisle tab shows its products, and a tile's add
 * button puts the product in the cart; a department carousel's "See all" on Home opens the
 * department, and an aisle link opens its department on that aisle's tab.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h1200dp")
public class BrowseDepartmentTest {

    /** The first shown view with the id under the given view. */
    private static View find(View view, int id) {
        // Depth-first, parent before children, so the first match in layout order wins; views that
        // are not shown, such as ones in pages off screen, are skipped along with their subtrees.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        // The instanceof test sits in the loop condition, so a leaf view runs no iterations and
        // the method falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            final View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Reads a private field: pass a Class for a static field (read with a null receiver) or an
     * object for an instance field. Only fields declared on that exact class are found, not
     * inherited ones.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        final Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        final Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner instanceof Class ? null : owner);
    }

    @Test
    public void departmentAisleTileAddsToTheCart() throws Exception {
        final AppHost host = new AppHost();
        // The returned component is kept so the cart manager can be checked after the tap.
        final MonolithComponent component = host.signIn();
        final MainActivity main = (MainActivity) host.launch(StartupActivity.createIntent(host.top(), null));
        main.navigateTo(NavigationListener.Tags.DEPARTMENTS);
        // Settling lets the fragment transaction for the tab run before the fragments are
        // searched.
        host.settle();
        View departments = null;
        // The loop keeps the list view of the last DepartmentsFragment among the manager's
        // fragments.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            departments = fragment instanceof DepartmentsFragment ? fragment.getView().findViewById(R.id.list_view) : departments;
        }
        AppHost.tap(((RecyclerView) departments).getChildAt(0));
        final Activity browse = host.settle();
        assertEquals(AppHost.describe(browse), BrowseDepartmentActivity.class, browse.getClass());

        // The all-aisles page's view-all arrow of an aisle moves the pager to that aisle's tab.
        final View allAisles = ((BrowseDepartmentActivity) browse).getCurrentFragment().getView();
        final View second = ((RecyclerView) allAisles.findViewById(R.id.all_aisles_list)).getChildAt(1);
        // The header's parent's third child (index 2) is the arrow that is tapped, not the
        // view-all view that find locates.
        AppHost.tap(((ViewGroup) find(second, R.id.product_carousel_header_viewall).getParent()).getChildAt(2));
        host.settle();
        final TabLayout tabs = browse.findViewById(R.id.tab_layout);
        // The selected tab's text must equal the title of the aisle row whose arrow was tapped.
        assertEquals(((TextView) find(second, R.id.title)).getText().toString(),
                tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        final Fragment aisle = ((BrowseDepartmentActivity) browse).getCurrentFragment();
        assertTrue(aisle instanceof BrowseAisleFragment);
        // A tile with none in the cart shows only its "Add" button.
        final View add = find(aisle.getView(), R.id.amount);
        assertNotNull(AppHost.describe(browse), add);
        assertEquals(AppHost.describe(browse), browse.getString(R.string.add), ((TextView) add).getText().toString());
        // The product id is read through the data binding attached to the first shown tile.
        final String productId = ((ListItemProductTileBinding) DataBindingUtil.findBinding(
                find(aisle.getView(), R.id.product_item))).getModel().getProduct().getId();
        AppHost.tap(add);
        host.settle();
        // The quantity is checked in the app's cart first, then in the backend.
        assertEquals(1, component.cartManager().getCartItem(productId).getQuantity());
        // The chain goes from the backend's static running instance to its shop and then to the
        // carts map, keyed by the app's cart id. The line must be there, so the add reached the
        // server and did not stay local.
        final Object cart = ((Map<?, ?>) field(field(field(GroceryBackend.class, "sRunning"), "mShop"), "carts"))
                .get(component.cartManager().getCartId());
        assertTrue(((Map<?, ?>) field(cart, "lines")).containsKey(productId));
    }

    @Test
    public void departmentCarouselSeeAllOpensTheDepartment() throws Exception {
        final AppHost host = new AppHost();
        host.signIn();
        final MainActivity main = (MainActivity) host.launch(StartupActivity.createIntent(host.top(), null));
        final RecyclerView modules = main.findViewById(R.id.product_modules_recycler_view);
        // Child 1 of the Home modules list is the department carousel used here.
        final View carousel = modules.getChildAt(1);
        AppHost.tap(find(carousel, R.id.product_carousel_header_viewall));
        final Activity browse = host.settle();
        assertEquals(AppHost.describe(browse), BrowseDepartmentActivity.class, browse.getClass());
        // The opened department's title must match the carousel's heading.
        assertEquals(((TextView) find(carousel, R.id.title)).getText().toString(), browse.getTitle().toString());
    }

    @Test
    public void aisleLinkOpensItsDepartmentOnThatAisle() throws Exception {
        final AppHost host = new AppHost();
        host.signIn();
        // The link names an aisle only; the Activity must find its department itself.
        final Activity browse = host.launch(AppHost.viewIntent("walmart-grocery://browse?aisle=976760_976805"));
        assertEquals(AppHost.describe(browse), BrowseDepartmentActivity.class, browse.getClass());
        assertEquals("Dairy & Eggs", browse.getTitle().toString());
        final TabLayout tabs = browse.findViewById(R.id.tab_layout);
        assertEquals("Eggs", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
    }
}
