/*
 * Runs the phone-binding login flow for WechatBoundActivity: send an SMS or voice code, check the
 * mobile, validate the code, exchange it for a token, fetch the user, log into the IM service and
 * open the home screen. The steps chain through callbacks in that order: checkMoblideBounded calls
 * reg, reg calls auth, auth calls getLoginUserInfo, and that calls initData. The steps share the
 * activity's mPersonInfoJson and this presenter's zipCode, which postCode sets and reg later
 * reads. A user with no nickname is sent to toRegInfo instead of finishing login.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.bean.RegionCodeBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.common.Utils;
import com.qualevel.crmapp.db.hepler.StepDaoHelper;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.manager.ScoreClockInManager;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.model.VisibleCompanysJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.network.NetworkUtil;
import com.qualevel.crmapp.register.WechatBoundActivity;
import com.qualevel.crmapp.step.step.bean.StepData;
import com.qualevel.crmapp.tim.model.FriendshipInfo;
import com.qualevel.crmapp.util.ClickUtil;
import com.qualevel.crmapp.util.ContextUtil;
import com.qualevel.crmapp.util.RegisterCommonUtils;
import com.qualevel.crmapp.util.SpUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import java.util.List;

public class WechatBoundActivityPresenter extends BasePresenter {
    WechatBoundActivity activity;
    Context context;
    /**
     * Set by either postCode and read by reg, so reg uses the zip code from the last code send; it
     * is empty until then.
     */
    String zipCode = "";

    public WechatBoundActivityPresenter(WechatBoundActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    /**
     * Sends a text code. On success it starts the resend timer and reveals the voice-code option.
     */
    public void postCode(String mobile, String zipCode){
        if(StringUtils.isEmpty(mobile)){
            showToast(context, context.getString(R.string.input_phone_error));
            return;
        }
        this.zipCode = zipCode;
        BizDataRequest.requestSendCode(context, zipCode, mobile, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                activity.timer.start();
                showToast(context, context.getString(R.string.t32));
                activity.showVoice();
            }

            @Override
            public void onError(DcnException ex) {
                // Re-enabling the code button lets the user try again after a failed send.
                activity.btnCode.setEnabled(true);
                // NETWORK_ERROR gets a fixed message; any other error shows the server's
                // description.
                if (ex.getCode() == NetworkUtil.NETWORK_ERROR) {
                    showToast(context, context.getString(R.string.t33));
                } else {
                    showToast(context, ex.getDescription());
                }
            }
        });
    }

    /**
     * Works like the two-argument version, but the VOICE type asks for a voice code, and success
     * does not call showVoice.
     */
    public void postCode(String mobile, String zipCode, String type){
        if(StringUtils.isEmpty(mobile)){
            showToast(context, context.getString(R.string.input_phone_error));
            return;
        }
        this.zipCode = zipCode;
        BizDataRequest.requestSendCode(context, zipCode, mobile, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                activity.timer.start();
                showToast(context, context.getString(R.string.t32));
            }

            @Override
            public void onError(DcnException ex) {
                activity.btnCode.setEnabled(true);
                if (ex.getCode() == NetworkUtil.NETWORK_ERROR) {
                    showToast(context, context.getString(R.string.t33));
                } else {
                    showToast(context, ex.getDescription());
                }
            }
        }, "VOICE");
    }

    public void reg(String mMobile, String mCode, String unicode){
        // Uses the zipCode stored by the last postCode, not a value passed in.
        BizDataRequest.requestValidCode(context, zipCode, mMobile, mCode, unicode, new BizDataRequest.OnRequestValidCode() {
            @Override
            public void onSuccess(PersonInfoJson personInfoJson) {
                // Stored on the activity before auth, because auth and the later steps update and
                // read this object.
                activity.mPersonInfoJson = personInfoJson;
                auth(mMobile, mCode, personInfoJson.nick);
            }

            @Override
            public void onError(DcnException ex) {
                if (ex.getCode() == NetworkUtil.NETWORK_ERROR) {
                    showToast(context, context.getString(R.string.t33));
                } else {
                    showToast(context, ex.getDescription());
                }
            }
        });
    }

    private void auth(String account, String code, String nickName) {
        NetworkUtil.authUserForAccessToken(context, account, code, new NetworkUtil.OnAuthForToken() {
            @Override
            public void onSuccess(String token, String refreshToken) {
                // The token is set globally before getLoginUserInfo is called at the end of this
                // callback.
                GlobalParams.getInstance().setAccessToken(token);
                // Mobile and nick are taken from the inputs, replacing what code validation
                // returned, before storeAccountToken saves the record.
                activity.mPersonInfoJson.setMobile(account);
                activity.mPersonInfoJson.setNick(nickName);
                Utils.storeAccountToken(context, token, refreshToken, activity.mPersonInfoJson);
                GlobalParams.getInstance().setIsLogin(true);
                SpUtil.putString(context, "ATLAS_PHONE", activity.mPersonInfoJson.mobile);
                SpUtil.putString(context, "ATLAS_NICK", activity.mPersonInfoJson.nick);
                SpUtil.putString(context, "ATLAS_ICON", activity.mPersonInfoJson.avatar);
                SpUtil.putString(context, "ATLAS_AREA", activity.mPersonInfoJson.getZipCode());
                SpUtil.putLong(context, "ATLAS_ID", activity.mPersonInfoJson.getId());
                SpUtil.putString(context, "ATLAS_COMPANY", activity.mPersonInfoJson.getCompany());
                getLoginUserInfo();
            }

            @Override
            public void onError(DcnException ex) {
                // A failed token exchange clears the login flag that an earlier step may have set.
                GlobalParams.getInstance().setIsLogin(false);
                showToast(context, ex.getDescription());
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getLoginUserInfo(){
        // On success this overwrites the preference values written in auth with the profile the
        // server returns now.
        BizDataRequest.requestLoginUserInfo(context, new BizDataRequest.OnLoginUserInfo() {
            @Override
            public void onSuccess(final PersonInfoJson personInfoJson) {
                GlobalParams.getInstance().setIsLogin(true);
                SpUtil.putString(context, "ATLAS_PHONE", personInfoJson.mobile);
                SpUtil.putString(context, "ATLAS_NICK", personInfoJson.nick);
                SpUtil.putString(context, "ATLAS_ICON", personInfoJson.avatar);
                SpUtil.putString(context, "ATLAS_AREA", personInfoJson.getZipCode());
                SpUtil.putLong(context, "ATLAS_ID", personInfoJson.getId());
                SpUtil.putString(context, "ATLAS_COMPANY", personInfoJson.getCompany());

                BizDataRequest.requestGetVisibleCompanys(context, true, null, new BizDataRequest.OnVisibleCompanysRequestResult() {
                    @Override
                    public void onSuccess(VisibleCompanysJson visibleCompanysJson) {
                        // Any visible company row marks the user as having a contract. Zero rows
                        // or a failed request both mark none, and login continues either way.
                        if (visibleCompanysJson.rows.size() > 0) {
                            activity.getGlobalParams().setHasContract(true);
                        } else {
                            activity.getGlobalParams().setHasContract(false);
                        }
                        // The nick comes from this fetched profile, not from
                        // activity.mPersonInfoJson.
                        initData(personInfoJson.nick);
                    }

                    @Override
                    public void onError(DcnException ex) {
                        activity.getGlobalParams().setHasContract(false);
                        initData(personInfoJson.nick);
                    }
                });
            }

            @Override
            public void onError(DcnException ex) {
                showToast(context, ex.getDescription());
            }
        });
    }

    public void initData(String mNickName) {
        // Posts the activity's person record on the event bus before deciding where to go next.
        EventBusFactory.getBus().post(activity.mPersonInfoJson);

        // An empty nickname means registration info is still needed. A fast repeated trigger is
        // dropped so the info screen opens once.
        if(TextUtils.isEmpty(mNickName)){
            if (ClickUtil.isFastDoubleClick()){
                return;
            }
            activity.toRegInfo();
        }else{
            getTimSig();
        }
    }

    private void getTimSig(){

        // Uses the person id as the IM user id. If the signature can't be fetched, login still
        // completes without IM.
        BizDataRequest.getTimSig(activity, String.valueOf(activity.mPersonInfoJson.getId()), new BizDataRequest.OnRequestTimSig() {
            @Override
            public void onSuccess(String sig) {
                loginTim(sig);
            }

            @Override
            public void onError(DcnException ex) {
                loginSuccess();
            }
        });
    }

    private void loginTim(String sig){
        final String userId = String.valueOf(activity.mPersonInfoJson.getId());
        // Quote characters are stripped, so a signature returned as "abc" becomes abc.
        final String userSig = sig.replaceAll("\"", "");

        // The IM user id is saved before the login attempt, so it is kept even if IM login fails.
        SpUtil.putString(ContextUtil.getUtil().getContext(), "ATLAS_TIM", userId);

        // As when the signature request fails, an IM login failure still ends in loginSuccess.
        TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                loginSuccess();
            }

            @Override
            public void onSuccess() {
                // Friend data is refreshed only when IM login succeeds.
                FriendshipInfo.getInstance().refresh();
                loginSuccess();
            }
        });
    }

    private void loginSuccess(){
        // Every login path ends here: it marks the login, registers it, publishes the person
        // globally, refreshes score data, uploads today's steps, then opens IndexActivity and
        // closes this screen.
        SpUtil.putBoolean(context, "isLogin", true);
        RegisterCommonUtils.loginRegister(context, activity.mPersonInfoJson);

        GlobalParams.getInstance().setPersonInfoJson(activity.mPersonInfoJson);
        ScoreClockInManager.getInstance().refreshData();
        List<StepData> stepDatas = StepDaoHelper.getToday();
        // Only the first of today's step records is uploaded, and only when its count is non-empty
        // and not "0".
        if(stepDatas != null && stepDatas.size()>0) {
            if(!StringUtils.isEmpty(stepDatas.get(0).getStep()) && !"0".equals(stepDatas.get(0).getStep())) {
                BizDataRequest.uploadStep(context, stepDatas.get(0).getStep(), 1, (int) GlobalParams.getInstance().getAtlasId());
            }
        }
        Intent intent = new Intent(context, IndexActivity.class);
        context.startActivity(intent);
        // Finishing removes the binding screen, so pressing back from the home screen does not
        // return to it.
        activity.finish();
    }

    public void getRegionCode(){
        BizDataRequest.getRegionCode(activity, new BizDataRequest.OnRequestRegionCode() {
            @Override
            public void onSuccess(List<RegionCodeBean> regionCodeBeanList) {
                activity.setAreaCode(regionCodeBeanList);
            }

            @Override
            public void onError(DcnException ex) {

            }
        });
    }

    public void checkMoblideBounded(String mMobile, String mCode, String unicode){
        // Only the mobile is checked. Success continues to reg with the code; failure shows the
        // server's description and stops the flow.
        BizDataRequest.checkMoblideBounded(activity, mMobile, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                reg(mMobile, mCode, unicode);
            }

            @Override
            public void onError(DcnException ex) {
                showToast(context, ex.getDescription());
            }
        });
    }

}
