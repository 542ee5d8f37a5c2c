/*
 * Drives the code login of a returning user as a chain of callbacks, each step starting the next
 * only on success: postCode sends the code and keeps the area code in zipCode, reg validates the
 * typed code with that same zipCode, auth trades phone and code for tokens, getLoginUserInfo
 * stores the profile and asks for the visible companies, and initData picks the next screen.
 * personInfoJson carries the person along this chain. Most errors stop the chain with a toast; a
 * failed companies request does not, it only counts as having no contract.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.qualevel.crmapp.R;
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
import com.qualevel.crmapp.register.RecordLoginActivity;
import com.qualevel.crmapp.step.step.bean.StepData;
import com.qualevel.crmapp.util.RegisterCommonUtils;
import com.qualevel.crmapp.util.SpUtil;
import com.qualevel.crmapp.util.StringUtils;

import java.util.List;

/**
 * Presenter for RecordLoginActivity: the login of a returning user with the phone stored by the
 * last login. The flow is RegisterActivityPresenter's: send the code, validate it, trade it for
 * tokens, load the profile and the visible companies, then the home screen (or RegInfo when the
 * profile has no nick yet).
 */
public class RecordLoginActivityPresenter extends BasePresenter {

    /**
     * The same object as context, cast in the constructor; the callbacks reach its public timer
     * and btnCode directly.
     */
    RecordLoginActivity activity;
    Context context;
    /**
     * Set by postCode and sent again by reg.
     */
    String zipCode = "";
    /**
     * Set by reg from the validated person and given the mobile and nick in auth before the tokens
     * are stored; initData then replaces it with the full profile that loginSuccess hands to
     * loginRegister.
     */
    PersonInfoJson personInfoJson;

    /**
     * The context must be a RecordLoginActivity, or the cast below throws ClassCastException.
     */
    public RecordLoginActivityPresenter(Context context) {
        this.context = context;
        this.activity = (RecordLoginActivity) context;
    }

    /**
     * Sends an SMS code, or a voice code when voice is true. An empty mobile sends nothing; a
     * failure turns the code button on again.
     */
    public void postCode(String mobile, String areaCode, final boolean voice) {
        // The check comes before zipCode is kept, so an empty mobile leaves the previous area code
        // in place.
        if (StringUtils.isEmpty(mobile)) {
            showToast(context, context.getString(R.string.input_phone_error));
            return;
        }
        this.zipCode = areaCode;
        // One listener for both channels; only the extra "VOICE" argument of the request differs.
        BizDataRequest.OnRequestResult listener = new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                // The countdown starts only once the server has accepted the send.
                activity.timer.start();
                showToast(context, context.getString(R.string.t32));
                // Only an SMS send reveals the voice option; a voice send leaves the views as they
                // are.
                if (!voice) {
                    activity.showVoice();
                }
            }

            @Override
            public void onError(DcnException e) {
                // The activity disables btnCode on click; a failed send enables it again so the
                // user can retry.
                activity.btnCode.setEnabled(true);
                showError(e);
            }
        };
        if (voice) {
            BizDataRequest.requestSendCode(context, zipCode, mobile, listener, "VOICE");
        } else {
            BizDataRequest.requestSendCode(context, zipCode, mobile, listener);
        }
    }

    public void reg(final String mobile, final String code) {
        // zipCode is what the last postCode stored, "" if no code was requested through this
        // presenter.
        BizDataRequest.requestValidCode(context, zipCode, mobile, code, new BizDataRequest.OnRequestValidCode() {
            @Override
            public void onSuccess(PersonInfoJson person) {
                personInfoJson = person;
                // The validated person's nick is passed on and written over personInfoJson's nick
                // in auth.
                auth(mobile, code, person.nick);
            }

            @Override
            public void onError(DcnException e) {
                showError(e);
            }
        });
    }

    private void showError(DcnException e) {
        // A network failure shows the generic t33 text; any other error shows the server's
        // description.
        if (e.getCode() == NetworkUtil.NETWORK_ERROR) {
            showToast(context, context.getString(R.string.t33));
        } else {
            showToast(context, e.getDescription());
        }
    }

    private void auth(final String account, String code, final String nickName) {
        NetworkUtil.authUserForAccessToken(context, account, code, new NetworkUtil.OnAuthForToken() {
            @Override
            public void onSuccess(String accessToken, String refreshToken) {
                // The token is set in GlobalParams, then stored with the refresh token and the
                // person; only after that is the session marked logged in and the profile
                // requested.
                GlobalParams.getInstance().setAccessToken(accessToken);
                personInfoJson.setMobile(account);
                personInfoJson.setNick(nickName);
                Utils.storeAccountToken(context, accessToken, refreshToken, personInfoJson);
                GlobalParams.getInstance().setIsLogin(true);
                getLoginUserInfo();
            }

            @Override
            public void onError(DcnException e) {
                // A failed token exchange marks the session logged out, whatever it was before.
                GlobalParams.getInstance().setIsLogin(false);
                showToast(context, e.getDescription());
            }
        });
    }

    private void getLoginUserInfo() {
        BizDataRequest.requestLoginUserInfo(context, new BizDataRequest.OnLoginUserInfo() {
            @Override
            public void onSuccess(final PersonInfoJson person) {
                // These ATLAS_* keys are what RecordLoginActivity reads to show the last login
                // next time; the area comes from getZipCode.
                SpUtil.putString(context, "ATLAS_PHONE", person.mobile);
                SpUtil.putString(context, "ATLAS_NICK", person.nick);
                SpUtil.putString(context, "ATLAS_ICON", person.avatar);
                SpUtil.putString(context, "ATLAS_AREA", person.getZipCode());
                SpUtil.putLong(context, "ATLAS_ID", person.getId());
                SpUtil.putString(context, "ATLAS_COMPANY", person.getCompany());
                // hasContract is true only when rows is non-null and holds at least one entry;
                // success and failure both continue to initData, so this request never stops the
                // login.
                BizDataRequest.requestGetVisibleCompanys(context, true, null, new BizDataRequest.OnVisibleCompanysRequestResult() {
                    @Override
                    public void onSuccess(VisibleCompanysJson companys) {
                        GlobalParams.getInstance().setHasContract(companys.rows != null && companys.rows.size() > 0);
                        initData(person);
                    }

                    @Override
                    public void onError(DcnException e) {
                        GlobalParams.getInstance().setHasContract(false);
                        initData(person);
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
     * A profile without a nick is completed first; any other logs in.
     */
    private void initData(PersonInfoJson person) {
        personInfoJson = person;
        // The profile is posted on the event bus in both cases, before the next screen is chosen.
        EventBusFactory.getBus().post(person);
        if (TextUtils.isEmpty(person.nick)) {
            activity.toRegInfo(person.id);
        } else {
            loginSuccess();
        }
    }

    private void loginSuccess() {
        // loginRegister gets the full profile stored by initData.
        RegisterCommonUtils.loginRegister(context, personInfoJson);
        ScoreClockInManager.getInstance().refreshData();
        // Only the first of today's step records is looked at; a step text such as "3520" is
        // uploaded with 1 and the user id cast to int, while an empty text or "0" uploads nothing.
        List<StepData> todays = StepDaoHelper.getToday();
        if (todays != null && todays.size() > 0) {
            String step = todays.get(0).getStep();
            if (!StringUtils.isEmpty(step) && !"0".equals(step)) {
                BizDataRequest.uploadStep(context, step, 1, (int) GlobalParams.getInstance().getAtlasId());
            }
        }
        // The home screen opens without waiting for the step upload, which takes no callback.
        activity.toIndex();
    }
}
