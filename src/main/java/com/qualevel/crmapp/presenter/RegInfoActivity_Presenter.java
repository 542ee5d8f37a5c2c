/*
 * Fetches the lists for RegInfoActivity_'s pickers and saves its profile, each through one request
 * whose success calls back into the activity and whose failure only shows the server's
 * description. getRegionCode ends in showZipCodes, getCities in showCities, and submit stores the
 * saved profile in SharedPreferences, completes the login through loginRegister and opens the home
 * screen.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.bean.RegionCodeBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.register.RegInfoActivity_;
import com.qualevel.crmapp.util.RegisterCommonUtils;
import com.qualevel.crmapp.util.SpUtil;

import java.util.List;
import java.util.Map;

/**
 * Presenter for RegInfoActivity_: the lists its pickers offer, and saving the new profile, which
 * ends the login.
 */
public class RegInfoActivity_Presenter extends BasePresenter {

    RegInfoActivity_ activity;
    Context context;

    public RegInfoActivity_Presenter(Context context) {
        this.context = context;
        // The context must be the RegInfoActivity_ itself, or the cast throws.
        this.activity = (RegInfoActivity_) context;
    }

    public void getRegionCode() {
        BizDataRequest.getRegionCode(context, new BizDataRequest.OnRequestRegionCode() {
            @Override
            public void onSuccess(List<RegionCodeBean> list) {
                // A null or empty list opens no picker and shows no toast.
                if (list != null && !list.isEmpty()) {
                    activity.showZipCodes(list);
                }
            }

            @Override
            public void onError(DcnException e) {
                showToast(context, e.getDescription());
            }
        });
    }

    /**
     * The centres' cities are kept app-wide, as the centre pickers keep them.
     */
    public void getCities() {
        BizDataRequest.requestCityCenterList(context, null, true, new BizDataRequest.OnResponseGetCenterList() {
            @Override
            public void onSuccess(List<CityCenterJson> list) {
                // showCities reads the list from GlobalParams rather than taking it as an
                // argument, so the store must come first.
                GlobalParams.getInstance().setCenterListJsons(list);
                activity.showCities();
            }

            @Override
            public void onError(DcnException e) {
                showToast(context, e.getDescription());
            }
        });
    }

    /**
     * Saves the profile; the answer becomes the session's person and the login ends on the home
     * screen. A refusal shows the server's reason and stays here.
     */
    public void submit(Map<String, String> info) {
        BizDataRequest.requestUpdateUserInfo(context, true, info, new BizDataRequest.OnLoginUserInfo() {
            @Override
            public void onSuccess(PersonInfoJson person) {
                // The same keys the code login writes, except ATLAS_AREA and ATLAS_ID, which are
                // not written here.
                SpUtil.putString(context, "ATLAS_PHONE", person.mobile);
                SpUtil.putString(context, "ATLAS_NICK", person.nick);
                SpUtil.putString(context, "ATLAS_ICON", person.avatar);
                SpUtil.putString(context, "ATLAS_COMPANY", person.getCompany());
                RegisterCommonUtils.loginRegister(context, person);
                activity.toIndex();
            }

            @Override
            public void onError(DcnException e) {
                showToast(context, e.getDescription());
            }
        });
    }
}
