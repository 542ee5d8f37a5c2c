/*
 * Loads wallet data for MyNewWalletActivity through BizDataRequest and passes each result to the
 * activity's setters. getMoney sends two balance requests: true for the private account and false
 * for the company account. A non-null company result triggers getCompanyList, so the company list
 * is only fetched after a company balance arrives. getCard may run a second query for "UNACTIVED"
 * cards when the first state returns no rows.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.mine.MyNewWalletActivity;
import com.qualevel.crmapp.bean.WPCardBean;
import com.qualevel.crmapp.model.ResponseMyInfoJson;
import com.qualevel.crmapp.model.VisibleCompanysJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class MyNewWalletActivityPresenter {
    Context context;
    MyNewWalletActivity fragment;

    public MyNewWalletActivityPresenter(MyNewWalletActivity fragment) {
        this.fragment = fragment;
        // The context is read once here, and every later request uses this stored value.
        this.context = fragment.getContext();
    }

    public void getMoney() {
        BizDataRequest.getNewWalletCount(context, true, new BizDataRequest.OnResponseMyInfoJson() {
            @Override
            public void onSuccess(ResponseMyInfoJson json) {
                fragment.setPrivateAccount(json);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
        BizDataRequest.getNewWalletCount(context, false, new BizDataRequest.OnResponseMyInfoJson() {
            @Override
            public void onSuccess(ResponseMyInfoJson json) {
                fragment.setCompanyAccount(json);
                // A null company result stops the chain, so only setCompanyAccount(null) reaches
                // the screen.
                if (json != null) {
                    getCompanyList();
                }
            }

            @Override
            public void onError(DcnException e) {
                // A failure reports a null company account, the same as a null success, so the
                // screen handles both cases the same way.
                fragment.setCompanyAccount(null);
            }
        });
    }

    public void getCard(final String state) {
        BizDataRequest.getMyWPCard(context, state, 0, 100,
                new BizDataRequest.OnResponseWPCardJson() {
                    @Override
                    public void onSuccess(WPCardBean json) {
                        // Null json, null rows and empty rows all count as "no cards". For
                        // example, an empty result for any state other than "UNACTIVED" calls
                        // getCard("UNACTIVED") and skips setCard. If that query is also empty, the
                        // state now equals "UNACTIVED", so setCard receives the empty result and
                        // the retry stops after one step.
                        if (json == null || json.getRows() == null || json.getRows().isEmpty()) {
                            //如果没有卡信息就去查询未激活的
                            if (!"UNACTIVED".equals(state)) {
                                getCard("UNACTIVED");
                                return;
                            }
                        }
                        fragment.setCard(json, state);
                    }

                    @Override
                    public void onError(DcnException e) {

                    }
                });
    }

    public void getCompanyList() {
        BizDataRequest.requestGetVisibleCompanys(context, false, null
                , new BizDataRequest.OnVisibleCompanysRequestResult() {
                    @Override
                    public void onSuccess(VisibleCompanysJson json) {
                        fragment.setCompany(json);
                    }

                    @Override
                    public void onError(DcnException e) {

                    }
                });
    }
}
