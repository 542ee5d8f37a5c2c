/*
 * Shows one scrolling product list for a unit and category. newInstance puts the ids and a coffee
 * flag into the arguments. onCreateView reads them, picks the row adapter by that flag and starts
 * the request, so each new view fetches again. Loaded rows go to the adapter and, when the host is
 * a CoffeeListActivity, to it as well. clearData resets piece counts in place.
 */
package com.qualevel.crmapp.coffee.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.qualevel.crmapp.activity.index.fragment.livingspace.adapter.KitchenProductsAdapter;
import com.qualevel.crmapp.adapter.CoffeeProductRvAdapter;
import com.qualevel.crmapp.coffee.CoffeeListActivity;
import com.qualevel.crmapp.model.OnlineSaleProductsJson;
import com.qualevel.crmapp.model.ProductInfoJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.ArrayList;

/**
 * The products of one category of a unit, in a CoffeeListActivity tab. Coffee rows buy at once,
 * kitchen rows count pieces into the cart.
 */
public class CoffeeProductListFragment extends Fragment {

    /**
     * Created in onCreateView, so it is null before the first view exists; the load callback and
     * clearData return early in that case.
     */
    public RecyclerView.Adapter adapter;

    long unitId;
    long categoryId;

    /**
     * Values go through the arguments Bundle, not fields, so a fragment the system recreates still
     * finds them.
     */
    public static CoffeeProductListFragment newInstance(long unitId, long categoryId, boolean coffee) {
        CoffeeProductListFragment fragment = new CoffeeProductListFragment();
        Bundle args = new Bundle();
        args.putLong("unitId", unitId);
        args.putLong("categoryId", categoryId);
        args.putBoolean("coffee", coffee);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read here, before getData below, because the request needs both ids.
        unitId = getArguments().getLong("unitId");
        categoryId = getArguments().getLong("categoryId");
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = getArguments().getBoolean("coffee")
                ? new CoffeeProductRvAdapter(getActivity())
                : new KitchenProductsAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        getData();
        return recyclerView;
    }

    private void getData() {
        BizDataRequest.requestOnlineSaleProducts(getContext(), 0, 100, unitId, categoryId, null, new BizDataRequest.OnOnlineSaleProducts() {
            @Override
            public void onSuccess(OnlineSaleProductsJson json) {
                // A null reply or null rows leave the list as it was.
                if (json == null || json.rows == null || adapter == null) {
                    return;
                }
                ((KitchenProductsAdapter) adapter).setList(json.rows);
                // A host of another type, or none after detaching when getActivity() is null, only
                // gets the rows shown in the list.
                if (getActivity() instanceof CoffeeListActivity) {
                    ((CoffeeListActivity) getActivity()).onProductsLoaded(json.rows);
                }
            }

            @Override
            public void onError(DcnException e) {
                // getContext() is null once the fragment is detached, so a late error is dropped
                // without a toast.
                if (getContext() != null) {
                    Toast.makeText(getContext(), e.getDescription(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The cart was emptied: no row counts pieces any more.
     */
    public void clearData() {
        if (adapter == null) {
            return;
        }
        // Zeroes number on each loaded row in place and redraws, with no new request.
        for (ProductInfoJson p : (ArrayList<ProductInfoJson>) ((KitchenProductsAdapter) adapter).getList()) {
            p.number = 0;
        }
        adapter.notifyDataSetChanged();
    }
}
