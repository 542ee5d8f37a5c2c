/*
 * Loads wallet data for MySecondNewWalletActivity. getMoney always requests the private balance.
 * The company balance is requested only when the global params report a contract; otherwise the
 * company account is set to null at once. getCompanyList fetches contracts for the current
 * atlasId. getCard reports every state it queries, then follows each non-"UNACTIVED" state with
 * one query for "UNACTIVED".
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.mine.MySecondNewWalletActivity;
import com.qualevel.crmapp.bean.WPCardBean;
import com.qualevel.crmapp.model.ContractsJson;
import com.qualevel.crmapp.model.ResponseMyInfoJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class MySecondNewWalletActivityPresenter {
    Context context;
    MySecondNewWalletActivity fragment;

    public MySecondNewWalletActivityPresenter(MySecondNewWalletActivity fragment) {
        this.fragment = fragment;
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
                // Failure reports a null private account, so the screen can handle it the same way
                // as a missing balance.
                fragment.setPrivateAccount(null);
            }
        });
        // The contract flag is read at call time, so its value when getMoney runs decides whether
        // the company request is sent.
        if(fragment.getGlobalParams().isHasContract()) {
            BizDataRequest.getNewWalletCount(context, false, new BizDataRequest.OnResponseMyInfoJson() {
                @Override
                public void onSuccess(ResponseMyInfoJson json) {
                    fragment.setCompanyAccount(json);
                    if (json != null) {
                        // Contracts are fetched only after a non-null company balance.
                        getCompanyList();
                    }
                }

                @Override
                public void onError(DcnException e) {
                    fragment.setCompanyAccount(null);
                }
            });
        }else{
            // With no contract, no company request is made, and the screen still gets a null
            // company account in the same call.
            fragment.setCompanyAccount(null);
        }
    }

    public void getCard(final String state) {
        BizDataRequest.getMyWPCard(context, state, 0, 1000,
                new BizDataRequest.OnResponseWPCardJson() {
                    @Override
                    public void onSuccess(WPCardBean json) {
                        // Unlike the retry in the other wallet presenter, every result is passed
                        // to setCard, including null or empty ones.
                        fragment.setCard(json, state);
                        // For example, getCard("X") calls setCard(json, "X") and then
                        // getCard("UNACTIVED"). That call calls setCard(json2, "UNACTIVED") and
                        // stops because its state already equals "UNACTIVED". The screen therefore
                        // receives two setCard calls, one for each state.
                        if (!"UNACTIVED".equals(state)) {
                            //再查询未激活的卡
                            getCard("UNACTIVED");
                            return;
                        }
                    }

                    @Override
                    public void onError(DcnException e) {

                    }
                });
    }

    public void getCompanyList() {
        // The atlasId is taken from the global params at the moment of the request, not stored by
        // the presenter.
        BizDataRequest.requestMyContracts(context, fragment.getGlobalParams().getAtlasId(),false, null
                , new BizDataRequest.OnContractsRequestRescult() {
                    @Override
                    public void onSuccess(ContractsJson json) {
                        fragment.setCompany(json);
                    }

                    @Override
                    public void onError(DcnException e) {

                    }
                });
    }
}
