/*
 * Hosts the favourites component of the discovery mini app, reports page changes to the React
 * Native side and keeps the toolbar in step with the favourites count. Injection fills the
 * provider and feature flags, then registers the fragment as a listener on FavoritesProvider.
 * onCreate reads those flags, so injection must already have run. Count updates arrive in
 * onTotalCountUpdated and are pushed into the ToolbarUtil that onCreate builds.
 */
package com.miroro.grocery.screen.start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.electrode.core.ElectrodeCoreFragment;
import com.miroro.grocery.electrode.util.MiniApps;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.util.IToolbarHelper;
import com.miroro.grocery.util.ToolbarUtil;

import javax.inject.Inject;

public class ENFavoritesFragment extends ElectrodeCoreFragment
        implements FavoritesProvider.OnRNFavoritesUpdatedListener, MainActivity.FavoritesInterface {

    @Inject
    FavoritesProvider mFavoritesProvider;

    @Inject
    FeaturesManager mFeaturesManager;

    /**
     * Null until onCreate runs, and onTotalCountUpdated depends on it being set.
     */
    public ToolbarUtil toolbarUtil;

    public static Bundle getArgs() {
        return MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.Favourites);
    }

    @Override
    protected void injectComponent(final ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
        // Registration depends on mFavoritesProvider, which must be injected on the line before.
        mFavoritesProvider.addOnRNFavoritesUpdatedListener(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With either frequent purchases feature enabled, the toolbar shows a static title
        // instead of the total product count.
        IToolbarHelper toolbarHelper =
                !mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.FREQUENT_PURCHASES_DEPARTMENT) &&
                        !mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.FREQUENT_PURCHASES_NO_AATC)
                ? new ToolbarUtil.ToolbarHelper()
                : new ToolbarUtil.StaticTitleToolbarHelper(getContext().getString(R.string.title_your_favorites_page));
        // Sized with the collapsed app bar height from resources.
        toolbarUtil = new ToolbarUtil(getActivity(),
                getResources().getDimensionPixelSize(R.dimen.appbar_main_collapsed),
                toolbarHelper);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same either-order visibility check as the departments fragment, but no BACKTO_RN notice
        // is sent here.
        if (getUserVisibleHint()) {
            notifyPageChangeToRN("Favorites");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            notifyPageChangeToRN("Favorites");
        }
    }

    @Override
    public void onTotalCountUpdated(final int totalCount) {
        // The count is stored before the refresh, so updateToolbar sees the new value; the
        // visibility hint is passed along with it.
        toolbarUtil.setTotalProductCount(totalCount);
        toolbarUtil.updateToolbar(getUserVisibleHint());
    }

    /**
     * Used to get the latest total products count. So that we act on latest update
     */
    @Override
    public int getTotalProductCount() {
        // Returns 0 if the provider has not been injected yet.
        return mFavoritesProvider != null ? mFavoritesProvider.getTotalCount() : 0;
    }
    
    /**
     * Needs to be implemented by {@link MainActivity.FavoritesInterface} but does not apply here
     */
    @Override
    public boolean hasProducts() {
        // Always false for this fragment, whatever the count.
        return false;
    }

}
