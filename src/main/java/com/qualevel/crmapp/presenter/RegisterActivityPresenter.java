/*
 * Runs phone and WeChat sign-in for the register screen. The phone path requests an SMS or voice
 * code, validates it, exchanges mobile and code for tokens, reloads the user's profile and visible
 * companies, and then routes either to profile completion or to the main screen. The WeChat path
 * turns an authorization code into a token, checks whether its union id is registered, and then
 * joins the same token chain or opens a binding screen. The presenter shares state across these
 * callbacks: the area code stored by postCode is reused by reg, and wxToken with needWxInfo
 * decides what toRegInfo forwards. Every step reads or replaces activity.mPersonInfoJson.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.RegionCodeBean;
import com.qualevel.crmapp.bean.WXToken;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.common.Utils;
import com.qualevel.crmapp.db.hepler.StepDaoHelper;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.manager.ScoreClockInManager;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.model.VisibleCompanysJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.network.NetworkUtil;
import com.qualevel.crmapp.register.RegInfoActivity_;
import com.qualevel.crmapp.register.RegisterActivity;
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

public class RegisterActivityPresenter extends BasePresenter {

    /**
     * Owning screen. Callbacks replace its mPersonInfoJson and drive its timer, code button and
     * navigation.
     */
    RegisterActivity activity;
    Context context;
    /**
     * Area code stored by the most recent postCode call. reg sends whatever value is stored here,
     * so postCode must run before reg.
     */
    String zipCode = "";
    /**
     * Set by getWxInfo when a WeChat token arrives. toRegInfo forwards its profile only when
     * needWxInfo is also true.
     */
    WXToken wxToken;
    //微信登录 是否需要用用户的信息。当用微信登录时未注册，需要注册
    boolean needWxInfo = false;

    /**
     * Relative resource path that getRegisterAgreement passes to requestResource.
     */
    static final String REGISTER_AGREEMENT = "app/user/agreement";

    public RegisterActivityPresenter(RegisterActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    /**
     * An empty mobile shows a toast and sends no request. On success the countdown starts and the
     * voice-code option is shown; on error the code button is re-enabled so the user can ask
     * again.
     */
    public void postCode(String mMobile, String areaCode) {
        if (StringUtils.isEmpty(mMobile)) {
            showToast(context, context.getString(R.string.input_phone_error));
            return;
        }
        // Stored before the request, so the later reg call validates against the same area code.
        this.zipCode = areaCode;
        BizDataRequest.requestSendCode(context, zipCode, mMobile, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                activity.timer.start();
                showToast(context, context.getString(R.string.t32));
                activity.showVoice();
            }

            @Override
            public void onError(DcnException e) {
                activity.btnCode.setEnabled(true);
                // A connectivity failure gets a fixed message. Any other error shows the server's
                // description.
                if (e.getCode() == NetworkUtil.NETWORK_ERROR) {
                    showToast(context, context.getString(R.string.t33));
                } else {
                    showToast(context, e.getDescription());
                }
            }
        });
    }

    /**
     * Same flow as the two-argument overload, but it passes the literal "VOICE" to requestSendCode
     * and does not call showVoice on success.
     */
    public void postCode(String mMobile, String areaCode, String type) {
        if (StringUtils.isEmpty(mMobile)) {
            showToast(context, context.getString(R.string.input_phone_error));
            return;
        }
        this.zipCode = areaCode;
        BizDataRequest.requestSendCode(context, zipCode, mMobile, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                activity.timer.start();
                showToast(context, context.getString(R.string.t32));
            }

            @Override
            public void onError(DcnException e) {
                activity.btnCode.setEnabled(true);
                if (e.getCode() == NetworkUtil.NETWORK_ERROR) {
                    showToast(context, context.getString(R.string.t33));
                } else {
                    showToast(context, e.getDescription());
                }
            }
        }, "VOICE");
    }

    /**
     * On success the returned profile replaces the activity's one, and needWxInfo is cleared so
     * toRegInfo attaches no WeChat data. The chain then continues to auth, with the mobile as
     * account, the code as credential and the server's nick.
     */
    public void reg(final String mMobile, final String mCode) {
        BizDataRequest.requestValidCode(context, zipCode, mMobile, mCode, new BizDataRequest.OnRequestValidCode() {
            @Override
            public void onSuccess(PersonInfoJson mPersonInfoJson) {
                activity.mPersonInfoJson = mPersonInfoJson;
                needWxInfo = false;
                auth(mMobile, mCode, mPersonInfoJson.nick);
            }

            @Override
            public void onError(DcnException e) {
                if (e.getCode() == NetworkUtil.NETWORK_ERROR) {
                    showToast(context, context.getString(R.string.t33));
                } else {
                    showToast(context, e.getDescription());
                }
            }
        });
    }


    /**
     * Exchanges account and code for tokens. The access token is set globally before the account
     * is stored. Mobile and nick on the current person info are overwritten with the values passed
     * in. On failure the login flag is cleared, an error message is shown and the flow stops.
     */
    private void auth(final String account, final String code, final String nickName) {
        NetworkUtil.authUserForAccessToken(context, account, code, new NetworkUtil.OnAuthForToken() {
            @Override
            public void onSuccess(String accessToken, String refreshToken) {
                GlobalParams.getInstance().setAccessToken(accessToken);
                activity.mPersonInfoJson.setMobile(account);
                activity.mPersonInfoJson.setNick(nickName);
                Utils.storeAccountToken(context, accessToken, refreshToken, activity.mPersonInfoJson);
                GlobalParams.getInstance().setIsLogin(true);
                // These six cached keys are written again by getLoginUserInfo from the freshly
                // fetched profile. At this point they hold the locally merged values.
                SpUtil.putString(context, "ATLAS_PHONE", activity.mPersonInfoJson.mobile);
                SpUtil.putString(context, "ATLAS_NICK", activity.mPersonInfoJson.nick);
                SpUtil.putString(context, "ATLAS_ICON", activity.mPersonInfoJson.avatar);
                SpUtil.putString(context, "ATLAS_AREA", activity.mPersonInfoJson.getZipCode());
                SpUtil.putLong(context, "ATLAS_ID", activity.mPersonInfoJson.getId());
                SpUtil.putString(context, "ATLAS_COMPANY", activity.mPersonInfoJson.getCompany());
                // Token handling is finished, so the chain continues to the profile and company
                // lookups.
                getLoginUserInfo();
            }

            @Override
            public void onError(DcnException e) {
                GlobalParams.getInstance().setIsLogin(false);
                if (e.getCode() == NetworkUtil.NETWORK_ERROR) {
                    showToast(context, context.getString(R.string.t33));
                } else {
                    showToast(context, e.getDescription());
                }
            }
        });
    }

    /**
     * Loads the logged-in user's profile, rewrites the cached keys from it, and then asks for the
     * visible companies. If the profile request fails, only a toast is shown and the chain stops
     * here.
     */
    private void getLoginUserInfo() {
        BizDataRequest.requestLoginUserInfo(context, new BizDataRequest.OnLoginUserInfo() {

            @Override
            public void onSuccess(final PersonInfoJson mPersonInfoJson) {
                GlobalParams.getInstance().setIsLogin(true);
                SpUtil.putString(context, "ATLAS_PHONE", mPersonInfoJson.mobile);
                SpUtil.putString(context, "ATLAS_NICK", mPersonInfoJson.nick);
                SpUtil.putString(context, "ATLAS_ICON", mPersonInfoJson.avatar);
                SpUtil.putString(context, "ATLAS_AREA", mPersonInfoJson.getZipCode());
                SpUtil.putLong(context, "ATLAS_ID", mPersonInfoJson.getId());
                SpUtil.putString(context, "ATLAS_COMPANY", mPersonInfoJson.getCompany());

                BizDataRequest.requestGetVisibleCompanys(context, true, null, new BizDataRequest.OnVisibleCompanysRequestResult() {
                    @Override
                    public void onSuccess(VisibleCompanysJson visibleCompanysJson) {
                        // hasContract becomes true for one or more rows and false for zero rows.
                        // For example, 3 rows gives true and 0 rows gives false.
                        if (visibleCompanysJson.rows.size() > 0) {
                            activity.getGlobalParams().setHasContract(true);
                        } else {
                            activity.getGlobalParams().setHasContract(false);
                        }
                        initData(mPersonInfoJson.nick);
                    }

                    @Override
                    public void onError(DcnException e) {
                        // A failed company lookup is treated like an empty list, so login still
                        // goes on to initData.
                        activity.getGlobalParams().setHasContract(false);
                        initData(mPersonInfoJson.nick);
                    }
                });

            }

            @Override
            public void onError(DcnException e) {
                showToast(context, e.getDescription());
            }
        });
    }

    /**
     * Posts the activity's current person info on the event bus. An empty nick sends the user to
     * profile completion and any other nick finishes login. The fast-double-click check drops a
     * repeated call, which would otherwise open the info screen twice.
     */
    public void initData(String nick) {
        EventBusFactory.getBus().post(activity.mPersonInfoJson);
        if (TextUtils.isEmpty(nick)) {
            if (ClickUtil.isFastDoubleClick()) {
                return;
            }
            toRegInfo();
        } else {
            loginSuccess();

        }
    }

    private void getTimSig() {
        // Asks for the IM signature for the person's id. On success it logs in to TIM; on failure
        // it finishes login without IM.
        BizDataRequest.getTimSig(activity, String.valueOf(activity.mPersonInfoJson.getId()), new BizDataRequest.OnRequestTimSig() {

            @Override
            public void onSuccess(String sig) {
                loginTim(sig);
            }

            @Override
            public void onError(DcnException e) {
                loginSuccess();
            }
        });
    }

    private void loginTim(String sig) {
        final String userId = String.valueOf(activity.mPersonInfoJson.getId());
        // Removes every double-quote character from the signature before handing it to TIMManager.
        String sign = sig.replaceAll("\"", "");
        // Stores the IM user id through the application-wide context held by ContextUtil.
        SpUtil.putString(ContextUtil.getUtil().getContext(), "ATLAS_TIM", userId);
        // Only a successful TIM login refreshes the friendship info and then calls loginSuccess.
        // The error callback takes no action.
        TIMManager.getInstance().login(userId, sign, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
                FriendshipInfo.getInstance().refresh();
                loginSuccess();
            }
        });
    }

    /**
     * 登录并出发登录成功事件
     */
    private void loginSuccess() {
        // Marks the user as logged in, registers the login, publishes the profile globally and
        // refreshes clock-in data before the step upload.
        SpUtil.putBoolean(context, "isLogin", true);
        RegisterCommonUtils.loginRegister(context, activity.mPersonInfoJson);
        GlobalParams.getInstance().setPersonInfoJson(activity.mPersonInfoJson);
        ScoreClockInManager.getInstance().refreshData();
        // Only the first record for today is checked. A step value of "1200" is uploaded with the
        // global id; an empty value or "0" is skipped.
        List<StepData> todays = StepDaoHelper.getToday();
        if (todays != null && todays.size() > 0) {
            if (!StringUtils.isEmpty(todays.get(0).getStep()) && !"0".equals(todays.get(0).getStep())) {
                BizDataRequest.uploadStep(context,
                        todays.get(0).getStep(), 1, (int) GlobalParams.getInstance().getAtlasId());
            }
        }

        // toIndex receives true when the profile has no union id and false when one is present.
        if (StringUtils.isEmpty(activity.mPersonInfoJson.getUnionId())) {
            activity.toIndex(true);
        } else {
            activity.toIndex(false);
        }
    }

    /**
     * 获取区号
     */
    public void getRegionCode() {
        // Passes the area-code list to the activity. Errors are ignored, so the picker keeps
        // whatever it already had.
        BizDataRequest.getRegionCode(activity, new BizDataRequest.OnRequestRegionCode() {

            @Override
            public void onSuccess(List<RegionCodeBean> regionCodeBeen) {
                activity.setAreaCode(regionCodeBeen);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    /**
     * 获取微信信息
     *
     * @param wxCode
     */
    public void getWxInfo(String wxCode) {
        // Exchanges the WeChat authorization code for a token. A null token ends the flow;
        // otherwise the token is kept for toRegInfo and its union id is checked.
        BizDataRequest.wechatToken(context, wxCode, new BizDataRequest.OnWechatLogin() {
            @Override
            public void onSuccess(WXToken mToken) {
                if (mToken == null) return;
                wxToken = mToken;
                checkWechatUnicode(mToken.getUnionid(), mToken.getNickname(), mToken.getHeadimgurl(),mToken.getSex());
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    /**
     * 检查unicode是否注册 - 登录业务
     *
     * @param unicode
     * @param name    微信名字
     * @param icon    微信头像
     * @param sex     微信性别
     */
    public void checkWechatUnicode(final String unicode, final String name, final String icon, final int sex) {
        // Success means the union id already belongs to an account. needWxInfo is then set, so a
        // profile with an empty nick carries the WeChat details into toRegInfo, and auth runs with
        // the mobile and smsCode returned by the server.
        BizDataRequest.checkWechatUnicode(activity, unicode, new BizDataRequest.OnRequestValidCode() {
            @Override
            public void onSuccess(PersonInfoJson mPersonInfoJson) {
                activity.mPersonInfoJson = mPersonInfoJson;
                needWxInfo = true;
                //通过 auth 接口获取 token
                auth(mPersonInfoJson.mobile, mPersonInfoJson.smsCode, mPersonInfoJson.nick);
            }

            @Override
            public void onError(DcnException e) {
                //未注册
                if (e.getCode() == -1) {
                    // Only error code -1 is handled, as "not registered". A logged-in user gets
                    // the union id bound to the current account; anyone else is sent to the
                    // binding screen with the WeChat nick, avatar and sex. Every other error code
                    // is ignored.
                    if (GlobalParams.getInstance().isLogin()) {
                        boundWechat(unicode);
                    } else {
                        Log.i("WechatLogin", "checkWechatUnicode sex = " + sex);
                        activity.startActivity(new Intent(activity, WechatBoundActivity.class)
                                .putExtra("unicode", unicode)
                                .putExtra("nick", name)
                                .putExtra("icon", icon)
                                .putExtra("sex",sex));
                    }
                }
            }
        });
    }

    /**
     * 微信绑定
     *
     * @param unicode
     */
    public void boundWechat(String unicode) {
        // Binds the union id to the logged-in account and goes to the main screen with false.
        // Errors are ignored.
        BizDataRequest.boundWechat(context, unicode, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                activity.toIndex(false);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    private void toRegInfo() {
        Intent intent = new Intent(context, RegInfoActivity_.class);
        // The person id is always passed. WeChat extras are added only for a WeChat-originated
        // login that has a stored token.
        intent.putExtra("id", activity.mPersonInfoJson.id);
        if (wxToken != null && needWxInfo) {
            intent.putExtra("unicode", wxToken.getUnionid())
                    .putExtra("nick", wxToken.getNickname())
                    .putExtra("icon", wxToken.getHeadimgurl())
                    .putExtra("sex",wxToken.getSex());
        }

        context.startActivity(intent);
        // Finishing the register screen removes it from the back stack behind the info screen.
        activity.finish();
    }

    /**
     * 获取注册页面协议
     */
    public void getRegisterAgreement() {
        // The global id is turned into a string by concatenation. On success the activity shows
        // the agreement; errors are ignored.
        BizDataRequest.requestResource(context, GlobalParams.getInstance().getAtlasId() + "", REGISTER_AGREEMENT, null, new BizDataRequest.OnRequestResource() {
            @Override
            public void onSuccess(ResourceJson resource) {
                activity.showRegisterAgreementActivity(resource);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }
}
