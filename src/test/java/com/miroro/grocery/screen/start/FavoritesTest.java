/*
 * Checks favorites end to end by driving the real app with AppHost under Robolectric: a signed-in
 * user hearts a search result and un-hearts it on the Favorites tab, and a guest who taps a heart
 * gets a dialog. Each step taps a view, settles the host, and then checks both the favorites
 * provider's list and the fragments on screen. The static helpers walk the view tree for a tile's
 * heart and pick out the tab fragment that is showing. The before snapshot has to be read before
 * anything is hearted, because the last check compares the provider's list against it.
 */
package com.miroro.grocery.screen.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miroro.grocery.GroceryApp;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ListItemProductTileBinding;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.screen.common.favorites.DialogFavoritesAsGuest;
import com.miroro.grocery.screen.search.SearchActivity;
import com.miroro.grocery.screen.search.SearchFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** A product tile's heart adds it to the Favorites tab and the backend, un-hearting removes it; guests are asked to sign in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h1200dp")
public class FavoritesTest {
    /**
     * Launched as a signed-in user, this intent ends up on MainActivity, which both tests cast the
     * launched activity to.
     */
    private static final Intent STARTUP = new Intent().setClassName(AppHost.PACKAGE, StartupActivity.class.getName());

    /**
     * Keeps the products' order, so the lists it returns can be compared with assertEquals and
     * printed in failure messages.
     */
    private static List<String> ids(List<Product> products) {
        final List<String> ids = new ArrayList<>();
        for (Product product : products) {
            ids.add(product.getId());
        }
        return ids;
    }

    /**
     * Reads the result of one provider request with the arguments shown and reduces it to ids, so
     * favorites beyond what that one call returns are never seen.
     */
    private static List<String> backendFavorites(MonolithComponent component) throws Exception {
        return ids(component.favoritesProvider().getFavorites("5260", 0, 20).getResult().getData().getProducts());
    }

    /** The heart on the shown tile of the product, or of the first tile for a null id. */
    private static View heartOf(View view, String productId) {
        // A non-null id is matched through the tile's data binding model, so the heart must sit
        // inside a ListItemProductTileBinding layout; with a null id the first favorite_indicator
        // found wins.
        if (view.getId() == R.id.favorite_indicator && (productId == null || productId.equals(((ListItemProductTileBinding)
                DataBindingUtil.findBinding(view)).getModel().getProduct().getId()))) {
            return view;
        }
        // Depth first, children in index order; the instanceof check in the loop condition means a
        // leaf view ends the search at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            final View heart = heartOf(((ViewGroup) view).getChildAt(i), productId);
            if (heart != null) {
                return heart;
            }
        }
        // Null when no heart matches; AppHost.tap then gets null.
        return null;
    }

    /**
     * Switches tabs first and settles, so the fragment transaction has run before the fragment
     * manager is read.
     */
    private static Fragment favoritesTab(AppHost host, MainActivity main) throws Exception {
        main.navigateTo(NavigationListener.Tags.FAVORITES);
        host.settle();
        Fragment tab = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // A later fragment that is resumed and visible replaces an earlier one, so the last
            // one in the list wins; the result is null if none qualifies.
            tab = fragment.isResumed() && fragment.getUserVisibleHint() ? fragment : tab;
        }
        return tab;
    }

    @Test
    public void heartAddsToFavoritesAndUnheartRemoves() throws Exception {
        final AppHost host = new AppHost();
        final MonolithComponent component = host.signIn();
        final MainActivity main = (MainActivity) host.launch(STARTUP);
        // Taken before anything is hearted, because the last assertion expects the provider's list
        // to return to exactly this.
        final List<String> before = backendFavorites(component);

        main.startActivity(SearchActivity.createIntent(main, "cheese"));
        final FragmentActivity search = (FragmentActivity) host.settle();
        final String hearted = ((SearchFragment) search.getSupportFragmentManager().getFragments().get(0)).getProduct(0).getId();
        // The product must not already be a favorite, or the add that follows would show nothing.
        assertFalse(before.contains(hearted));
        AppHost.tap(heartOf(search.getWindow().getDecorView(), hearted));
        host.settle();
        assertTrue(backendFavorites(component).contains(hearted));
        // Goes back to MainActivity before switching to the Favorites tab there.
        search.onBackPressed();
        host.settle();

        final FavoritesFragment tab = (FavoritesFragment) favoritesTab(host, main);
        assertTrue(ids(tab.getFavoriteProducts()) + " holds " + hearted, ids(tab.getFavoriteProducts()).contains(hearted));
        // Needs at least one favorite in the snapshot, since get(0) throws on an empty list.
        assertTrue(((Checkable) heartOf(tab.getView(), before.get(0))).isChecked());
        AppHost.tap(heartOf(tab.getView(), hearted));
        host.settle();
        // List equality also checks order, so un-hearting must leave the earlier favorites exactly
        // as they were.
        assertEquals(before, backendFavorites(component));
        assertFalse(ids(tab.getFavoriteProducts()).contains(hearted));
    }

    @Test
    public void guestIsAskedToSignIn() throws Exception {
        final AppHost host = new AppHost();
        // A guest session: the backend is started but nobody signs in, and a zip code and session
        // are set up by hand.
        host.startBackend();
        host.launch(AppHost.launcherIntent());
        final MonolithComponent component = GroceryApp.getMonolithComponentProvider().getComponent();
        component.accountSettings().setZipCode("65804");
        // The empty observer keeps the session LiveData observed while the host settles.
        component.accountManager().getSession("65804", null).observeForever(r -> { });
        host.settle();
        final MainActivity main = (MainActivity) host.launch(STARTUP);

        // A null id taps the first heart found on the main screen.
        AppHost.tap(heartOf(main.getWindow().getDecorView(), null));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogFavoritesAsGuest);
        assertTrue(AppHost.describe(main), favoritesTab(host, main) instanceof SignInToSeeFavoritesFragment);
    }
}
