/*
 * Uses the filter drawer of the search screen as a user would, through AppHost taps on real views,
 * in a signed-in app searching for great value. position finds a header or value by name in the
 * FilterViewAdapter's rows. frames advances the main looper and draws the whole window, so the
 * drawer slide and the sticky header layout take effect. The test picks the Cheese value under the
 * aisle header and expects the results to fall from 10 to 2. It then clears all filters, expects
 * 10 results again, and closes the drawer with done.
 */
package com.miroro.grocery.view.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.search.SearchActivity;
import com.miroro.grocery.screen.search.SearchFragment;
import com.miroro.grocery.screen.start.StartupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.List;

/**
 * The search screen's filter drawer: an aisle chosen there narrows the search, the aisle header
 * stays on top while its values scroll, "clear all" widens the search again and "done" closes it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FilterViewTest {
    @Test
    public void choosingAnAisleNarrowsTheSearchWhileItsHeaderStaysOnTop() throws Exception {
        final AppHost host = new AppHost();
        host.signIn();
        final FragmentActivity main = (FragmentActivity) host.launch(
                new Intent().setClassName(AppHost.PACKAGE, StartupActivity.class.getName()));

        // The search is started from the launched main screen; settle returns the search activity
        // once it is in front.
        main.startActivity(SearchActivity.createIntent(main, "great value"));
        final FragmentActivity search = (FragmentActivity) host.settle();
        // The search fragment is the first fragment of the activity, and the unfiltered query is
        // expected to count 10 products.
        final SearchFragment fragment = (SearchFragment) search.getSupportFragmentManager().getFragments().get(0);
        assertEquals(10, fragment.lastQueryTotalResultCount());
        final View screen = search.getWindow().getDecorView();

        AppHost.tap(search.findViewById(R.id.refine));
        // The drawer opens through a slide, so the frames must run before isDrawerOpen reports it
        // as open.
        frames(screen);
        assertTrue(((DrawerLayout) search.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.RIGHT));
        final RecyclerView list = search.findViewById(R.id.filter_view).findViewById(R.id.list_view);
        // Scrolling the aisle header into view and drawing gives it a laid-out holder;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(position(list, "aisle"));
        frames(screen);
        AppHost.tap(list.findViewHolderForAdapterPosition(position(list, "aisle")).itemView);
        frames(screen);
        // The aisle position is read again after the tap that expands it; the sticky header check
        // below compares against this value.
        final int aisle = position(list, "aisle");
        // Scrolling four list heights down moves the aisle row off the top. The first fully
        // visible row is then past it, yet the layout manager must still report the aisle as the
        // sticky header.
        list.scrollBy(0, list.getHeight() * 4);
        frames(screen);
        final StickyLayoutManager layout = (StickyLayoutManager) list.getLayoutManager();
        assertTrue(layout.findFirstCompletelyVisibleItemPosition() > aisle);
        assertEquals(aisle, layout.getStickyHeaderPosition());

        // Tapping the Cheese value runs a narrowed search, which must count 2 products, all of
        // them cheese, starting with the first shown.
        AppHost.tap(list.findViewHolderForAdapterPosition(position(list, "Cheese")).itemView);
        host.settle();
        assertEquals(2, fragment.lastQueryTotalResultCount());
        assertEquals(2, fragment.getItemCount());
        assertTrue(fragment.getProduct(0).getName().contains("Cheese"));
        // The reloaded list folds the aisle back up; its header shows the aisle as chosen:
        // the clear button covers the row in place of the expand arrow.
        list.scrollToPosition(position(list, "aisle"));
        frames(screen);
        final ViewGroup header = (ViewGroup) list.findViewHolderForAdapterPosition(position(list, "aisle")).itemView;
        assertTrue("aisle header shows no clear for the chosen Cheese", header.getChildAt(0).isShown());
        assertFalse(header.findViewById(R.id.toggle).isShown());

        assertTrue(search.findViewById(R.id.clear_all).isEnabled());
        AppHost.tap(search.findViewById(R.id.clear_all));
        host.settle();
        // Clearing all filters brings the query back to the 10 products of the unfiltered search.
        assertEquals(10, fragment.lastQueryTotalResultCount());
        AppHost.tap(search.findViewById(R.id.done));
        frames(screen);
        assertFalse(((DrawerLayout) search.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.RIGHT));
    }

    private static int position(RecyclerView list, String name) {
        // Every row is a FilterContainer. A FilterHeader matches on its filter's name, and any
        // other row is cast to ValueContainer and matches on its value's name, so a row of any
        // other type would throw ClassCastException.
        final List<?> rows = ((FilterViewAdapter) list.getAdapter()).getAdapterData();
        for (int i = 0; i < rows.size(); i++) {
            final FilterContainer row = (FilterContainer) rows.get(i);
            if (row instanceof FilterHeader ? row.getFilter().getName().equals(name)
                    : ((ValueContainer) row).getValue().getName().equals(name)) {
                return i;
            }
        }
        // A missing name fails the test with the whole row list in the message, instead of
        // returning a position.
        throw new AssertionError(name + " not in " + rows);
    }

    /** Runs the display's frames for a second: the drawer slides and the list draws its header. */
    private static void frames(View root) {
        // Draws into an offscreen bitmap the size of the window, so the window must already have
        // its size when this runs.
        final Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 steps of 16 ms move the looper clock 960 ms, close to one second at 60 frames a
        // second, and each step draws once so views that change on layout or drawing catch up.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }
}
