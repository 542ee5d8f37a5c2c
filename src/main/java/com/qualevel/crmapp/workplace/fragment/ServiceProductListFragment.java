/*
 * Shows a vertical list of one of two kinds of item for the current centre, picked by the "type"
 * argument that newInstance stores. PLACE loads places with getWPPlaceList into a WPPlaceAdapter.
 * Any other value, WORK included, loads services with getWPList into a WPServiceAdapter. Each
 * adapter is attached before its request, so the list stays empty until onSuccess hands it the
 * rows. A failed request only shows a toast.
 */
package com.qualevel.crmapp.workplace.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.workplace.adapter.WPPlaceAdapter;
import com.qualevel.crmapp.activity.index.fragment.workplace.adapter.WPServiceAdapter;
import com.qualevel.crmapp.bean.WPPlaceBean;
import com.qualevel.crmapp.bean.WPServiceBean;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

/**
 * One tab of ServiceActivity: the service products (WORK) or the places to rent (PLACE) of the
 * current centre; a row opens WPServiceDetailActivity or WPPlaceDetailActivity.
 */
public class ServiceProductListFragment extends BaseFragment {

    /**
     * The values for the "type" argument. Only PLACE is compared, so WORK, null or any other
     * string all lead to the service list.
     */
    public static final String WORK = "WORK";
    public static final String PLACE = "PLACE";

    @BindView(R.id.rv_service_product)
    RecyclerView mRvCoffeeProduct;

    /**
     * Keeps the type in the arguments bundle rather than in a field, so it survives the fragment
     * being recreated. initFragmentViews reads it back under the same "type" key.
     */
    public static ServiceProductListFragment newInstance(String type) {
        ServiceProductListFragment fragment = new ServiceProductListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_product_list;
    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {
    }

    @Override
    protected void initFragmentViews(View view, Bundle savedInstanceState) {
        setVerticalRecycle(mRvCoffeeProduct);
        // The same centre id is given to the adapter as its uid and sent with the list request.
        long centreId = getGlobalParams().getAtlasId();
        if (PLACE.equals(getArguments().getString("type"))) {
            final WPPlaceAdapter adapter = new WPPlaceAdapter(getContext());
            adapter.setUid(centreId);
            mRvCoffeeProduct.setAdapter(adapter);
            BizDataRequest.getWPPlaceList(getContext(), centreId, 0, new BizDataRequest.OnResponseWPPlaceProduct() {
                @Override
                public void onSuccess(WPPlaceBean bean) {
                    adapter.setList(bean.getRows());
                }

                @Override
                public void onError(DcnException e) {
                    // The answer can arrive after the fragment has been detached, when getContext
                    // returns null and no toast can be made.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            final WPServiceAdapter adapter = new WPServiceAdapter(getContext());
            adapter.setUid(centreId);
            mRvCoffeeProduct.setAdapter(adapter);
            BizDataRequest.getWPList(getContext(), centreId, 0, false, new BizDataRequest.OnResponseWPProduct() {
                @Override
                public void onSuccess(WPServiceBean bean) {
                    adapter.setList(bean.getRows());
                }

                @Override
                public void onError(DcnException e) {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
