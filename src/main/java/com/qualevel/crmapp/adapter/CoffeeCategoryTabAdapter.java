/*
 * Serves one CoffeeProductListFragment per category tab, with the titles passed to the base pager
 * adapter. updateProductInfo and updateShowProduct go through the fragments in order and search
 * each one's product list for the first item that matches both the product id and the unit id.
 * They set that item's number, refresh that fragment's adapter and stop. clearCar asks every
 * fragment to clear its own data.
 */
package com.qualevel.crmapp.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.qualevel.crmapp.activity.index.fragment.livingspace.adapter.KitchenProductsAdapter;
import com.qualevel.crmapp.coffee.fragment.CoffeeProductListFragment;
import com.qualevel.crmapp.common.commonadapter.BaseFragmentPagerAdapter;
import com.qualevel.crmapp.model.ProductInfoJson;

import java.util.ArrayList;
import java.util.List;

public class CoffeeCategoryTabAdapter extends BaseFragmentPagerAdapter {
    private Activity mActivity;
    /**
     * Position i in this list is the fragment shown on page i.
     */
    private List<CoffeeProductListFragment> fragments;

    public CoffeeCategoryTabAdapter(FragmentManager fm, List<CoffeeProductListFragment> fragments, String[] titles) {
        super(fm, titles);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Searches the fragments in list order and stops at the first match. A product listed under
     * more than one category is updated only in the earliest fragment, and nothing happens when no
     * item matches.
     */
    public void updateProductInfo(long productId, int count, long unitId) {
        for (int i = 0; i < fragments.size(); i++) {
            CoffeeProductListFragment fragment = fragments.get(i);
            // Stays empty for an adapter of any other type, so the inner loop skips that fragment.
            ArrayList<ProductInfoJson> dataList = new ArrayList<>();
            if (fragment.adapter instanceof CoffeeProductRvAdapter) {
                // Uses the adapter's own list, so setting number below changes the data the
                // adapter shows.
                dataList = ((CoffeeProductRvAdapter) fragment.adapter).data;
            } else if (fragment.adapter instanceof KitchenProductsAdapter) {
                // The cast requires getList to return an ArrayList. Any other List type throws
                // ClassCastException.
                dataList = (ArrayList<ProductInfoJson>) ((KitchenProductsAdapter) fragment.adapter).getList();
            }
            for (int j = 0; j < dataList.size(); j++) {
                // The id and the unitId must both match: the same product in another unit is a
                // separate entry.
                if (dataList.get(j).id == productId && dataList.get(j).unitId == unitId) {
                    dataList.get(j).number = count;
                    fragment.adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    public void clearCar() {
        for (int i = 0; i < fragments.size(); i++) {
            CoffeeProductListFragment fragment = fragments.get(i);
            fragment.clearData();
        }
    }

    /**
     * Works like updateProductInfo but returns the item it changed, or null when no fragment holds
     * a matching product and unit.
     */
    public ProductInfoJson updateShowProduct(long productId, long unitId, int count) {
        for (int i = 0; i < fragments.size(); i++) {
            CoffeeProductListFragment fragment = fragments.get(i);
            ArrayList<ProductInfoJson> dataList = new ArrayList<>();
            if (fragment.adapter instanceof CoffeeProductRvAdapter) {
                dataList = ((CoffeeProductRvAdapter) fragment.adapter).data;
            } else if (fragment.adapter instanceof KitchenProductsAdapter) {
                dataList = (ArrayList<ProductInfoJson>) ((KitchenProductsAdapter) fragment.adapter).getList();
            }

            for (int j = 0; j < dataList.size(); j++) {
                if (dataList.get(j).id == productId && dataList.get(j).unitId == unitId) {
                    dataList.get(j).number = count;
                    fragment.adapter.notifyDataSetChanged();
                    return dataList.get(j);
                }
            }
        }
        return null;
    }
}
