/*
 * Presenter for the MineNewFragment screen, issuing BizDataRequest calls with the fragment's
 * context and routing results to the fragment, GlobalParams, toasts or new screens. Loading the
 * profile is a two-step chain: getUserInfo stores the profile globally, then getUserContract sets
 * the shared has-contract flag before the fragment's setData runs, so setData sees both.
 * requestAppUserGeteam and requestAppUserGeteamToKitchen first run the geteam check and open a
 * verification screen with the given code only on a true answer. The print methods log in to a
 * printer or unlock one by sn.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.qualevel.crmapp.PrintDetailActivity;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenVerificationActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MineNewFragment;
import com.qualevel.crmapp.bean.UserCountBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.ExpressNumModel;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.model.PrintJson;
import com.qualevel.crmapp.model.PrintLogin;
import com.qualevel.crmapp.model.QuestionnaireJson;
import com.qualevel.crmapp.model.ResponseMyInfoJson;
import com.qualevel.crmapp.model.VisibleCompanysJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.usercenter.ActivitiesVerificationActivity;
import com.qualevel.crmapp.util.AppUtil;
import com.qualevel.crmapp.util.FormatCouponInfo;
import com.qualevel.crmapp.util.SpUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.orhanobut.logger.Logger;

public class MineNewFragmentPresenter {

    MineNewFragment fragment;
    Context context;

    public MineNewFragmentPresenter(MineNewFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    public void getUserInfo() {
        BizDataRequest.requestLoginUserInfo(context, new BizDataRequest.OnLoginUserInfo() {
            @Override
            public void onSuccess(PersonInfoJson model) {
                SpUtil.putString(context, "ATLAS_ICON", model.getAvatar());
                GlobalParams.getInstance().setPersonInfoJson(model);
                // The contract lookup starts only after the profile is stored, so profile and flag
                // are both in place before setData.
                getUserContract();
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    private void getUserContract() {
        BizDataRequest.requestGetVisibleCompanys(context, false, null, new BizDataRequest.OnVisibleCompanysRequestResult() {
            @Override
            public void onSuccess(VisibleCompanysJson json) {
                // Any row in the visible-companies list means a contract; an empty list means
                // none.
                if (json.rows.size() > 0) {
                    GlobalParams.getInstance().setHasContract(true);
                } else {
                    GlobalParams.getInstance().setHasContract(false);
                }
                fragment.setData();
            }

            @Override
            public void onError(DcnException error) {
                // A failed lookup counts as no contract, and the view is still refreshed so
                // setData runs on both paths.
                GlobalParams.getInstance().setHasContract(false);
                fragment.setData();
            }
        });
    }

    public void getMilesAndMoney() {
        BizDataRequest.requestUserCount(context, false, null, new BizDataRequest.OnResponseUserCountson() {
            @Override
            public void onSuccess(UserCountBean bean) {
                fragment.setUserCount(bean);
            }

            // Errors are ignored here; no fallback to separate balance and mileage requests is
            // made.
            @Override
            public void onError(DcnException e) {
            }
        });
    }

    public void getMoney() {
        BizDataRequest.requestMyInfo(context, false, null, new BizDataRequest.OnResponseMyInfoJson() {
            @Override
            public void onSuccess(ResponseMyInfoJson json) {
                if (json != null) {
                    // Balance is amount plus present amount, with a blank present amount as 0,
                    // e.g. amount 3 and present amount "" give 3 before formatting with 2 digits.
                    String money = FormatCouponInfo.formatDoublePrice(json.getAmount() + (StringUtils.isEmpty(json.getPresentAmount()) ? 0 : Double.valueOf(json.getPresentAmount())), 2);
                    if (StringUtils.isNotEmpty(money)) {
                        fragment.setMoney(money);
                    }
                }
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    public void requestAppUserGeteam(final String code) {
        BizDataRequest.requestAppUserGeteam(context, new BizDataRequest.OnResponseAppUserGeteam() {
            @Override
            public void onSuccess(boolean bln) {
                // Only a true answer opens ActivitiesVerificationActivity with the code; false is
                // just logged.
                if (bln) {
                    ActivitiesVerificationActivity.newInstance(fragment.getActivity(), code);
                } else {
                    Logger.e(" is not csr-----");
                }
            }

            @Override
            public void onError(DcnException error) {
                // Request failures show the server's description as a short toast.
                Toast.makeText(context, error.getDescription(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * The PrintJson is sent as given; success shows the t30 string as a long toast, failure is
     * silent.
     */
    public void printLog(PrintJson print) {
        //调用打印登录接口
        BizDataRequest.requestPrintLogin(context, print, new BizDataRequest.PrintLoginInfo() {
            @Override
            public void onSuccess(PrintLogin print) {
                Toast.makeText(context, R.string.t30, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    public void unlockPrint(String sn) {
        // The unlock call sends sn together with this device's IP address from AppUtil; success
        // opens PrintDetailActivity from the stored context.
        BizDataRequest.requestPrintUnlock(context, sn, AppUtil.getIPAddress(context), new BizDataRequest.PrintUnlockInfo() {
            @Override
            public void onSuccess() {
                context.startActivity(new Intent(context, PrintDetailActivity.class));
            }

            @Override
            public void onError(DcnException e) {
                Toast.makeText(context, e.getDescription(), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void requestAppUserGeteamToKitchen(final String code) {
        Log.i("GeteamToKitchen", "code = " + code);
        BizDataRequest.requestAppUserGeteam(context, new BizDataRequest.OnResponseAppUserGeteam() {
            @Override
            public void onSuccess(boolean bln) {
                if (bln) {
                    try {
                        // The code must parse as a long. Any exception here is logged and told,
                        // and no screen opens.
                        long orderId = Long.valueOf(code);
                        // The order id travels as a long extra named orderId, e.g. code "1024"
                        // becomes 1024.
                        context.startActivity(new Intent(context, KitchenVerificationActivity.class).putExtra("orderId", orderId));
                    } catch (Exception letException) {
                        Log.e("GeteamToKitchen", "cannot open kitchen verification, code = " + code, letException);
                        // A non-numeric code such as "abc" ends here and shows the parse
                        // exception's message.
                        Toast.makeText(context, letException.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Logger.e(" is not csr-----");
                }
            }

            @Override
            public void onError(DcnException error) {
                Toast.makeText(context, error.getDescription(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    //获取快递数量
    public void requestGetExpressNum() {
        BizDataRequest.requestGetParcelNum(context, new BizDataRequest.OnResponseGetExpressNum() {
            @Override
            public void onSuccess(ExpressNumModel model) {
                // The count from the model goes straight to setExpressNum.
                fragment.setExpressNum(model.getUserExpressNum());
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    //判断问卷调查是否已填写
    public void requestQuestionnaireStatus() {
        BizDataRequest.requestQuestionnaireStatus(context, new BizDataRequest.OnResponseQuestionnaire() {
            @Override
            public void onSuccess(QuestionnaireJson json) {
                // The view is told only when a state is present; a null json or null state leaves
                // it unchanged.
                if (json != null && json.getState() != null) {
                    fragment.isShowQuestionnaire(json);
                }

            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }
}
