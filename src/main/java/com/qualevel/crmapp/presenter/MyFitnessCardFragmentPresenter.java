/*
 * Presenter for the paged fitness-card list: getList requests one page for the mobile number in
 * the fragment's stored profile and passes the fragment's status layout along to the request. On
 * success it replaces the list for page 0 or appends for later pages. Any error switches the
 * status layout to its empty state.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.mine.fitness.MyFitnessCardFragment;
import com.qualevel.crmapp.bean.MyFitnessCardBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class MyFitnessCardFragmentPresenter {

    MyFitnessCardFragment fragment;
    Context context;

    public MyFitnessCardFragmentPresenter(MyFitnessCardFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    public void getList(final int page) {
        BizDataRequest.getMyCardList(context, fragment.getGlobalParams().getPersonInfoJson().getMobile(), page, fragment.statusLayout, new BizDataRequest.OnMyCardList() {
            @Override
            public void onSuccess(MyFitnessCardBean bean) {
                // Only page 0 resets the list; e.g. page 1 goes to addList and extends it.
                if (page == 0) {
                    fragment.setList(bean);

                } else {
                    fragment.addList(bean);
                }
            }

            @Override
            public void onError(DcnException e) {
                fragment.statusLayout.showEmpty();
            }
        });
    }
}
