/*
 * Drives a view pager of a department's aisle tabs, where each page is an aisle fragment or a
 * category-page fragment, plus a leading all-aisles page when the department has no category page.
 * Fragments the pager creates are tracked by position, so their mini-app views can be detached
 * when a page is destroyed, when resetAdapter swaps the department, and when generateMiniAppView
 * moves the live view to a newly chosen page. Returning POSITION_NONE for every item makes
 * notifyDataSetChanged rebuild all pages after a reset.
 */
package com.miroro.grocery.screen.browse;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.miroro.grocery.electrode.model.ENDepartment;
import com.miroro.grocery.electrode.model.ENTaxonomyNode;

/**
 * Responsible for displaying child aisles of a department
 */
class ENAisleTabsAdapter extends FragmentStatePagerAdapter {
    /**
     * Keyed by pager position; instantiateItem adds entries and destroyItem removes them.
     */
    private final SparseArray<Fragment> mActiveFragments;
    /**
     * Updated by setPrimaryItem, so it follows the page the pager currently treats as primary.
     */
    private Fragment mCurrentFragment;
    private ENDepartment mDepartment;
    private ENAisleTabsAdapter(FragmentManager fm, ENDepartment department) {
        super(fm);
        mDepartment = department;
        mActiveFragments = new SparseArray<>();
    }

    public static ENAisleTabsAdapter create( FragmentManager fm, ENDepartment department ) {
        return new ENAisleTabsAdapter( fm, department );
    }

    void resetAdapter( ENDepartment department ) {
        mDepartment = department;
        // Views are detached before the map is cleared, because cleared fragments can no longer be
        // reached to detach them.
        for( int index = 0; index < mActiveFragments.size(); index ++ ) {
            Fragment fragment = mActiveFragments.valueAt( index );
            removeMiniAppFromParentView( fragment );
        }
        mActiveFragments.clear();
        notifyDataSetChanged();
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (getCurrentFragment() != object) {
            mCurrentFragment = (Fragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {

        final Fragment aisle;
        // With no category page, position 0 is the all-aisles page with a null aisle, and nodes
        // start at position 1.
        if( !mDepartment.hasCategoryPage() && position == 0 ) {
            //if this department does not have a category page, a first option for 'View All Aisles'
            //will be added to the beginning
            aisle = ENBrowseAisleFragment.newInstance(mDepartment, null);
        } else {
            //if the node is a category page, CCMP will be shown as a fragment. Otherwise, an ENAisle.
            final ENTaxonomyNode node = mDepartment.getNodes().get( position - indexOffSetValue() );
            if (node.isCategoryPage()) {
                // updates the department selected node before creating CCMP
                mDepartment.updateSelectedNode(node);
                aisle = CCMPFragment.newInstance(mDepartment, null, false);
            } else {
                aisle = ENBrowseAisleFragment.newInstance(mDepartment, node);
            }
        }
        return aisle;
    }

    @Override
    public Object instantiateItem( ViewGroup container, int position ) {
        final Fragment fragment = ( Fragment ) super.instantiateItem( container, position );
        // The fragment is recorded whether the superclass made a new one or returned one it
        // already holds.
        mActiveFragments.put( position, fragment );
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Looked up by position before the entry is removed, since afterwards the fragment can no
        // longer be found.
        removeMiniAppFromParentView( mActiveFragments.get( position ) );
        mActiveFragments.remove( position );
    }

    @Override
    public int getCount() {
        // One page per node plus the all-aisles page when present, e.g. 5 aisles without a
        // category page gives 6 pages.
        return mDepartment.getNodes().size() + indexOffSetValue();
    }

    @Override
    public int getItemPosition( Object object ) {
        // No page keeps its position across a data change, so every page is created again.
        return POSITION_NONE;
    }

    int getPositionForAisle( ENTaxonomyNode node ) {
        // Positions count from the offset, e.g. with offset 1 a match on the third node returns 3;
        // -1 means no node has that id.
        int index = indexOffSetValue();
        for( ENTaxonomyNode nodes : mDepartment.getNodes() ) {
            if(nodes.getId().equals( node.getId()) ) {
                return index;
            }
            index++;
        }
        return -1;//default
    }

    @Override
    public CharSequence getPageTitle( int position ) {
        return super.getPageTitle( position );
    }

    void generateMiniAppView( int newPosition ) {
        // Every active page is detached first, so at most one page holds a mini-app view
        // afterwards.
        for( int index = 0; index < mActiveFragments.size(); index ++ ) {
            Fragment fragment = mActiveFragments.get( mActiveFragments.keyAt( index ) );
            removeMiniAppFromParentView( fragment );
        }

        Fragment fragment = mActiveFragments.get( newPosition );
        // Only aisle fragments build a view here; category-page fragments and empty positions are
        // left alone.
        if( fragment instanceof ENBrowseAisleFragment ) {
            ( (ENBrowseAisleFragment) fragment ).updateMiniAppView();
        }
    }

    private void removeMiniAppFromParentView( Fragment fragment ) {
        if( fragment instanceof ENBrowseAisleFragment ) {
            ( (ENBrowseAisleFragment) fragment ).removeMiniAppView();
        }
    }

    //offset used for 'View all Aisles' option
    private int indexOffSetValue() {
        return mDepartment.hasCategoryPage() ? 0 : 1;
    }
}
