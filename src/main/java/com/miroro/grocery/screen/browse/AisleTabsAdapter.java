/*
 * Pager adapter that builds one fragment per tab for a department's child nodes. When the
 * department has no category page, tab 0 shows all aisles and each child moves one position right,
 * an offset applied consistently in getItem, getCount, getPositionForAisle and getTaxonomyNode. In
 * a department with a category page, a category-page child gets a native category fragment, and
 * every other child gets an aisle fragment whose id is resolved the same way the products loader
 * does it. The adapter tracks instantiated fragments by position so callers can reach the live
 * fragment, and resetAdapter swaps the department and forces every page to be rebuilt.
 */
package com.miroro.grocery.screen.browse;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.schema.TaxonomyNodeInfo;
import com.miroro.grocery.schema.model.TaxonomyNode;

import lanletra.electrode.util.logging.ELog;

class AisleTabsAdapter extends FragmentStatePagerAdapter
{
    /**
     * Holds fragments by pager position; it is filled in instantiateItem and emptied in
     * destroyItem and resetAdapter.
     */
    private final SparseArray<Fragment> mActiveFragments = new SparseArray<>();
    private TaxonomyNode mDepartment;
    private final String storeId;
    private FeaturesManager featuresManager;


    private AisleTabsAdapter(FragmentManager fragmentManager, TaxonomyNode department, final String storeId, FeaturesManager featuresManager)
    {
        super(fragmentManager);

            mDepartment = department;
            this.storeId = storeId;
        this.featuresManager = featuresManager;
    }

    public static AisleTabsAdapter create(FragmentManager fragmentManager, TaxonomyNode department, final String storeId, FeaturesManager featuresManager)
    {
        return new AisleTabsAdapter(fragmentManager, department, storeId, featuresManager);
    }

    void resetAdapter(TaxonomyNode department)
    {
        mDepartment = department;
        // The cleared positions belonged to the previous department's tabs, so keeping them would
        // hand out fragments for the wrong aisles.
        mActiveFragments.clear();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position)
    {
        Fragment fragment;

        // Example without a category page: position 0 gives the all-aisles fragment, and position
        // 3 gives child index 2.
        if(mDepartment.hasCategoryPage || position != 0)
        {
            // Take the index offset value into account because it's used to reference the children node
            TaxonomyNode aisle = mDepartment.getChildren().get(position - indexOffSetValue());
            // A child's category-page flag takes effect only when the department itself has a
            // category page.
            if(mDepartment.hasCategoryPage && aisle.isCategoryPageNode())
            {
                if(aisle.getDescription() == null)
                {
                    ELog.e(this, "Aisle missing a description: " + aisle.toString());
                }
                fragment = CCMPNativeFragment.newInstance(mDepartment, storeId, aisle.getDescription());
            }else {
                if (aisle.getDescription() == null) {
                    ELog.e(this, "Aisle missing a description: " + aisle.toString());
                }
                if (mDepartment.getDescription() == null) {
                    ELog.e(this, "Department missing a description: " + mDepartment.toString());
                }

                String hierarchicalId;
                if (aisle.getNodeType() == TaxonomyNode.NodeType.SHELF) {
                    // shelves carry their id in the node info
                    final TaxonomyNodeInfo info = aisle.getNodeInfo();
                    if (info != null) {
                        hierarchicalId = info.getValue();
                    } else {
                        ELog.e(this, "Manual shelf missing a nodeInfo value: " + aisle.getDescription());
                        // A missing node info value leaves the aisle fragment with an empty id
                        // after logging.
                        hierarchicalId = "";
                    }

                } else {
                    hierarchicalId = aisle.getHierarchicalId();
                }

                fragment = BrowseAisleFragment.newInstance(hierarchicalId,
                        aisle.getDescription(), aisle.getNodeType(), mDepartment.getDescription());
            }
        }
        else
        {
            fragment = AllAislesFragment.newInstance(mDepartment);
        }

        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // The superclass may return a fragment that already exists or was restored, and it is
        // recorded under this position either way.
        Object fragment = super.instantiateItem(container, position);

        mActiveFragments.put(position, (Fragment)fragment);

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        super.destroyItem(container, position, object);

        mActiveFragments.remove(position);
    }

    @Override
    public int getCount()
    {
        // Example: 5 children without a category page make 6 tabs, and with a category page they
        // make 5.
        return mDepartment.getChildren().size() + indexOffSetValue();
    }

    @Override
    public int getItemPosition(Object object)
    {
        // Returning POSITION_NONE for every object makes the pager destroy and recreate every page
        // on notifyDataSetChanged, which resetAdapter relies on after replacing the department.
        return POSITION_NONE;
    }

    int getPositionForAisle(String hierarchicalId)
    {
        // Counting starts at the offset, so the result is a pager position rather than a child
        // index; -1 means no child has that hierarchical id.
        int i = indexOffSetValue();

        for(TaxonomyNode child : mDepartment.getChildren())
        {
            if(child.getHierarchicalId().equals(hierarchicalId))
            {
                return i;
            }

            ++i;
        }

        return -1;
    }

    Fragment getFragment(int position)
    {
        // Returns null when no fragment is currently instantiated at that position.
        return mActiveFragments.get(position);
    }

    TaxonomyNode getTaxonomyNode(int position)
    {
        if(mDepartment.hasCategoryPage)
        {
            // With a category page, positions map straight onto children.
            return mDepartment.getChildren().get(position);
        }
        if(position == 0)
        {
            // Without a category page, tab 0 stands for the department itself.
            return mDepartment;
        }

        return mDepartment.getChildren().get(position - indexOffSetValue());
    }

    private int indexOffSetValue()
    {
        return mDepartment.hasCategoryPage? 0 : 1;
    }
}
