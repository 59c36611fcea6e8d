/*
 * Signs in through AppHost, launches StartupActivity and checks that it lands on MainActivity,
 * then opens each bottom-navigation tab in turn. After each tab switch the host settles, and the
 * fragment manager must hold a resumed fragment of exactly the expected class with a view.
 */
package com.miroro.grocery.screen.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.screen.browse.DepartmentsFragment;
import com.miroro.grocery.screen.search.SearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** After sign-in the app reaches the main screen, and each tab opens its fragment. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityTest {
    @Test
    public void signedInUserReachesMainScreenAndEachTabOpens() throws Exception {
        final AppHost host = new AppHost();
        // signIn returns the app's component, so the account manager checked is the one the app
        // itself uses.
        assertTrue(host.signIn().accountManager().isAuthenticated());

        final Activity shown = host.launch(new Intent().setClassName(AppHost.PACKAGE, StartupActivity.class.getName()));
        // AppHost.describe(shown) becomes the failure message, so a wrong landing screen is
        // reported by what is actually showing.
        assertEquals(AppHost.describe(shown), MainActivity.class, shown.getClass());
        final MainActivity main = (MainActivity) shown;
        // Each row pairs a navigation tag with the fragment class that tag must bring up, and the
        // tabs are visited in row order.
        final Object[][] tabs = {{NavigationListener.Tags.HOME, HomeFragment.class},
                {NavigationListener.Tags.FAVORITES, FavoritesFragment.class},
                {NavigationListener.Tags.DEPARTMENTS, DepartmentsFragment.class},
                {NavigationListener.Tags.SEARCH, SearchFragment.class},
                {NavigationListener.Tags.ACCOUNT, AccountFragment.class}};
        for (Object[] tab : tabs) {
            main.navigateTo((NavigationListener.Tags) tab[0]);
            host.settle();
            Fragment opened = null;
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                // Matches the class exactly, not through instanceof, so a subclass does not count;
                // it also needs a view, so a fragment that exists but was never laid out fails.
                if (fragment.getClass() == tab[1] && fragment.isResumed() && fragment.getView() != null) {
                    opened = fragment;
                }
            }
            // Fails with the tag and class in the message when no matching fragment is resumed.
            assertNotNull(tab[0] + " opens " + tab[1], opened);
        }
    }
}
