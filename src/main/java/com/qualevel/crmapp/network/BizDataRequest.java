/*
 * Builds each call to the app server from a path and name, value pairs through get, post or
 * postJson. It then passes the call to send with the Type to parse the answer's data as and two
 * callbacks, usually the listener's own method references. send starts the optional dialog and
 * status layout and hands everything to an Exchange. The Exchange attaches the stored token, runs
 * the call, retries once after a token refresh on a 401, parses the envelope and closes the dialog
 * before calling back. The only state shared across calls is one static Gson, plus the token and
 * centre id read from GlobalParams at the moment of sending.
 */
package com.qualevel.crmapp.network;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.qualevel.crmapp.alipay.AuthResultBean;
import com.qualevel.crmapp.bean.AreaBean;
import com.qualevel.crmapp.bean.AreaSelect;
import com.qualevel.crmapp.bean.BLHAPIAreaListBean;
import com.qualevel.crmapp.bean.BLHAPIExpressFlowBean;
import com.qualevel.crmapp.bean.BLHAPIResultBean;
import com.qualevel.crmapp.bean.BookBean;
import com.qualevel.crmapp.bean.ChatNoticeBean;
import com.qualevel.crmapp.bean.CircleDetailBean;
import com.qualevel.crmapp.bean.ClockInLogBean;
import com.qualevel.crmapp.bean.ClockInRemindBean;
import com.qualevel.crmapp.bean.ClockInRuleBean;
import com.qualevel.crmapp.bean.CoachTimeBean;
import com.qualevel.crmapp.bean.CommentBean;
import com.qualevel.crmapp.bean.ContractCreateInfoBean;
import com.qualevel.crmapp.bean.DynamicCommentBean;
import com.qualevel.crmapp.bean.DynamicSuccessBean;
import com.qualevel.crmapp.bean.FitnessCardBean;
import com.qualevel.crmapp.bean.FitnessStoreBean;
import com.qualevel.crmapp.bean.IndexMomentBean;
import com.qualevel.crmapp.bean.KitchenAddressCityBean;
import com.qualevel.crmapp.bean.KitchenScanBean;
import com.qualevel.crmapp.bean.LivingBizBean;
import com.qualevel.crmapp.bean.LocationBean;
import com.qualevel.crmapp.bean.MineFriendsInfoBean;
import com.qualevel.crmapp.bean.MineVipBean;
import com.qualevel.crmapp.bean.MineVipDetailBean;
import com.qualevel.crmapp.bean.MyBookBean;
import com.qualevel.crmapp.bean.MyBookListBean;
import com.qualevel.crmapp.bean.MyFitnessCardBean;
import com.qualevel.crmapp.bean.MyFitnessClassBean;
import com.qualevel.crmapp.bean.MyFitnessCoachBean;
import com.qualevel.crmapp.bean.MyVisitBookBean;
import com.qualevel.crmapp.bean.NoticeBean;
import com.qualevel.crmapp.bean.PersonalCoachBean;
import com.qualevel.crmapp.bean.RegionCodeBean;
import com.qualevel.crmapp.bean.ScoreGoods;
import com.qualevel.crmapp.bean.ScoreGoodsStore;
import com.qualevel.crmapp.bean.StepBean;
import com.qualevel.crmapp.bean.StepUploadBean;
import com.qualevel.crmapp.bean.TagBean;
import com.qualevel.crmapp.bean.UserCountBean;
import com.qualevel.crmapp.bean.VisitInviteBean;
import com.qualevel.crmapp.bean.WPCardBean;
import com.qualevel.crmapp.bean.WPCardOrderBean;
import com.qualevel.crmapp.bean.WPPlaceBean;
import com.qualevel.crmapp.bean.WPServiceBean;
import com.qualevel.crmapp.bean.WPUserCardBean;
import com.qualevel.crmapp.bean.WPWorkBean;
import com.qualevel.crmapp.bean.WXToken;
import com.qualevel.crmapp.bean.WalletRecordBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.common.statusLayout.StatusLayoutImpl;
import com.qualevel.crmapp.db.hepler.StepDaoHelper;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.model.ActivitiesBindinfoJson;
import com.qualevel.crmapp.model.ActivityJson;
import com.qualevel.crmapp.model.ActivityUsersJson;
import com.qualevel.crmapp.model.AddedValueJson;
import com.qualevel.crmapp.model.AuthErrorResponse;
import com.qualevel.crmapp.model.CenterUnitJson;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.model.BillingItemsJson;
import com.qualevel.crmapp.model.BillingsJson;
import com.qualevel.crmapp.model.CompanyMembersJson;
import com.qualevel.crmapp.model.ContractCouponsJson;
import com.qualevel.crmapp.model.ContractJson;
import com.qualevel.crmapp.model.ContractsJson;
import com.qualevel.crmapp.model.CouponListModel;
import com.qualevel.crmapp.model.ExpressNumModel;
import com.qualevel.crmapp.model.GeteamJson;
import com.qualevel.crmapp.model.InvoiceHistoryModel;
import com.qualevel.crmapp.model.InvoiceOrderStatusModel;
import com.qualevel.crmapp.model.LockJson;
import com.qualevel.crmapp.model.MeetingRoomJson;
import com.qualevel.crmapp.model.MineExpressModel;
import com.qualevel.crmapp.model.MyScoreJson;
import com.qualevel.crmapp.model.OnlineSaleProductsJson;
import com.qualevel.crmapp.model.OpenOrderJson;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.model.PrintJson;
import com.qualevel.crmapp.model.PrintLogin;
import com.qualevel.crmapp.model.ProblemMessageModel;
import com.qualevel.crmapp.model.ProductCategoryJson;
import com.qualevel.crmapp.model.QuestionnaireJson;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.model.ResponseMyCodeJson;
import com.qualevel.crmapp.model.ResponseMyInfoJson;
import com.qualevel.crmapp.model.ResponseOpenOrderJson;
import com.qualevel.crmapp.model.SaleMeetingRoomsJson;
import com.qualevel.crmapp.model.ScoreDetailJson;
import com.qualevel.crmapp.model.ScoreExchangeLogModel;
import com.qualevel.crmapp.model.ScoreGetJson;
import com.qualevel.crmapp.model.ScoreGoodsExchangeModel;
import com.qualevel.crmapp.model.ScoreProductJson;
import com.qualevel.crmapp.model.SportClassJson;
import com.qualevel.crmapp.model.SportLessonBookingInfoModel;
import com.qualevel.crmapp.model.SportLessonDetailModel;
import com.qualevel.crmapp.model.SportLessonsModel;
import com.qualevel.crmapp.model.SportStoreJson;
import com.qualevel.crmapp.model.SurveyQuestionnaireAnswerModel;
import com.qualevel.crmapp.model.SurveyQuestionnaireModel;
import com.qualevel.crmapp.model.TransactionsJson;
import com.qualevel.crmapp.model.UseableBenefitModel;
import com.qualevel.crmapp.model.UserCardJson;
import com.qualevel.crmapp.model.UserKickOutModel;
import com.qualevel.crmapp.model.VisibleActivitiesJson;
import com.qualevel.crmapp.model.VisibleCompanysJson;
import com.qualevel.crmapp.model.VisibleThreadsJson;
import com.qualevel.crmapp.model.bean.OrderModel;
import com.qualevel.crmapp.step.step.bean.StepData;
import com.qualevel.crmapp.util.KProgressHUDUtils;
import com.qualevel.crmapp.util.Urls;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Every request to the app server. Each method sends one request through send(), which adds the
 * token, parses the envelope {errorCode, message, data} and calls the listener back on the main
 * thread: onSuccess with data when errorCode is 0, else onError with the server's code and message
 * (NetworkUtil.NETWORK_ERROR when no usable answer came).
 */
public class BizDataRequest {

    /**
     * The questionnaire web page; opened with ?access_token=..&app=Android&id=..
     */
    public static final String QUESTIONNAIRE_ADDRESS = Urls.SERVER + "app/h5/questionnaire.html";

    /**
     * One Gson shared by every request, for request bodies, envelope data and 401 bodies; a Gson
     * instance keeps no per-call state, so callbacks on different threads can use it at once.
     */
    private static final Gson GSON = new Gson();

    /**
     * Every path given to get, post and postJson is appended to Urls.SERVER_NORMAL, so the paths
     * here carry no host and end with a slash; the SMS and login requests skip this and use full
     * addresses from Urls.
     */
    private static String api(String path) {
        return Urls.SERVER_NORMAL + path;
    }

    /**
     * A GET with params (name, value pairs) in the query.
     */
    private static GetRequest get(String path, Object... params) {
        return with(OkGo.get(api(path)), params);
    }

    /**
     * A POST with params (name, value pairs) as a form.
     */
    private static PostRequest post(String path, Object... params) {
        return with(OkGo.post(api(path)), params);
    }

    /**
     * A POST whose body is body as JSON.
     */
    private static PostRequest postJson(String path, Object body) {
        // With Gson's default settings, null fields and null map values are left out of the JSON,
        // so an absent optional value is simply missing from the body rather than sent as null.
        return OkGo.post(api(path)).upJson(GSON.toJson(body));
    }

    /**
     * A null value is left out; an array is sent as its items joined by commas.
     */
    private static <R extends BaseRequest<R>> R with(R request, Object[] params) {
        // params must alternate name, value: an odd count throws ArrayIndexOutOfBoundsException
        // here, and a name that is not a String throws ClassCastException, both before anything is
        // sent.
        for (int i = 0; i < params.length; i += 2) {
            Object value = params[i + 1];
            // Any object array, including boxed ones such as Long[] and String[], is joined by
            // commas: {3L, 7L} becomes "3,7". A List or a primitive array is not an Object[] and
            // is not joined.
            if (value instanceof Object[]) {
                value = TextUtils.join(",", (Object[]) value);
            }
            // Numbers and booleans become their text, such as "20" or "true"; a null value is
            // handed to OkGo's params as null.
            request.params((String) params[i], value == null ? null : String.valueOf(value));
        }
        return request;
    }

    /**
     * A JSON object body from name, value pairs.
     */
    private static Map<String, Object> map(Object... pairs) {
        // LinkedHashMap keeps the pairs in call order, so the JSON object lists its fields in the
        // order given; a repeated name keeps its first position with the last value. An odd count
        // of arguments throws ArrayIndexOutOfBoundsException.
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /**
     * Flattens a map into the alternating name, value array that with expects, in the map's
     * iteration order, so a form whose set of fields varies can go through the same path as fixed
     * pairs.
     */
    private static Object[] pairs(Map<String, String> map) {
        List<Object> pairs = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            pairs.add(entry.getKey());
            pairs.add(entry.getValue());
        }
        return pairs.toArray();
    }

    /**
     * Builds the reflective List<item> type that Gson needs to parse a JSON array into typed
     * items; a raw List.class would leave each object as Gson's generic map.
     */
    private static Type listOf(Class<?> item) {
        return TypeToken.getParameterized(List.class, item).getType();
    }

    /**
     * Same for ArrayList<item>, for listeners that declare an ArrayList parameter.
     */
    private static Type arrayListOf(Class<?> item) {
        return TypeToken.getParameterized(ArrayList.class, item).getType();
    }

    // ---------------------------------------------------------------- account, login

    public static void requestSendCode(Context ctx, String zipCode, String mobile, OnRequestResult l) {
        // Defaults the delivery type to "SMS"; a voice call is only asked for through the
        // five-argument overload.
        requestSendCode(ctx, zipCode, mobile, l, "SMS");
    }

    /**
     * type is "SMS" or "VOICE".
     */
    public static void requestSendCode(Context ctx, String zipCode, String mobile, final OnRequestResult l, String type) {
        // Goes to Urls.URL_SENDSMS rather than an api path, with the params set directly on OkGo.
        // The answer's data is parsed as a plain Object and dropped, so the listener learns only
        // success or failure.
        send(ctx, OkGo.post(Urls.URL_SENDSMS).params("zipCode", zipCode).params("mobile", mobile).params("type", type),
                false, null, Object.class, data -> l.onSuccess(), l::onError);
    }

    /**
     * A plain login by code: unionId is null, so no WeChat account is bound.
     */
    public static void requestValidCode(Context ctx, String zipCode, String mobile, String code, OnRequestValidCode l) {
        requestValidCode(ctx, zipCode, mobile, code, null, l);
    }

    /**
     * A non-null unionId binds that WeChat account to the mobile's account.
     */
    public static void requestValidCode(Context ctx, String zipCode, String mobile, String code, String unionId, OnRequestValidCode l) {
        // Login goes to Urls.URL_LOGIN and passes the answer's data, parsed as PersonInfoJson, to
        // the listener. start still attaches a stored token if one is left from an earlier
        // session.
        send(ctx, OkGo.post(Urls.URL_LOGIN).params("zipCode", zipCode).params("mobile", mobile).params("code", code)
                        .params("unionId", unionId),
                false, null, PersonInfoJson.class, l::onSuccess, l::onError);
    }

    /**
     * The anonymous TypeToken subclass captures List<RegionCodeBean> the same way listOf does;
     * neither a dialog nor a status layout is used.
     */
    public static void getRegionCode(Context ctx, OnRequestRegionCode l) {
        send(ctx, OkGo.get(api("register/regionCodes/")), false, null,
                new TypeToken<List<RegionCodeBean>>() {
                }.getType(), l::onSuccess, l::onError);
    }

    /**
     * The user is identified only by the bearer token that start attaches; the request carries no
     * user id of its own.
     */
    public static void requestLoginUserInfo(Context ctx, OnLoginUserInfo l) {
        send(ctx, OkGo.get(api("user/info/")), false, null, PersonInfoJson.class, l::onSuccess, l::onError);
    }

    /**
     * Saves the profile fields in info (form names as keys); the saved profile comes back.
     */
    public static void requestUpdateUserInfo(Context ctx, boolean showProgress, Map<String, String> info,
                                             OnLoginUserInfo l) {
        // Each entry of info becomes one form field in the map's iteration order, through pairs
        // and with; an empty map sends a POST with no fields.
        send(ctx, with(OkGo.post(api("user/info/")), pairs(info)), showProgress, null, PersonInfoJson.class,
                l::onSuccess, l::onError);
    }

    /**
     * Shows the dialog and the status layout as the caller chooses; VisibleCompanysJson is passed
     * on as parsed.
     */
    public static void requestGetVisibleCompanys(Context ctx, boolean showProgress, StatusLayoutImpl statusLayout,
                                                 OnVisibleCompanysRequestResult l) {
        send(ctx, OkGo.get(api("company/visible/")), showProgress, statusLayout, VisibleCompanysJson.class,
                l::onSuccess, l::onError);
    }

    // ---------------------------------------------------------------- cities and centres

    /**
     * Note the order: the status layout comes before the progress flag here.
     */
    public static void requestCityCenterList(Context ctx, StatusLayoutImpl statusLayout, boolean showProgress,
                                             OnResponseGetCenterList l) {
        // A null data field reaches the listener as a null list rather than an empty one, since
        // Gson returns null for missing data.
        send(ctx, OkGo.get(api("center/cityCenters/")), showProgress, statusLayout,
                new TypeToken<List<CityCenterJson>>() {
                }.getType(), l::onSuccess, l::onError);
    }

    public static void boundWechat(Context ctx, String unionId, OnRequestResult l) {
        // The unionId goes as a form field; the answer's data is dropped and only the outcome is
        // reported.
        send(ctx, post("user/wechat/bind/", "unionId", unionId), false, null, Object.class, data -> l.onSuccess(), l::onError);
    }

    public static void checkMoblideBounded(Context ctx, String mobile, OnRequestResult l) {
        // Whatever the server decides about the mobile is seen only as onSuccess or as onError
        // with its errorCode, since data is parsed as Object and dropped.
        send(ctx, get("register/wechat/checkMobile/", "mobile", mobile), false, null, Object.class,
                data -> l.onSuccess(), l::onError);
    }

    /**
     * Success carries the account's mobile and a one-time smsCode to use as the OAuth password.
     */
    public static void checkWechatUnicode(Context ctx, String unionId, OnRequestValidCode l) {
        // Shares its listener type with code login, so both paths hand the caller a
        // PersonInfoJson.
        send(ctx, post("register/wechat/check/", "unionId", unionId), false, null, PersonInfoJson.class,
                l::onSuccess, l::onError);
    }

    public static void getTimSig(Context ctx, String userId, OnRequestTimSig l) {
        // data is parsed as a String and passed to the listener unchanged.
        send(ctx, get("user/timSig/", "userId", userId), false, null, String.class, l::onSuccess, l::onError);
    }

    public static void wechatToken(Context ctx, String wxCode, OnWechatLogin l) {
        // The WeChat code goes in the query string of a GET; the answer is parsed into WXToken.
        send(ctx, get("register/wechat/token/", "wxCode", wxCode), false, null, WXToken.class, l::onSuccess, l::onError);
    }

    // ---------------------------------------------------------------- mine: counters, companies, invites, printing

    /**
     * personal: the user's own account, else the company account (null data when there is none).
     */
    public static void getNewWalletCount(Context ctx, boolean personal, OnResponseMyInfoJson l) {
        // personal true sends type=APPUSER and false sends type=COMPANY; both answers parse into
        // the same ResponseMyInfoJson that requestMyInfo uses.
        send(ctx, get("wallet/account/", "type", personal ? "APPUSER" : "COMPANY"), false, null,
                ResponseMyInfoJson.class, l::onSuccess, l::onError);
    }

    /**
     * Whether the user is staff, from the server's {isGeteam}.
     */
    public static void requestAppUserGeteam(Context ctx, OnResponseAppUserGeteam l) {
        // Unwraps GeteamJson to a boolean: a missing or null data value counts as not staff, so
        // the listener never receives null.
        send(ctx, get("user/geteam/"), false, null, GeteamJson.class,
                (GeteamJson g) -> l.onSuccess(g != null && g.isGeteam()), l::onError);
    }

    public static void requestCancelAuthMember(Context ctx, long memberId, OnRequestResult l) {
        // memberId is sent as decimal text; the answer's data is dropped.
        send(ctx, post("company/member/unauthorize/", "memberId", memberId), false, null, Object.class,
                data -> l.onSuccess(), l::onError);
    }

    /**
     * The items (who spent what) of one company bill.
     */
    public static void requestCompanyBillItems(Context ctx, long billingId, OnResponseCompanyBillItems l) {
        // Shows the loading dialog when ctx is an Activity, but uses no status layout.
        send(ctx, get("company/bill/items/", "billingId", billingId), true, null, BillingItemsJson.class,
                l::onSuccess, l::onError);
    }

    /**
     * A page (0-based, 20 a page) of a company's bills.
     */
    public static void requestCompanyBills(Context ctx, long companyId, int page, StatusLayoutImpl statusLayout,
                                           OnResponseCompanyBills l) {
        // When a status layout is given, it shows loading again for every page, then content or
        // error, so later pages change the whole layout's state too.
        send(ctx, get("company/bills/", "companyId", companyId, "page", page, "size", 20), false, statusLayout,
                BillingsJson.class, l::onSuccess, l::onError);
    }

    /**
     * The contract of a company, with its ATLAS coin and allowance balances.
     */
    public static void requestCompanyContract(Context ctx, long companyId, StatusLayoutImpl statusLayout,
                                              OnResponseCompanyContract l) {
        // A status layout given here switches to its error state on any failure, including a
        // business errorCode, not only on network errors.
        send(ctx, get("company/contract/", "companyId", companyId), false, statusLayout, ContractJson.class,
                l::onSuccess, l::onError);
    }

    /**
     * The coupons a company's contract gives its members.
     */
    public static void requestCompanyCoupons(Context ctx, long companyId, StatusLayoutImpl statusLayout,
                                             OnResponseCompanyCoupons l) {
        // Parsed through listOf as List<ContractCouponsJson>.
        send(ctx, get("company/coupons/", "companyId", companyId), false, statusLayout,
                listOf(ContractCouponsJson.class), l::onSuccess, l::onError);
    }

    public static void requestFindUUidList(Context ctx, String type, OnResponseFindUUidList l) {
        // type is sent as given; the locks come back as List<LockJson>.
        send(ctx, get("lock/list/", "type", type), false, null, listOf(LockJson.class), l::onSuccess, l::onError);
    }

    /**
     * Data is passed on as CompanyMembersJson; only the status layout, never a dialog, shows
     * progress.
     */
    public static void requestGetCompanyMembers(Context ctx, long companyId, StatusLayoutImpl statusLayout,
                                                OnCompanyMembersRequestResult l) {
        send(ctx, get("company/members/", "companyId", companyId), false, statusLayout, CompanyMembersJson.class,
                l::onSuccess, l::onError);
    }

    public static void requestGetParcelList(Context ctx, int page, int size, String mobile, boolean showProgress,
                                            OnResponseGetExpressList l) {
        // page, size and mobile all go in the query. The answer is parsed with arrayListOf to
        // match the ArrayList that OnResponseGetExpressList declares.
        send(ctx, get("express/list/", "page", page, "size", size, "mobile", mobile), showProgress, null,
                arrayListOf(MineExpressModel.class), l::onSuccess, l::onError);
    }

    public static void requestGetParcelNum(Context ctx, OnResponseGetExpressNum l) {
        // Sends no parameters; the count belongs to the token's user.
        send(ctx, get("express/count/"), false, null, ExpressNumModel.class, l::onSuccess, l::onError);
    }

    public static void requestMemberBenefitsDetailList(Context ctx, long userRightsId, OnResponseMineVipDetail l) {
        // userRightsId goes as decimal text; the details come back as List<MineVipDetailBean>.
        send(ctx, get("member/benefits/detail/", "userRightsId", userRightsId), false, null,
                listOf(MineVipDetailBean.class), l::onSuccess, l::onError);
    }

    public static void requestMemberBenefitsList(Context ctx, OnResponseMineVip l) {
        // No parameters; the benefits come back as List<MineVipBean>.
        send(ctx, get("member/benefits/"), false, null, listOf(MineVipBean.class), l::onSuccess, l::onError);
    }

    public static void requestMineFriendsNumber(Context ctx, OnResponseMineFriendsNumber l) {
        // The count and the share info both parse into MineFriendsInfoBean, so one listener type
        // serves both requests.
        send(ctx, get("invite/count/"), false, null, MineFriendsInfoBean.class, l::onSuccess, l::onError);
    }

    public static void requestMineFriendsSharedInfo(Context ctx, OnResponseMineFriendsNumber l) {
        send(ctx, get("invite/shareInfo/"), false, null, MineFriendsInfoBean.class, l::onSuccess, l::onError);
    }

    /**
     * The listener gets the envelope's shape: errorCode 0 and the code text as data.
     */
    public static void requestMyCode(Context ctx, OnResponseMyCodeJson l) {
        // The listener receives a new ResponseMyCodeJson wrapping the parsed text, not the bare
        // String.
        send(ctx, get("user/qrcode/"), false, null, String.class, (String code) -> {
            ResponseMyCodeJson json = new ResponseMyCodeJson();
            json.data = code;
            l.onSuccess(json);
        }, l::onError);
    }

    public static void requestMyContracts(Context ctx, long atlasId, boolean showProgress, StatusLayoutImpl statusLayout,
                                          OnContractsRequestRescult l) {
        // atlasId is sent as decimal text; the dialog and status layout are used as the caller
        // asks.
        send(ctx, get("contract/mine/", "atlasId", atlasId), showProgress, statusLayout, ContractsJson.class,
                l::onSuccess, l::onError);
    }

    /**
     * The user's coupons in one state: UNUSED, USED or EXPIRED.
     */
    public static void requestMyCouponList(Context ctx, String state, StatusLayoutImpl statusLayout,
                                           OnResponseCouponList l) {
        // state goes through unchanged; the server decides which values it accepts.
        send(ctx, get("coupon/mine/", "state", state), false, statusLayout, listOf(CouponListModel.class),
                l::onSuccess, l::onError);
    }

    public static void requestMyInfo(Context ctx, boolean showProgress, StatusLayoutImpl statusLayout,
                                     OnResponseMyInfoJson l) {
        // The wallet summary parses into the same ResponseMyInfoJson that getNewWalletCount uses.
        send(ctx, get("user/wallet/"), showProgress, statusLayout, ResponseMyInfoJson.class, l::onSuccess, l::onError);
    }

    public static void requestPrintLogin(Context ctx, PrintJson printJson, PrintLoginInfo l) {
        // Only printJson's code is sent; the answer parses into PrintLogin.
        send(ctx, post("print/login/", "code", printJson.getCode()), false, null, PrintLogin.class,
                l::onSuccess, l::onError);
    }

    public static void requestPrintUnlock(Context ctx, String code, String ipAddress, PrintUnlockInfo l) {
        // PrintUnlockInfo's onSuccess takes no argument, so the answer's data is dropped.
        send(ctx, post("print/unlock/", "code", code, "ipAddress", ipAddress), false, null, Object.class,
                data -> l.onSuccess(), l::onError);
    }

    public static void requestSetAuthMember(Context ctx, long memberId, OnRequestResult l) {
        // The counterpart of requestCancelAuthMember: the same form field sent to another path.
        send(ctx, post("company/member/authorize/", "memberId", memberId), false, null, Object.class,
                data -> l.onSuccess(), l::onError);
    }

    /**
     * The owner saves a company's name, description, contact, phone and logo (thumbnail url).
     */
    public static void requestUpdateCompanyInfo(Context ctx, long companyId, String name, String description,
                                                String contact, String phone, String thumbnail, OnRequestResult l) {
        // Every field is sent on each call, and a null one is handed to OkGo as null; shows the
        // loading dialog.
        send(ctx, post("company/update/", "companyId", companyId, "name", name, "description", description,
                "contact", contact, "phone", phone, "thumbnail", thumbnail), true, null, Object.class,
                data -> l.onSuccess(), l::onError);
    }

    /**
     * user/coin/ and user/count/ both parse into UserCountBean; only the count request can show a
     * dialog and a status layout.
     */
    public static void requestUserCoin(Context ctx, OnResponseUserCountson l) {
        send(ctx, get("user/coin/"), false, null, UserCountBean.class, l::onSuccess, l::onError);
    }

    public static void requestUserCount(Context ctx, boolean showProgress, StatusLayoutImpl statusLayout,
                                        OnResponseUserCountson l) {
        send(ctx, get("user/count/"), showProgress, statusLayout, UserCountBean.class, l::onSuccess, l::onError);
    }

    public static void requestUserOrder(Context ctx, OnResponseMyOrderJson l) {
        // Takes no paging parameters; the answer parses into List<ResponseOpenOrderJson>.
        send(ctx, get("order/mine/"), false, null, listOf(ResponseOpenOrderJson.class), l::onSuccess, l::onError);
    }

    // ---------------------------------------------------------------- wallet, cards, transactions

    public static void getCardDetail(Context ctx, long cardId, OnResponseWPCardDetailJson l) {
        // One card parses into WPCardBean.RowsBean, the row type of getMyWPCard's list.
        send(ctx, get("card/detail/", "cardId", cardId), false, null, WPCardBean.RowsBean.class, l::onSuccess, l::onError);
    }

    public static void getMyWPCard(Context ctx, String state, int start, int length, OnResponseWPCardJson l) {
        // Paged by start and length rather than by page and size.
        send(ctx, get("card/mine/", "state", state, "start", start, "length", length), false, null, WPCardBean.class,
                l::onSuccess, l::onError);
    }

    /**
     * Activates the card from startTime (ms).
     */
    public static void getStartCard(Context ctx, long cardId, long startTime, OnRequestResult l) {
        // startTime is sent as decimal milliseconds; the answer's data is dropped.
        send(ctx, post("card/start/", "cardId", cardId, "startTime", startTime), false, null, Object.class,
                data -> l.onSuccess(), l::onError);
    }

    public static void getWalletRecordDetail(Context ctx, int recordId, OnWalletRecordDetail l) {
        // Parses into WalletRecordBean, the same type the newer detail request uses.
        send(ctx, get("wallet/record/", "recordId", recordId), false, null, WalletRecordBean.class,
                l::onSuccess, l::onError);
    }

    public static void getWalletRecordDetailNew(Context ctx, int recordId, int buyOrderId, String state,
                                                OnWalletRecordDetail l) {
        // Unlike getWalletRecordDetail, this also sends buyOrderId and state, the two values a
        // TransactionsJson row carries.
        send(ctx, get("wallet/record/detail/", "recordId", recordId, "buyOrderId", buyOrderId, "state", state), false,
                null, WalletRecordBean.class, l::onSuccess, l::onError);
    }

    public static void requestNewTransactionsCoin(Context ctx, long page, String type, StatusLayoutImpl statusLayout,
                                                  OnResponseTransactionsJson l) {
        // page is a long here; type selects the kind of transaction. The answer parses into
        // List<TransactionsJson>.
        send(ctx, get("wallet/transactions/", "page", page, "type", type), false, statusLayout,
                listOf(TransactionsJson.class), l::onSuccess, l::onError);
    }

    /**
     * One order of the user as the server has it now.
     */
    public static void requestGetOrder(Context ctx, long orderId, OnResponseOpenOrderJson l) {
        // Parses into the same ResponseOpenOrderJson as the open, recharge and booking requests,
        // so one order screen can read any of them.
        send(ctx, get("order/detail/", "orderId", orderId), false, null, ResponseOpenOrderJson.class,
                l::onSuccess, l::onError);
    }

    /**
     * The user's coupons that take something off this open order.
     */
    public static void requestUseableCoupons(Context ctx, long orderId, OnResponseUseableCoupons l) {
        // Parses with the same CouponListModel as requestMyCouponList.
        send(ctx, get("order/coupons/", "orderId", orderId), false, null, listOf(CouponListModel.class),
                l::onSuccess, l::onError);
    }

    /**
     * The user's member benefits that apply to this open order.
     */
    public static void requestUseableBenefits(Context ctx, long orderId, OnResponseUseableBenefits l) {
        // Parsed as List<UseableBenefitModel>.
        send(ctx, get("order/benefits/", "orderId", orderId), false, null, listOf(UseableBenefitModel.class),
                l::onSuccess, l::onError);
    }

    /**
     * Pays the order from the wallet after the benefit and coupon (0: none); password is empty
     * when the screen asked for none.
     */
    public static void requestPayOrderByWallet(Context ctx, long orderId, long couponId, long benefitId, String password,
                                               OnResponsePayOrder l) {
        // Each value goes as a form field, so no coupon is sent as "0" and no password as an empty
        // field. Shows the loading dialog; the answer parses into OrderModel.
        send(ctx, post("order/pay/wallet/", "orderId", orderId, "couponId", couponId, "benefitId", benefitId,
                "password", password), true, null, OrderModel.class, l::onSuccess, l::onError);
    }

    /**
     * Opens an unpaid recharge order of amount for the wallet type (APPUSER or COMPANY), with the
     * referral and sign codes of a scanned invitation (null for none).
     */
    public static void requestCreateRechargeOrder(Context ctx, String type, int amount, String referral, String sign,
                                                  OnResponseOpenOrderJson l) {
        // amount is sent as decimal text, and a null referral or sign is handed to OkGo as null.
        // Shows the loading dialog.
        send(ctx, post("wallet/recharge/", "type", type, "amount", amount, "referral", referral, "sign", sign), true,
                null, ResponseOpenOrderJson.class, l::onSuccess, l::onError);
    }

    /**
     * Sets the pay password; oldPassword is needed when one is set already.
     */
    public static void requestSetPayPassword(Context ctx, String oldPassword, String password, OnRequestResult l) {
        // A null oldPassword is handed to OkGo as null. Shows the loading dialog; the answer's
        // data is dropped.
        send(ctx, post("wallet/password/", "oldPassword", oldPassword, "password", password), true, null, Object.class,
                data -> l.onSuccess(), l::onError);
    }

    public static void requestSetFingerprintPay(Context ctx, boolean enabled, OnRequestResult l) {
        // enabled goes as "true" or "false".
        send(ctx, post("wallet/fingerprint/", "enabled", enabled), false, null, Object.class,
                data -> l.onSuccess(), l::onError);
    }

    /**
     * Password-free pay on or off, up to amount (0, 50, 100 or 200).
     */
    public static void requestSetFreePay(Context ctx, boolean enabled, int amount, OnRequestResult l) {
        // Both the flag and the amount are sent on every call, so turning the feature off still
        // carries an amount.
        send(ctx, post("wallet/freePay/", "enabled", enabled, "amount", amount), false, null, Object.class,
                data -> l.onSuccess(), l::onError);
    }

    // ---------------------------------------------------------------- invoices

    public static void requestGetInvoiceDetail(Context ctx, long invoiceId, OnResponseGetInvoiceHistoryDetail l) {
        // Parses into InvoiceHistoryModel.InvoiceHistoryBean, the row type of the invoice list.
        send(ctx, get("invoice/detail/", "invoiceId", invoiceId), false, null, InvoiceHistoryModel.InvoiceHistoryBean.class,
                l::onSuccess, l::onError);
    }

    /**
     * Whether the order may be invoiced, its invoice if it has one, and what of it was paid from
     * which account.
     */
    public static void requestInvoiceOrderStatus(Context ctx, long orderId, OnResponseGetInvoiceStatus l) {
        // Shows the loading dialog; requestSubmitInvoiceInfos answers with the same model after an
        // application.
        send(ctx, get("invoice/orderStatus/", "orderId", orderId), true, null, InvoiceOrderStatusModel.class,
                l::onSuccess, l::onError);
    }

    /**
     * Note the order: the page size comes before the page.
     */
    public static void requestGetInvoiceHistoryList(Context ctx, int pageSize, int page, boolean showProgress,
                                                    OnResponseGetInvoiceHistoryList l) {
        // Each value is sent under its own name, pageSize and page, so only the Java argument
        // order is unusual.
        send(ctx, get("invoice/list/", "pageSize", pageSize, "page", page), showProgress, null, InvoiceHistoryModel.class,
                l::onSuccess, l::onError);
    }

    /**
     * null data: no invoice was asked for yet.
     */
    public static void requestLatestInvoiceHeader(Context ctx, OnResponseGetInvoiceHistoryDetail l) {
        // Reuses the invoice detail type and listener, so a screen can handle this answer and a
        // detail answer alike.
        send(ctx, get("invoice/latestHeader/"), false, null, InvoiceHistoryModel.InvoiceHistoryBean.class,
                l::onSuccess, l::onError);
    }

    public static void requestSubmitInvoiceInfos(Context ctx, long orderId, String titleType, String title,
                                                 String taxpayerId, String email, String bankAndAccount, String p7,
                                                 String addressAndPhone, String p9, String descr,
                                                 OnResponseGetInvoiceStatus l) {
        // Ten form fields sent in this order; p7 and p9 go under those names as they stand. The
        // answer parses into InvoiceOrderStatusModel.
        send(ctx, post("invoice/apply/", "orderId", orderId, "titleType", titleType, "title", title,
                        "taxpayerId", taxpayerId, "email", email, "bankAndAccount", bankAndAccount, "p7", p7,
                        "addressAndPhone", addressAndPhone, "p9", p9, "descr", descr),
                false, null, InvoiceOrderStatusModel.class, l::onSuccess, l::onError);
    }

    // ---------------------------------------------------------------- notices, questionnaires, surveys

    public static void fetchSurveyQuestionnaireDetail(Context ctx, int surveyId, CallBack<SurveyQuestionnaireModel> l) {
        // surveyId goes as decimal text; the survey reaches the generic CallBack as
        // SurveyQuestionnaireModel.
        send(ctx, get("survey/detail/", "surveyId", surveyId), false, null, SurveyQuestionnaireModel.class,
                l::onSuccess, l::onError);
    }

    public static void fetchSurveyQuestionnaireStatus(Context ctx, int questionnaireId, int pushId, OnResponseBoolean l) {
        // Boolean.TRUE.equals maps a null, missing or false data value to false, so the listener
        // always gets a plain boolean.
        send(ctx, get("survey/status/", "questionnaireId", questionnaireId, "pushId", pushId), false, null, Boolean.class,
                (Boolean b) -> l.onSuccess(Boolean.TRUE.equals(b)), l::onError);
    }

    public static void getNotice(Context ctx, long pageIndex, String keyword, ChatChatBeanRequestRescult l) {
        // A null keyword is handed to OkGo as null.
        send(ctx, get("notice/list/", "pageIndex", pageIndex, "keyword", keyword), false, null, ChatNoticeBean.class,
                l::onSuccess, l::onError);
    }

    /**
     * Marks all notices of one system account read for the user (the messages list's row tap).
     */
    public static void readNotices(Context ctx, String imAccount, OnRequestResult l) {
        // The answer's data is dropped.
        send(ctx, post("notice/read/", "imAccount", imAccount), false, null, Object.class, data -> l.onSuccess(),
                l::onError);
    }

    public static void requestLatestUserNotice(Context ctx, String imAccount, OnResponseLatestUserNotice l) {
        // imAccount selects the account; NoticeBean is passed on as parsed.
        send(ctx, get("notice/latest/", "imAccount", imAccount), false, null, NoticeBean.class, l::onSuccess, l::onError);
    }

    public static void requestProblemMessageQI(Context ctx, long taskId, OnResponseProblemMessage l) {
        // taskId goes as decimal text; the answer parses into ProblemMessageModel.
        send(ctx, get("questionnaire/problem/", "taskId", taskId), false, null, ProblemMessageModel.class,
                l::onSuccess, l::onError);
    }

    public static void requestQuestionnaireStatus(Context ctx, OnResponseQuestionnaire l) {
        // Sends no parameter at all; the overload below asks about one task.
        send(ctx, get("questionnaire/status/"), false, null, QuestionnaireJson.class, l::onSuccess, l::onError);
    }

    public static void requestQuestionnaireStatus(Context ctx, long taskId, OnResponseQuestionnaire l) {
        // Same path and parse type as the overload above, with taskId in the query.
        send(ctx, get("questionnaire/status/", "taskId", taskId), false, null, QuestionnaireJson.class,
                l::onSuccess, l::onError);
    }

    public static void requestSubmitAnswers(Context ctx, String result, long questionId, OnResponseSubmitAnswers l) {
        // result is sent as the given text; the answer's data is dropped.
        send(ctx, post("questionnaire/answer/", "result", result, "questionId", questionId), false, null, Object.class,
                data -> l.onSuccess(), l::onError);
    }

    /**
     * Sends the user's feedback (意见反馈); the server refuses an empty one.
     */
    public static void requestSubmitOpinion(Context ctx, String content, OnResponseSubmitOpinion l) {
        // Shows the loading dialog; the listener's onSuccess takes no argument.
        send(ctx, post("feedback/submit/", "content", content), true, null, Object.class, data -> l.onSuccess(),
                l::onError);
    }

    public static void requestUserUnreadNoticeSum(Context ctx, OnRequestIntResult l) {
        // A missing or null count becomes 0, so the listener always gets a number.
        send(ctx, get("notice/unreadSum/"), false, null, Integer.class, (Integer n) -> l.onSuccess(n == null ? 0 : n),
                l::onError);
    }

    public static void setSurveyQuestionnaireToOpen(Context ctx, int surveyId, int optionId, OnResponseBoolean l) {
        // Uses the same boolean mapping as the status request: anything but true counts as false.
        send(ctx, post("survey/open/", "surveyId", surveyId, "optionId", optionId), false, null, Boolean.class,
                (Boolean b) -> l.onSuccess(Boolean.TRUE.equals(b)), l::onError);
    }

    public static void submitSurveyQuestionnaireAnswer(Context ctx, int surveyId, int optionId,
                                                       SurveyQuestionnaireAnswerModel[] answers, OnResponseBoolean l) {
        // Sent as a JSON body, not a form: answers becomes a JSON array of
        // SurveyQuestionnaireAnswerModel objects under "answers", after surveyId and optionId,
        // which go as JSON numbers.
        send(ctx, postJson("survey/answer/", map("surveyId", surveyId, "optionId", optionId, "answers", answers)),
                false, null, Boolean.class, (Boolean b) -> l.onSuccess(Boolean.TRUE.equals(b)), l::onError);
    }

    // ---------------------------------------------------------------- home: resources, centres, business, activities

    /**
     * Whether bizCode ("kitchen", "coffee", "fitness") is open; asked for the current centre.
     */
    public static void checkBiz(Context ctx, String bizCode, LivingBizBeanInfo l) {
        // unitId is read from GlobalParams at call time, so the check follows whichever centre is
        // current when the method runs.
        send(ctx, get("biz/check/", "bizCode", bizCode, "unitId", GlobalParams.getInstance().getAtlasId()), false, null,
                LivingBizBean.class, l::onSuccess, l::onError);
    }

    /**
     * Signs the user up for the activity with one of its combos; the answer is the sign-up's order:
     * COMPLETE when the combo is free, else OPEN until it is paid.
     */
    public static void requestActivityApply(Context ctx, long activityId, long comboId, String contact, String mobile,
                                            String wechat, String remark, OnResponseOpenOrderJson l) {
        // All six values go as form fields; no dialog is shown.
        send(ctx, post("activity/apply/", "activityId", activityId, "comboId", comboId, "contact", contact,
                "mobile", mobile, "wechat", wechat, "remark", remark), false, null, ResponseOpenOrderJson.class,
                l::onSuccess, l::onError);
    }

    /**
     * null data: the user has not signed up for the activity.
     */
    public static void requestActivityBindinfo(Context ctx, int p1, long activityId, String p3,
                                               StatusLayoutImpl statusLayout, OnResponseBindinfo l) {
        // p1 and p3 are sent under those names as they stand, next to activityId.
        send(ctx, get("activity/bindinfo/", "p1", p1, "activityId", activityId, "p3", p3), false, statusLayout,
                ActivitiesBindinfoJson.class, l::onSuccess, l::onError);
    }

    /**
     * Staff check num people of a paid activity booking in; the server refuses more than remain.
     */
    public static void requestActivityVerification(Context ctx, long bookingId, int num, OnRequestResult l) {
        // num goes as decimal text; the answer's data is dropped.
        send(ctx, post("activity/verify/", "bookingId", bookingId, "num", num), false, null, Object.class,
                data -> l.onSuccess(), l::onError);
    }

    public static void requestGetActivity(Context ctx, long activityId, OnActivity l) {
        // The member detail and the visitor detail differ only in path; both parse into
        // ActivityJson.
        send(ctx, get("activity/detail/", "activityId", activityId), false, null, ActivityJson.class,
                l::onSuccess, l::onError);
    }

    public static void requestGetActivityForVisitor(Context ctx, long activityId, OnActivity l) {
        send(ctx, get("activity/detail/visitor/", "activityId", activityId), false, null, ActivityJson.class,
                l::onSuccess, l::onError);
    }

    public static void requestGetActivityUsers(Context ctx, int start, int length, long activityId, boolean showProgress,
                                               StatusLayoutImpl statusLayout, OnActivityUsers l) {
        // Paged by start and length, like getMyWPCard.
        send(ctx, get("activity/users/", "start", start, "length", length, "activityId", activityId), showProgress,
                statusLayout, ActivityUsersJson.class, l::onSuccess, l::onError);
    }

    /**
     * orders such as "likeCnt_desc", sent comma-separated.
     */
    public static void requestGetReplyThreadsForVisitor_V2(Context ctx, long threadId, int start, String[] orders,
                                                           OnVisibleThreads l) {
        // orders is a String[], so with joins it: {"likeCnt_desc", "createTime_desc"} is sent as
        // the single query value likeCnt_desc,createTime_desc.
        send(ctx, get("thread/replies/visitor/", "threadId", threadId, "start", start, "orders", orders), false, null,
                VisibleThreadsJson.class, l::onSuccess, l::onError);
    }

    public static void requestGetVisibleActivitys(Context ctx, long cityId, int page, String bizCode, boolean showProgress,
                                                  StatusLayoutImpl statusLayout, OnVisibleActivities l) {
        // The visitor variant below sends atlasId in place of cityId; both parse into
        // VisibleActivitiesJson.
        send(ctx, get("activity/visible/", "cityId", cityId, "page", page, "bizCode", bizCode), showProgress,
                statusLayout, VisibleActivitiesJson.class, l::onSuccess, l::onError);
    }

    public static void requestGetVisibleActivitysForVisitor(Context ctx, long atlasId, int page, String bizCode,
                                                            boolean showProgress, StatusLayoutImpl statusLayout,
                                                            OnVisibleActivities l) {
        send(ctx, get("activity/visible/visitor/", "atlasId", atlasId, "page", page, "bizCode", bizCode), showProgress,
                statusLayout, VisibleActivitiesJson.class, l::onSuccess, l::onError);
    }

    public static void requestResource(Context ctx, String unitId, String resourceKey, OnRequestResource l) {
        // Without a status layout, so only the listener reports the outcome.
        requestResource(ctx, unitId, resourceKey, null, l);
    }

    public static void requestResource(Context ctx, String unitId, String resourceKey, StatusLayoutImpl statusLayout,
                                       OnRequestResource l) {
        // unitId is text here, unlike the long ids elsewhere, and is sent unchanged.
        send(ctx, get("resource/", "unitId", unitId, "resourceKey", resourceKey), false, statusLayout, ResourceJson.class,
                l::onSuccess, l::onError);
    }

    /**
     * The centres where the user may invite visitors.
     */
    public static void requestVisitCityCenterList(Context ctx, StatusLayoutImpl statusLayout, OnResponseGetCenterList l) {
        // Same listener type as requestCityCenterList, but the list type is built through listOf.
        send(ctx, get("center/visitable/"), false, statusLayout, listOf(CityCenterJson.class), l::onSuccess, l::onError);
    }

    // ---------------------------------------------------------------- community: moments, comments, threads, tags

    public static void deleteDynamic(Context ctx, String momentId, OnRequestResult l) {
        // momentId is text; the answer's data is dropped.
        send(ctx, post("moment/delete/", "momentId", momentId), false, null, Object.class, data -> l.onSuccess(),
                l::onError);
    }

    public static void deleteDynamicComment(Context ctx, String commentId, OnRequestResult l) {
        // Deletes the comment itself: subCommentId is handed on as null.
        deleteDynamicComment(ctx, commentId, null, l);
    }

    /**
     * Deletes the reply subCommentId of the comment commentId (the comment itself when null).
     */
    public static void deleteDynamicComment(Context ctx, String commentId, String subCommentId, OnRequestResult l) {
        // With a null subCommentId, the value handed to OkGo for that field is null.
        send(ctx, post("moment/comment/delete/", "commentId", commentId, "subCommentId", subCommentId), false, null,
                Object.class, data -> l.onSuccess(), l::onError);
    }

    public static void getCircleDetail(Context ctx, long circleId, CircleDetail l) {
        // circleId goes as decimal text; the answer parses into CircleDetailBean.
        send(ctx, get("circle/detail/", "circleId", circleId), false, null, CircleDetailBean.class,
                l::onSuccess, l::onError);
    }

    public static void getDynamicDetail(Context ctx, String momentId, DynamicDetailBeanRequestRescult l) {
        // One moment parses into IndexMomentBean.RowsBean, the row type of getIndexList.
        send(ctx, get("moment/detail/", "momentId", momentId), false, null, IndexMomentBean.RowsBean.class,
                l::onSuccess, l::onError);
    }

    /**
     * One comment with its replies.
     */
    public static void getDynamicDetailComment(Context ctx, String commentId, DynamicCommentDetailBeanRequestRescult l) {
        // Parses into DynamicCommentBean.RowsBean, the row type of the comment list.
        send(ctx, get("moment/comment/detail/", "commentId", commentId), false, null, DynamicCommentBean.RowsBean.class,
                l::onSuccess, l::onError);
    }

    /**
     * The comments of a moment from skip on (0 = the first ones).
     */
    public static void getDynamicDetailComment(Context ctx, String momentId, String[] commentIds, long skip,
                                               DynamicCommentBeanRequestRescult l) {
        // commentIds is a String[], so it is joined by commas: {"a1", "b2"} goes as a1,b2. skip is
        // sent as decimal text.
        send(ctx, get("moment/comments/", "momentId", momentId, "commentIds", commentIds, "skip", skip), false, null,
                DynamicCommentBean.class, l::onSuccess, l::onError);
    }

    /**
     * createTime is the cursor: 0 for the newest moments, else the createTime of the last one shown.
     */
    public static void getIndexList(Context ctx, String communityId, long createTime, boolean isGoThreadDet,
                                    IndexMomentBeanRequestRescult l) {
        // isGoThreadDet goes as "true" or "false" next to the createTime cursor.
        send(ctx, get("moment/list/", "communityId", communityId, "createTime", createTime, "isGoThreadDet", isGoThreadDet),
                false, null, IndexMomentBean.class, l::onSuccess, l::onError);
    }

    public static void getIndexLocationList(Context ctx, LocationBeanRequestRescult l) {
        // No parameters; the answer parses into List<LocationBean>.
        send(ctx, get("moment/locations/"), false, null, listOf(LocationBean.class), l::onSuccess, l::onError);
    }

    public static void getTagList(Context ctx, String keyword, TagListRequestRescult l) {
        // A null keyword is handed to OkGo as null; the answer parses into List<TagBean>.
        send(ctx, get("tag/list/", "keyword", keyword), false, null, listOf(TagBean.class), l::onSuccess, l::onError);
    }

    public static void likeDynamicComment(Context ctx, String commentId, OnRequestResult l) {
        // Likes the comment itself: its id is sent as commentId and subCommentId is null.
        likeDynamicComment(ctx, commentId, null, l);
    }

    /**
     * Likes the reply subCommentId of the comment parentCommentId.
     */
    public static void likeDynamicComment(Context ctx, String parentCommentId, String subCommentId, OnRequestResult l) {
        // The parent id goes under the name commentId, the same field a top-level like uses.
        send(ctx, post("moment/comment/like/", "commentId", parentCommentId, "subCommentId", subCommentId), false, null,
                Object.class, data -> l.onSuccess(), l::onError);
    }

    /**
     * imageUrls are the already uploaded images (may be null).
     */
    public static void postDynamic(Context ctx, String content, List<String> imageUrls, String p4, String p5,
                                   DynamicSuccessBeanRequestRescult l) {
        // Sent as a JSON body: imageUrls becomes a JSON array, and a null list is left out with
        // Gson's defaults. p4 and p5 go under those names as they stand.
        send(ctx, postJson("moment/post/", map("content", content, "imageUrls", imageUrls, "p4", p4, "p5", p5)), false,
                null, DynamicSuccessBean.class, l::onSuccess, l::onError);
    }

    public static void requestHotThreads(Context ctx, long atlasId, int skip, boolean showProgress,
                                         StatusLayoutImpl statusLayout, OnVisibleThreads l) {
        // skip is an int count, sent as decimal text.
        send(ctx, get("thread/hot/", "atlasId", atlasId, "skip", skip), showProgress, statusLayout,
                VisibleThreadsJson.class, l::onSuccess, l::onError);
    }

    /**
     * maxId 0 asks for the first batch.
     */
    public static void requestVisibleThreads(Context ctx, long tagId, long atlasId, long maxId, boolean showProgress,
                                             StatusLayoutImpl statusLayout, OnVisibleThreads l) {
        // tagId, atlasId and maxId are each sent as decimal text.
        send(ctx, get("thread/visible/", "tagId", tagId, "atlasId", atlasId, "maxId", maxId), showProgress,
                statusLayout, VisibleThreadsJson.class, l::onSuccess, l::onError);
    }

    /**
     * Replies under the comment commentId, to its reply replyId ("" answers the comment itself);
     * the new reply comes back.
     */
    public static void setDynamicCommentToComment(Context ctx, String commentId, String replyId, String message,
                                                  CommentBeanRescult l) {
        // Same request as the overload below; this one passes the new reply, parsed as
        // CommentBean, to the listener.
        send(ctx, post("moment/comment/reply/", "commentId", commentId, "replyId", replyId, "message", message),
                false, null, CommentBean.class, l::onSuccess, l::onError);
    }

    public static void setDynamicCommentToComment(Context ctx, String commentId, String replyId, String message,
                                                  OnRequestResult l) {
        // Same request; the answer's data is dropped for listeners that need only the outcome.
        send(ctx, post("moment/comment/reply/", "commentId", commentId, "replyId", replyId, "message", message), false,
                null, Object.class, data -> l.onSuccess(), l::onError);
    }

    public static void setDynamicDetailComment(Context ctx, String momentId, String message, OnRequestResult l) {
        // A top-level comment on a moment; replies to a comment go through
        // setDynamicCommentToComment.
        send(ctx, post("moment/comment/", "momentId", momentId, "message", message), false, null, Object.class,
                data -> l.onSuccess(), l::onError);
    }

    /**
     * Adds the user's reply to the topic (thread) threadId.
     */
    public static void requestReplyThread(Context ctx, long threadId, String message, OnRequestResult l) {
        // threadId goes as decimal text; the answer's data is dropped.
        send(ctx, post("thread/reply/", "threadId", threadId, "message", message), false, null, Object.class,
                data -> l.onSuccess(), l::onError);
    }

    public static void unfollowDynamic(Context ctx, String momentId, OnRequestResult l) {
        // The answer's data is dropped.
        send(ctx, post("moment/unfollow/", "momentId", momentId), false, null, Object.class, data -> l.onSuccess(),
                l::onError);
    }

    /**
     * Another member's card: his public profile, his coach profile (null for a member who is no
     * coach) and how he and the user stand.
     */
    public static void requestUserCard(Context ctx, String userId, CallBack<UserCardJson> l) {
        // Gson fills UserCardJson's public fields directly; friend holds the relation text that
        // the class's constants are compared with.
        send(ctx, get("user/card/", "userId", userId), false, null, UserCardJson.class, l::onSuccess, l::onError);
    }

    /**
     * The members who asked the user to be friends, newest first.
     */
    public static void requestFriendRequests(Context ctx, StatusLayoutImpl statusLayout, CallBack<List<UserCardJson>> l) {
        // Each element parses into the same UserCardJson as a single card.
        send(ctx, get("friend/requests/"), false, statusLayout, listOf(UserCardJson.class), l::onSuccess, l::onError);
    }

    public static void requestAddFriend(Context ctx, long userId, OnRequestResult l) {
        // userId is a long here, though requestUserCard takes it as text. Shows the loading
        // dialog.
        send(ctx, post("friend/request/", "userId", userId), true, null, Object.class, data -> l.onSuccess(), l::onError);
    }

    /**
     * Accepts or refuses the friend request of userId.
     */
    public static void requestAnswerFriend(Context ctx, long userId, boolean accept, OnRequestResult l) {
        // accept goes as "true" or "false". Shows the loading dialog; the answer's data is
        // dropped.
        send(ctx, post("friend/answer/", "userId", userId, "accept", accept), true, null, Object.class,
                data -> l.onSuccess(), l::onError);
    }

    // ---------------------------------------------------------------- workplace: services, places, seats, contracts, bookings

    /**
     * Books meeting room roomId on date (yyyy-MM-dd) from startTime to endTime (HH:mm) with the added
     * values addedValueIds; the answer is the order the booking waits on, for the pay screen.
     */
    public static void bookMeetingRoom(Context ctx, long roomId, String date, String startTime, String endTime, String title,
                                       int peopleNum, String remark, Long[] addedValueIds, OnResponseOpenOrderJson l) {
        // addedValueIds is a Long[] and so an Object[]: with joins {3L, 7L} into 3,7, and a null
        // array is handed to OkGo as null. Shows the loading dialog.
        send(ctx, post("meeting/book/", "roomId", roomId, "date", date, "startTime", startTime, "endTime", endTime,
                        "title", title, "peopleNum", peopleNum, "remark", remark, "addedValueIds", addedValueIds),
                true, null, ResponseOpenOrderJson.class, l::onSuccess, l::onError);
    }

    /**
     * date: midnight (ms) of the visit day.
     */
    public static void bookWpService(Context ctx, long unitId, String name, String mobile, String purpose, String from,
                                     long date, OnResponseBook l) {
        // date is sent as decimal milliseconds; the visit parses into the same VisitBookBean that
        // requestMyVisitBook reads.
        send(ctx, post("workplace/visit/book/", "unitId", unitId, "name", name, "mobile", mobile, "purpose", purpose,
                        "from", from, "date", date),
                false, null, MyVisitBookBean.VisitBookBean.class, l::onSuccess, l::onError);
    }

    /**
     * Books the desk for the day of time (ms) against the user's card cardId (WPWorkAppointmentActivity
     * passes the card and then the day); the new booking's id, from the server's {id}.
     */
    public static void bookWPWork(Context ctx, boolean showProgress, int cubicleId, int cardId, long time,
                                  OnResponseBookWPWork l) {
        // Unwraps the id: null data gives 0, so the listener cannot tell a missing id from id 0.
        send(ctx, post("workplace/cubicle/book/", "cubicleId", cubicleId, "cardId", cardId, "time", time),
                showProgress, null, BookBean.class, (BookBean b) -> l.onSuccess(b == null ? 0 : b.getId()), l::onError);
    }

    public static void checkAuthNoIsLegal(Context ctx, long orderId, OnResponseQueryPreAuth l) {
        // orderId goes in the query; the answer parses into AuthResultBean.
        send(ctx, get("alipay/auth/query/", "orderId", orderId), false, null, AuthResultBean.class,
                l::onSuccess, l::onError);
    }

    public static void checkUserAuth(Context ctx, OnResponseQueryUserAuthStatus l) {
        // Anything but a true data value reports not authorised.
        send(ctx, get("alipay/auth/status/"), false, null, Boolean.class,
                (Boolean b) -> l.onSuccess(Boolean.TRUE.equals(b)), l::onError);
    }

    public static void confirmContractToPay(Context ctx, long contractInfoId, OnResponseUploadContractUserInfo l) {
        // The answer parses into the same ContractCreateInfoBean that uploadContractUserInfo
        // returns.
        send(ctx, post("workplace/contract/confirm/", "contractInfoId", contractInfoId), false, null,
                ContractCreateInfoBean.class, l::onSuccess, l::onError);
    }

    public static void getWPDetail(Context ctx, long productId, boolean showProgress, StatusLayoutImpl statusLayout,
                                   OnResponseWPProductDetail l) {
        // Parses into WPServiceBean.RowsBean, the row type of getWPList.
        send(ctx, get("workplace/product/detail/", "productId", productId), showProgress, statusLayout,
                WPServiceBean.RowsBean.class, l::onSuccess, l::onError);
    }

    public static void getWPDetailSkus(Context ctx, long productId, boolean showProgress, OnResponseWPProductDetailSkus l) {
        // Parsed as List<WPServiceBean.RowsBean.SkusBean>; a dialog is shown on request but no
        // status layout.
        send(ctx, get("workplace/product/skus/", "productId", productId), showProgress, null,
                listOf(WPServiceBean.RowsBean.SkusBean.class), l::onSuccess, l::onError);
    }

    /**
     * The cities where the user has work-seat cards.
     */
    public static void getWPInUseCities(Context ctx, boolean showProgress, OnResponseWPInUseCities l) {
        // No parameters; the cities come back as List<LocationBean>.
        send(ctx, get("workplace/inUseCities/"), showProgress, null, listOf(LocationBean.class), l::onSuccess, l::onError);
    }

    public static void getWPList(Context ctx, long unitId, int page, boolean showProgress, OnResponseWPProduct l) {
        // unitId and page go as decimal text; the page parses into WPServiceBean.
        send(ctx, get("workplace/products/", "unitId", unitId, "page", page), showProgress, null, WPServiceBean.class,
                l::onSuccess, l::onError);
    }

    public static void getWPPlaceDetail(Context ctx, int productId, OnResponseWPPlaceList l) {
        // productId is an int here, though getWPDetail takes a long.
        send(ctx, get("workplace/place/detail/", "productId", productId), false, null, WPPlaceBean.RowsBean.class,
                l::onSuccess, l::onError);
    }

    /**
     * Places of unitId: a city (WPPlaceActivity) or a centre (the service tabs).
     */
    public static void getWPPlaceList(Context ctx, long unitId, int page, OnResponseWPPlaceProduct l) {
        // Parses into WPPlaceBean, whose RowsBean getWPPlaceDetail also uses.
        send(ctx, get("workplace/places/", "unitId", unitId, "page", page), false, null, WPPlaceBean.class,
                l::onSuccess, l::onError);
    }

    /**
     * The user's cards usable to book a desk in the city atlasId (the city whose desks
     * WPWorkActivity lists).
     */
    public static void getWPUserCardList(Context ctx, boolean showProgress, long atlasId, StatusLayoutImpl statusLayout,
                                         OnResponseWPUserCardList l) {
        // Parsed as List<WPUserCardBean>.
        send(ctx, get("workplace/userCards/", "atlasId", atlasId), showProgress, statusLayout,
                listOf(WPUserCardBean.class), l::onSuccess, l::onError);
    }

    public static void getWPWorkDetail(Context ctx, int cubicleId, OnResponseWPWorkDetail l) {
        // Parses into WPWorkBean.Cubicle, the desk type of the desk list.
        send(ctx, get("workplace/cubicle/detail/", "cubicleId", cubicleId), false, null, WPWorkBean.Cubicle.class,
                l::onSuccess, l::onError);
    }

    /**
     * The desks of the city unitId (WPWorkActivity's city) on date, as yyyy-MM-dd. Note the flag
     * comes second here.
     */
    public static void getWPWorkList(Context ctx, boolean showProgress, long unitId, String date, int page,
                                     StatusLayoutImpl statusLayout, OnResponseWPWorkList l) {
        // date is text and is sent unchanged, next to unitId and page.
        send(ctx, get("workplace/cubicles/", "unitId", unitId, "date", date, "page", page), showProgress, statusLayout,
                WPWorkBean.class, l::onSuccess, l::onError);
    }

    /**
     * date as yyyy-MM-dd.
     */
    /**
     * The added-value services that meeting room roomId can be booked with.
     */
    public static void requestAddedValues(Context ctx, long roomId, OnResponseAddedValues l) {
        // roomId goes as decimal text; the answer parses into List<AddedValueJson>.
        send(ctx, get("meeting/addedValues/", "roomId", roomId), false, null, listOf(AddedValueJson.class),
                l::onSuccess, l::onError);
    }

    public static void requestCheckHoliday(Context ctx, String date, OnResponseCheckHoliday l) {
        // Anything but a true data value reports the date as no holiday.
        send(ctx, get("calendar/holiday/", "date", date), false, null, Boolean.class,
                (Boolean b) -> l.onSuccess(Boolean.TRUE.equals(b)), l::onError);
    }

    /**
     * orderStr of the answer is the signed string for the Alipay pre-authorisation.
     */
    public static void requestCreateAlipayAuthOrder(Context ctx, long unitId, int skuId, OnResponseCreateAlipayAuthOrder l) {
        // Parses into the same WPCardOrderBean as requestCreateWPCardOrder.
        send(ctx, post("alipay/auth/order/", "unitId", unitId, "skuId", skuId), false, null, WPCardOrderBean.class,
                l::onSuccess, l::onError);
    }

    public static void requestCreateWPCardOrder(Context ctx, long unitId, int skuId, OnResponseCreatWPCardOrder l) {
        // unitId and skuId go as form fields; the order parses into WPCardOrderBean.
        send(ctx, post("workplace/order/create/", "unitId", unitId, "skuId", skuId), false, null, WPCardOrderBean.class,
                l::onSuccess, l::onError);
    }

    /**
     * Meeting room roomId with its price table and the spans taken on date (yyyy-MM-dd).
     */
    public static void requestMeetingRoom(Context ctx, long roomId, String date, OnResponseMeetingRoom l) {
        // date is text, sent unchanged; the room parses into MeetingRoomJson.
        send(ctx, get("meeting/room/detail/", "roomId", roomId, "date", date), false, null, MeetingRoomJson.class,
                l::onSuccess, l::onError);
    }

    public static void requestMyBook(Context ctx, long bookId, OnResponseRequestMyBook l) {
        // bookId goes as decimal text; the booking parses into MyBookBean.
        send(ctx, get("book/detail/", "bookId", bookId), false, null, MyBookBean.class, l::onSuccess, l::onError);
    }

    public static void requestMyBookList(Context ctx, String orderId, int page, OnResponseRequestMyBookList l) {
        // orderId is text here, unlike the other order ids.
        send(ctx, get("book/list/", "orderId", orderId, "page", page), false, null, MyBookListBean.class,
                l::onSuccess, l::onError);
    }

    public static void requestMyVisitBook(Context ctx, long visitId, OnResponseRequestMyVisitBook l) {
        // Parses into the same VisitBookBean that bookWpService returns.
        send(ctx, get("workplace/visit/detail/", "visitId", visitId), false, null, MyVisitBookBean.VisitBookBean.class,
                l::onSuccess, l::onError);
    }

    public static void requestMyVisitBookList(Context ctx, int page, OnResponseRequestMyVisitBookList l) {
        // Only page is sent; the page parses into MyVisitBookBean.
        send(ctx, get("workplace/visit/list/", "page", page), false, null, MyVisitBookBean.class,
                l::onSuccess, l::onError);
    }

    /**
     * Longitude before latitude, both as text.
     */
    public static void requestNearestCenterUnit(Context ctx, String lon, String lat, boolean showProgress,
                                                OnRequestNearestCenterUnit l) {
        // Both coordinates are sent as the given text, so their precision is the caller's; the
        // centre parses into CenterUnitJson.
        send(ctx, get("center/nearest/", "lon", lon, "lat", lat), showProgress, null, CenterUnitJson.class,
                l::onSuccess, l::onError);
    }

    /**
     * The meeting rooms of centre unitId, each with the spans taken on date (yyyy-MM-dd).
     */
    public static void requestSaleMeetingRooms(Context ctx, long unitId, String date, int page, StatusLayoutImpl statusLayout,
                                               OnResponseSaleMeetingRooms l) {
        // date goes unchanged as text; the rooms parse into SaleMeetingRoomsJson.
        send(ctx, get("meeting/rooms/", "unitId", unitId, "date", date, "page", page), false, statusLayout,
                SaleMeetingRoomsJson.class, l::onSuccess, l::onError);
    }

    /**
     * Invites num visitors to centre unitId at visitTime (ms) for purpose.
     */
    public static void requestSendVisitInvite(Context ctx, long unitId, long visitTime, int num, String purpose,
                                              OnResponseVisitInvite l) {
        // Shows the loading dialog; the invite parses into VisitInviteBean.Invite, the element
        // type of the invite records.
        send(ctx, post("workplace/visit/invite/", "unitId", unitId, "visitTime", visitTime, "num", num, "purpose", purpose),
                true, null, VisitInviteBean.Invite.class, l::onSuccess, l::onError);
    }

    /**
     * The visitor invites the user sent, a page at a time.
     */
    public static void requestVisitInviteRecords(Context ctx, int page, StatusLayoutImpl statusLayout,
                                                 OnResponseVisitInviteRecords l) {
        // size is fixed at 20 a page; page is passed through as given.
        send(ctx, get("workplace/visit/invites/", "page", page, "size", 20), false, statusLayout, VisitInviteBean.class,
                l::onSuccess, l::onError);
    }

    /**
     * Stores the signer's details (id 0 the first time) and gets the contract draft back.
     */
    public static void uploadContractUserInfo(Context ctx, long id, long centreId, long orderId, String name, String phone,
                                              String identity, String email, String sales,
                                              OnResponseUploadContractUserInfo l) {
        // Nine form fields, with id, centreId and orderId as decimal text; the draft parses into
        // the same ContractCreateInfoBean that confirmContractToPay returns.
        send(ctx, post("workplace/contract/userInfo/", "id", id, "centreId", centreId, "orderId", orderId, "name", name,
                        "phone", phone, "identity", identity, "email", email, "sales", sales),
                false, null, ContractCreateInfoBean.class, l::onSuccess, l::onError);
    }

    // ---------------------------------------------------------------- food: kitchen, coffee

    public static void getKitchenAddress(Context ctx, long kitchenId, OnKitchenAddressInfo l) {
        // kitchenId goes as decimal text; the answer parses into KitchenAddressCityBean.
        send(ctx, get("kitchen/address/", "kitchenId", kitchenId), false, null, KitchenAddressCityBean.class,
                l::onSuccess, l::onError);
    }

    public static void getKitchenScan(Context ctx, long orderId, OnKitchenScanInfo l) {
        // orderId goes as decimal text; the order parses into KitchenScanBean.
        send(ctx, get("kitchen/order/", "orderId", orderId), false, null, KitchenScanBean.class, l::onSuccess, l::onError);
    }

    /**
     * Marks the order redeemed.
     */
    public static void getKitchenVerification(Context ctx, long orderId, OnRequestResult l) {
        // A POST on the order; the answer's data is dropped.
        send(ctx, post("kitchen/order/verify/", "orderId", orderId), false, null, Object.class, data -> l.onSuccess(),
                l::onError);
    }

    public static void requestOnlineSaleProducts(Context ctx, int start, int length, long unitId, long categoryId,
                                                 StatusLayoutImpl statusLayout, OnOnlineSaleProducts l) {
        // Paged by start and length; unitId and categoryId are sent as decimal text.
        send(ctx, get("product/onlineSale/", "start", start, "length", length, "unitId", unitId, "categoryId", categoryId),
                false, statusLayout, OnlineSaleProductsJson.class, l::onSuccess, l::onError);
    }

    public static void requestOpenOrder(Context ctx, OpenOrderJson order, OnResponseOpenOrderJson l) {
        // The whole OpenOrderJson goes as a JSON body, so its field names become the JSON keys.
        send(ctx, postJson("order/open/", order), false, null, ResponseOpenOrderJson.class, l::onSuccess, l::onError);
    }

    public static void requestProductCategory(Context ctx, String bizCode, StatusLayoutImpl statusLayout,
                                              OnRequestProductCategory l) {
        // bizCode is sent as given; the categories parse into ProductCategoryJson.
        send(ctx, get("product/categories/", "bizCode", bizCode), false, statusLayout, ProductCategoryJson.class,
                l::onSuccess, l::onError);
    }

    // ---------------------------------------------------------------- fitness and sport

    /**
     * day and time as the user picked them ("day time" split at the space).
     */
    public static void getAppointmentFitnessClass(Context ctx, String contractNum, String lessonId, String storeCode,
                                                  String mobile, String day, String time, OnRequestResult l) {
        // Six form fields, with day and time kept apart; the answer's data is dropped.
        send(ctx, post("fitness/class/appoint/", "contractNum", contractNum, "lessonId", lessonId, "storeCode", storeCode,
                        "mobile", mobile, "day", day, "time", time),
                false, null, Object.class, data -> l.onSuccess(), l::onError);
    }

    /**
     * coachType "PRI_COACH" or "TEAM_COACH".
     */
    public static void getCoachList(Context ctx, String storeCode, String coachType, int page, int size,
                                    StatusLayoutImpl statusLayout, OnFitnessCoachList l) {
        // page and size go in the query; PersonalCoachBean is passed on as parsed.
        send(ctx, get("fitness/coaches/", "storeCode", storeCode, "coachType", coachType, "page", page, "size", size),
                false, statusLayout, PersonalCoachBean.class, l::onSuccess, l::onError);
    }

    public static void getCoachTime(Context ctx, String fitnessId, String bdId, OnFitnessCoachTime l) {
        // Both ids are text and are sent unchanged.
        send(ctx, get("fitness/coach/times/", "fitnessId", fitnessId, "bdId", bdId), false, null, CoachTimeBean.class,
                l::onSuccess, l::onError);
    }

    public static void getFitnessCard(Context ctx, long unitId, int page, OnResponseFitnessProduct l) {
        // unitId and page go as decimal text; the cards parse into FitnessCardBean.
        send(ctx, get("fitness/cards/", "unitId", unitId, "page", page), false, null, FitnessCardBean.class,
                l::onSuccess, l::onError);
    }

    public static void getMyCardList(Context ctx, String mobile, int page, StatusLayoutImpl statusLayout, OnMyCardList l) {
        // mobile is sent alongside the token that start attaches.
        send(ctx, get("fitness/my/cards/", "mobile", mobile, "page", page), false, statusLayout, MyFitnessCardBean.class,
                l::onSuccess, l::onError);
    }

    public static void getMyCardList_2(Context ctx, String mobile, int page, OnMyCardList l) {
        // The same request without a status layout.
        getMyCardList(ctx, mobile, page, null, l);
    }

    public static void getMyClassList(Context ctx, String mobile, int page, StatusLayoutImpl statusLayout, OnMyClassList l) {
        // Shows no dialog; only the status layout, when given, shows progress.
        send(ctx, get("fitness/my/classes/", "mobile", mobile, "page", page), false, statusLayout,
                MyFitnessClassBean.class, l::onSuccess, l::onError);
    }

    /**
     * Only the rows of the coach coachJobNum: none when he is not the user's coach.
     */
    public static void getMyCoachList(Context ctx, String mobile, String coachJobNum, OnMyCoachList l) {
        // Sends jobNum and no page.
        send(ctx, get("fitness/my/coaches/", "mobile", mobile, "jobNum", coachJobNum), false, null,
                MyFitnessCoachBean.class, l::onSuccess, l::onError);
    }

    public static void getMyCoachList(Context ctx, String mobile, int page, StatusLayoutImpl statusLayout, OnMyCoachList l) {
        // Paged, with no coach filter.
        send(ctx, get("fitness/my/coaches/", "mobile", mobile, "page", page), false, statusLayout,
                MyFitnessCoachBean.class, l::onSuccess, l::onError);
    }

    public static void getMyCoachList_2(Context ctx, String mobile, OnMyCoachList l) {
        // Sends only mobile: neither a page nor a coach.
        send(ctx, get("fitness/my/coaches/", "mobile", mobile), false, null, MyFitnessCoachBean.class,
                l::onSuccess, l::onError);
    }

    /**
     * The fitness store of a centre; null data when it has none.
     */
    public static void getStoreInCenter(Context ctx, long centreId, OnFitnessStore l) {
        // centreId goes as decimal text.
        send(ctx, get("fitness/store/", "centreId", centreId), false, null, FitnessStoreBean.class,
                l::onSuccess, l::onError);
    }

    public static void getStoreInCenterList(Context ctx, OnFitnessStoreList l) {
        // No parameters; the stores come back as List<FitnessStoreBean>.
        send(ctx, get("fitness/stores/"), false, null, listOf(FitnessStoreBean.class), l::onSuccess, l::onError);
    }

    /**
     * Creates the lesson's order, to be confirmed and paid.
     */
    public static void requestBookingSportLesson(Context ctx, long scheduleId, String mobile, OnResponseOpenOrderJson l) {
        // scheduleId and mobile go as form fields; the order parses into ResponseOpenOrderJson
        // like the other booking requests.
        send(ctx, post("sport/lesson/book/", "scheduleId", scheduleId, "mobile", mobile), false, null,
                ResponseOpenOrderJson.class, l::onSuccess, l::onError);
    }

    public static void requestSportAllClassLesson(Context ctx, long unitId, String storeCode, int page,
                                                  boolean showProgress, int size, OnResponseSportAllClassLesson l) {
        // Note that size comes after showProgress in this method's signature, although it is sent
        // right after page.
        send(ctx, get("sport/lessons/all/", "unitId", unitId, "storeCode", storeCode, "page", page, "size", size),
                showProgress, null, SportLessonsModel.class, l::onSuccess, l::onError);
    }

    public static void requestSportCityStores(Context ctx, OnResponseSportStoreList l) {
        // Parsed with arrayListOf to match the ArrayList the listener declares.
        send(ctx, get("sport/cityStores/"), false, null, arrayListOf(SportStoreJson.class), l::onSuccess, l::onError);
    }

    public static void requestSportClassDetail(Context ctx, long lessonId, String mobile, String storeCode,
                                               String lessonDate, OnResponseSportClassDetail l) {
        // lessonDate is text and is sent unchanged.
        send(ctx, get("sport/lesson/detail/", "lessonId", lessonId, "mobile", mobile, "storeCode", storeCode,
                "lessonDate", lessonDate), false, null, SportLessonDetailModel.class, l::onSuccess, l::onError);
    }

    public static void requestSportClassList(Context ctx, String storeId, OnResponseSportClassList l) {
        // storeId is text here, though requestSportLessons takes it as a long; the answer is
        // parsed with arrayListOf.
        send(ctx, get("sport/classes/", "storeId", storeId), false, null, arrayListOf(SportClassJson.class),
                l::onSuccess, l::onError);
    }

    public static void requestSportLessonCheckInfo(Context ctx, long scheduleId, OnResponseSportLessonCheckInfo l) {
        // scheduleId goes as decimal text; the answer parses into SportLessonBookingInfoModel.
        send(ctx, get("sport/lesson/check/", "scheduleId", scheduleId), false, null, SportLessonBookingInfoModel.class,
                l::onSuccess, l::onError);
    }

    /**
     * classId 0: lessons of every class.
     */
    public static void requestSportLessons(Context ctx, long storeId, String cityName, long classId, String startTime,
                                           String endTime, String status, int page, int pageSize,
                                           OnResponseSportLessons l) {
        // Nine query values; null text values are handed to OkGo as null.
        send(ctx, get("sport/lessons/", "storeId", storeId, "cityName", cityName, "classId", classId,
                        "startTime", startTime, "endTime", endTime, "status", status, "page", page, "pageSize", pageSize),
                false, null, SportLessonsModel.class, l::onSuccess, l::onError);
    }

    // ---------------------------------------------------------------- points mall, exchange, areas, clock-in

    /**
     * Records today's clock-in; the log comes back (may be null).
     */
    public static void clockIn(Context ctx, CallBack<ClockInLogBean> l) {
        // A POST with no fields: post with no pairs leaves with's loop empty.
        send(ctx, post("clockin/"), false, null, ClockInLogBean.class, l::onSuccess, l::onError);
    }

    /**
     * areaRank "PROVINCE", "CITY", "COUNTY" or "TOWN": the areas of that rank under parentId.
     */
    public static void fetchAreaList(Context ctx, String areaRank, long parentId,
                                     CallBack<BLHAPIResultBean<BLHAPIAreaListBean>> l) {
        // The reflective BLHAPIResultBean<BLHAPIAreaListBean> type is built here because listOf
        // only makes lists.
        send(ctx, get("area/list/", "areaRank", areaRank, "parentId", parentId), false, null,
                TypeToken.getParameterized(BLHAPIResultBean.class, BLHAPIAreaListBean.class).getType(),
                l::onSuccess, l::onError);
    }

    public static void fetchClockInSettings(Context ctx, CallBack<List<ClockInRuleBean>> l) {
        // No parameters; the rules come back as List<ClockInRuleBean>.
        send(ctx, get("clockin/rules/"), false, null, listOf(ClockInRuleBean.class), l::onSuccess, l::onError);
    }

    public static void fetchExpressFlow(Context ctx, String expressNo, CallBack<BLHAPIResultBean<BLHAPIExpressFlowBean>> l) {
        // Builds the same kind of wrapper type, for the express flow.
        send(ctx, get("express/flow/", "expressNo", expressNo), false, null,
                TypeToken.getParameterized(BLHAPIResultBean.class, BLHAPIExpressFlowBean.class).getType(),
                l::onSuccess, l::onError);
    }

    public static void fetchScoreClockInCalendarLogs(Context ctx, CallBack<List<ClockInLogBean>> l) {
        // Both log requests parse into List<ClockInLogBean> and differ only in path.
        send(ctx, get("clockin/logs/calendar/"), false, null, listOf(ClockInLogBean.class), l::onSuccess, l::onError);
    }

    public static void fetchScoreClockInLatest5DaysLog(Context ctx, CallBack<List<ClockInLogBean>> l) {
        send(ctx, get("clockin/logs/latest/"), false, null, listOf(ClockInLogBean.class), l::onSuccess, l::onError);
    }

    public static void fetchScoreGoodsDeliveryAddressByCentreId(Context ctx, long cardId, String addressId,
                                                                CallBack<AreaSelect> l) {
        // cardId goes as decimal text and addressId as the given text; the areas come back as
        // AreaSelect.
        send(ctx, get("score/goods/deliveryAddress/", "cardId", cardId, "addressId", addressId), false, null,
                AreaSelect.class, l::onSuccess, l::onError);
    }

    /**
     * Stock of the goods for the chosen areas (province, city, county and maybe town). Areas or
     * goods the server cannot be asked about go to onError.
     */
    public static void fetchScoreGoodsStore(Context ctx, List<AreaBean> areas, List<ScoreGoods> goods,
                                            CallBack<ScoreGoodsStore> l) {
        // A raw Map, as ParamsUtils returns it; it goes to postJson unchanged.
        Map body;
        try {
            // When ParamsUtils throws IllegalArgumentException for these areas and goods, no
            // request is sent.
            body = ParamsUtils.handleScoreGoodsStoreParams(areas, goods);
        } catch (IllegalArgumentException e) {
            // The error goes through NetworkUtil.runOnMain like send's errors, with code -1 and a
            // fixed message.
            NetworkUtil.runOnMain(() -> l.onError(new DcnException(-1, "请选择完整的收货地址")));
            // Returning here skips send, so no dialog, status layout or request is started and
            // none has to be undone.
            return;
        }
        // The stock answer parses into ScoreGoodsStore.
        send(ctx, postJson("score/goods/stock/", body), false, null, ScoreGoodsStore.class, l::onSuccess, l::onError);
    }

    public static void readUserClockInPushRemindSettings(Context ctx, CallBack<ClockInRemindBean> l) {
        // No parameters; the setting parses into ClockInRemindBean.
        send(ctx, get("clockin/remind/"), false, null, ClockInRemindBean.class, l::onSuccess, l::onError);
    }

    /**
     * The new exchange log's id comes back as text. p3 to p6 are the receiver, mobile, address and
     * recharge account for goods, or the addresses and store for a coupon; areas and goods only for
     * JD goods (else null).
     */
    public static void requestExchangeProduct(Context ctx, long productId, int count, String p3, String p4, String p5,
                                              String p6, List<AreaBean> areas, List<ScoreGoods> goods, CallBack<String> l) {
        // Sent as a JSON body: productId and count become JSON numbers rather than text, areas and
        // goods become JSON arrays, and null values are left out with Gson's defaults.
        send(ctx, postJson("score/exchange/", map("productId", productId, "count", count, "p3", p3, "p4", p4, "p5", p5,
                        "p6", p6, "areas", areas, "goods", goods)),
                false, null, String.class, l::onSuccess, l::onError);
    }

    public static void requestLastShippingAddress(Context ctx, String channel, String type, boolean showProgress,
                                                  StatusLayoutImpl statusLayout, OnResponseLastShippingAddress l) {
        // channel and type are sent as given; the answer parses into ScoreGoodsExchangeModel.
        send(ctx, get("score/exchange/lastAddress/", "channel", channel, "type", type), showProgress, statusLayout,
                ScoreGoodsExchangeModel.class, l::onSuccess, l::onError);
    }

    public static void requestMyScore(Context ctx, boolean showProgress, StatusLayoutImpl statusLayout,
                                      OnResponseMyScoreJson l) {
        // No parameters; the points summary parses into MyScoreJson.
        send(ctx, get("score/mine/"), showProgress, statusLayout, MyScoreJson.class, l::onSuccess, l::onError);
    }

    public static void requestMyScoreDetail(Context ctx, boolean showProgress, StatusLayoutImpl statusLayout, int page,
                                            OnResponseScoreDetailListJson l) {
        // page goes in the query; each page parses into ScoreDetailJson.
        send(ctx, get("score/logs/", "page", page), showProgress, statusLayout, ScoreDetailJson.class,
                l::onSuccess, l::onError);
    }

    public static void requestScoreExchangeLogsDetail(Context ctx, boolean showProgress, StatusLayoutImpl statusLayout,
                                                      long logId, OnResponseScoreLogsDetail l) {
        // logId goes as decimal text; the log parses into ScoreExchangeLogModel.LogModel.
        send(ctx, get("score/exchange/log/", "logId", logId), showProgress, statusLayout,
                ScoreExchangeLogModel.LogModel.class, l::onSuccess, l::onError);
    }

    public static void requestScoreProductCategoryList(Context ctx, boolean showProgress, StatusLayoutImpl statusLayout,
                                                       OnResponseScoreProductCategoryListJson l) {
        // Parsed as List<ScoreGetJson.Category>.
        send(ctx, get("score/product/categories/"), showProgress, statusLayout, listOf(ScoreGetJson.Category.class),
                l::onSuccess, l::onError);
    }

    public static void requestScoreProductDetail(Context ctx, boolean showProgress, StatusLayoutImpl statusLayout,
                                                 long productId, OnResponseScoreProductDetailJson l) {
        // productId goes as decimal text; the product parses into ScoreGetJson.
        send(ctx, get("score/product/detail/", "productId", productId), showProgress, statusLayout, ScoreGetJson.class,
                l::onSuccess, l::onError);
    }

    public static void requestScoreProductList(Context ctx, boolean showProgress, StatusLayoutImpl statusLayout,
                                               long categoryId, int page, int size, OnResponseScoreProductListJson l) {
        // categoryId, page and size are each sent as decimal text; the page parses into
        // ScoreProductJson.
        send(ctx, get("score/products/", "categoryId", categoryId, "page", page, "size", size), showProgress,
                statusLayout, ScoreProductJson.class, l::onSuccess, l::onError);
    }

    public static void updateUserClockInPushRemindSettings(Context ctx, boolean push, CallBack<ClockInRemindBean> l) {
        // push goes as "true" or "false"; the saved setting comes back.
        send(ctx, post("clockin/remind/", "push", push), false, null, ClockInRemindBean.class, l::onSuccess, l::onError);
    }

    // ---------------------------------------------------------------- step counting (no answer is awaited)

    /**
     * highest: only the best day, else the history.
     */
    public static void getStepList(Context ctx, boolean highest, OnStepListInfo l) {
        // highest goes as "true" or "false".
        send(ctx, get("step/list/", "highest", highest), false, null, listOf(StepBean.class), l::onSuccess, l::onError);
    }

    /**
     * Step counting on or off.
     */
    public static void setUserStepInfo(Context ctx, boolean enabled) {
        // Sent with empty callbacks, so neither outcome is reported and no dialog or status layout
        // is used.
        sendAndForget(ctx, post("step/user/", "enabled", enabled));
    }

    /**
     * The phone's step sensor state as two "0"/"1" flags: whether there is a sensor, whether it
     * could be listened to.
     */
    public static void setUserStepInfo(Context ctx, String p1, String p2) {
        // Same path as the enabled overload, with p1 and p2 sent under those names as they stand.
        sendAndForget(ctx, post("step/user/", "p1", p1, "p2", p2));
    }

    /**
     * Uploads today's steps as counted on the phone, if any.
     */
    public static void uploadIntoStep(Context ctx) {
        // Reads today's rows from the local step database; only the first row is uploaded.
        List<StepData> today = StepDaoHelper.getToday();
        // A null or empty list, or an empty step text, sends nothing.
        if (today != null && !today.isEmpty() && !TextUtils.isEmpty(today.get(0).getStep())) {
            // The centre id from GlobalParams is cast to int to fit uploadStep's parameter.
            uploadStep(ctx, today.get(0).getStep(), 2, (int) GlobalParams.getInstance().getAtlasId());
        }
    }

    /**
     * triggerType 1 after login, 2 when the step screen opens, 3 before the history is read.
     */
    public static void uploadStep(Context ctx, String steps, int triggerType, int unitId) {
        StepUploadBean step = new StepUploadBean();
        // The system version with a prefix: a RELEASE of "9" gives "Android 9".
        step.setUserSys("Android " + Build.VERSION.RELEASE);
        // ANDROID_ID from Settings.Secure serves as the device number.
        step.setDeviceNo(Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID));
        step.setUnitId(String.valueOf(unitId));
        // trim allows surrounding spaces, so " 1234 " gives 1234. Text that is not a whole number
        // throws NumberFormatException here, and a null steps throws NullPointerException, both
        // before any request is built.
        step.setTotalSteps(Long.parseLong(steps.trim()));
        step.setTriggerType(triggerType);
        // The phone's clock at upload time, in milliseconds.
        step.setCreateTime(System.currentTimeMillis());
        // The JSON body comes from StepUploadBean's fields, and nobody is told of the outcome.
        sendAndForget(ctx, postJson("step/upload/", step));
    }

    // ---------------------------------------------------------------- the one request path

    interface Success<T> {
        /**
         * The typed half of a listener, usually a method reference to its onSuccess. Nothing
         * checks T against the Type passed to send, so a mismatch fails only when the listener is
         * called.
         */
        void onSuccess(T data);
    }

    interface Failure {
        /**
         * Every listener's onError fits here as l::onError.
         */
        void onError(DcnException e);
    }

    /**
     * Sends request (tagged with ctx, with the bearer token when there is one), shows the loading
     * dialog when asked and the status layout's states, and calls back on the main thread with
     * data parsed as type. Package-private so tests can aim it at an address that does not answer.
     */
    static <T> void send(Context ctx, BaseRequest<?> request, boolean showProgress, StatusLayoutImpl statusLayout,
                         Type type, Success<T> success, Failure failure) {
        // The dialog needs an Activity: any other Context, such as the application context, gets
        // no dialog even when showProgress is true.
        KProgressHUD hud = showProgress && ctx instanceof Activity ? KProgressHUDUtils.showLoading(ctx, "") : null;
        if (statusLayout != null) {
            // Loading is shown on the calling thread before the request starts.
            statusLayout.showLoading();
        }
        // Each call gets its own Exchange, which keeps the dialog and layout to undo and the
        // callbacks to call until the outcome is delivered.
        new Exchange<>(ctx, request, hud, statusLayout, type, success, failure).start();
    }

    /**
     * A request whose answer, success or failure, nobody waits for.
     */
    private static void sendAndForget(Context ctx, BaseRequest<?> request) {
        // Object.class parses data loosely and the empty lambdas drop it. Errors are dropped too,
        // although a 401 still passes through unauthorized and may end the session.
        send(ctx, request, false, null, Object.class, data -> {
        }, e -> {
        });
    }

    /**
     * Carries one request through its life. start sends it, and OkHttp calls onFailure or
     * onResponse. Each attempt then ends in succeed or fail, in only the dialog being closed after
     * a cancel, or in the request being sent again after a token refresh.
     */
    private static final class Exchange<T> implements Callback {
        private final Context ctx;
        private final BaseRequest<?> request;
        private final KProgressHUD hud;
        private final StatusLayoutImpl statusLayout;
        private final Type type;
        private final Success<T> success;
        private final Failure failure;
        /**
         * Set before the one retry after a token refresh, so a second 401 on the retried request
         * takes the session-ending branch instead of refreshing again.
         */
        private boolean refreshed;

        Exchange(Context ctx, BaseRequest<?> request, KProgressHUD hud, StatusLayoutImpl statusLayout, Type type,
                 Success<T> success, Failure failure) {
            this.ctx = ctx;
            this.request = request;
            this.hud = hud;
            this.statusLayout = statusLayout;
            this.type = type;
            this.success = success;
            this.failure = failure;
        }

        void start() {
            // The token is read on every start, so the retry after a refresh carries the new
            // token.
            String token = GlobalParams.getInstance().getAccessToken();
            // A null or empty token sends the request without an Authorization header.
            if (!TextUtils.isEmpty(token)) {
                request.headers("Authorization", "Bearer " + token);
            }
            // Tagging with ctx lets OkGo.cancelTag(ctx) cancel every request of that screen; this
            // Exchange is the OkHttp callback.
            request.tag(ctx).execute(this);
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (call.isCanceled()) {
                // Cancelled with OkGo.cancelTag: the screen is gone, only the dialog is closed.
                NetworkUtil.runOnMain(this::dismiss);
            } else {
                // Any other IOException, such as no connection or a timeout, is reported as
                // NetworkUtil's network error rather than as the exception itself.
                fail(NetworkUtil.networkError());
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            try {
                // The body is read whatever the status, because the 401 branch needs it; a failed
                // read throws IOException and ends as a network error.
                String body = response.body().string();
                if (response.code() == 401) {
                    unauthorized(body);
                } else if (response.code() >= 500) {
                    fail(NetworkUtil.networkError());
                } else {
                    // Text that is not a JSON object throws here, and a missing errorCode throws
                    // on the next line; the catch below turns both into a network error. For
                    // example, a 404 page in HTML reaches the listener as NETWORK_ERROR.
                    JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
                    int errorCode = envelope.get("errorCode").getAsInt();
                    if (errorCode != 0) {
                        // A missing or JSON-null message gives empty text while the server's code
                        // is kept: {"errorCode":1002,"message":null} reaches onError with 1002 and
                        // "".
                        fail(new DcnException(errorCode, envelope.has("message") && !envelope.get("message").isJsonNull()
                                ? envelope.get("message").getAsString() : ""));
                    } else {
                        // A missing data field gives null, which reaches the listener; data whose
                        // shape does not fit type throws and ends as a network error.
                        T data = GSON.fromJson(envelope.get("data"), type);
                        succeed(data);
                    }
                }
            } catch (IOException | RuntimeException e) {
                // RuntimeException covers Gson's parse errors and a null body, so a malformed
                // answer never escapes to OkHttp.
                fail(NetworkUtil.networkError());
            } finally {
                // Closes the response on every path, including the one that resends after a
                // refresh.
                response.close();
            }
        }

        /**
         * Kicked out by a login elsewhere: the session ends with the details for the dialog.
         * Otherwise the token is expired or invalid: one refresh and the request again, else the
         * session ends with Event.Logout.
         */
        private void unauthorized(String body) {
            // The 401 body is parsed as AuthErrorResponse; a body that is not JSON throws, and
            // onResponse then reports a network error instead of a 401.
            AuthErrorResponse error = GSON.fromJson(body, AuthErrorResponse.class);
            // A fixed default text stands in when the body parses to nothing or has no
            // error_description.
            String description = error != null && error.error_description != null ? error.error_description : "登录已失效，请重新登录";
            // kicked_out ends the session with the kick-out details parsed from the same body,
            // then still fails with 401.
            if (error != null && "kicked_out".equals(error.error)) {
                NetworkUtil.endSession(ctx, new Event.EventObject("logout", GSON.fromJson(body, UserKickOutModel.class)));
            } else if (!refreshed && NetworkUtil.refreshAccessToken(ctx)) {
                refreshed = true;
                // The resend keeps the dialog open and the status layout in its loading state; the
                // listener hears only the second attempt's outcome.
                start();
                // return skips the fail below, so no 401 reaches the listener while the retry is
                // under way.
                return;
            } else if (GlobalParams.getInstance().getAccessToken() != null) {
                NetworkUtil.endSession(ctx, new Event.Logout());
            }
            // Every path that does not retry ends here, so the caller always sees code 401 with
            // the description.
            fail(new DcnException(401, description));
        }

        private void dismiss() {
            // hud is null when no dialog was asked for or ctx was not an Activity.
            if (hud != null) {
                hud.dismiss();
            }
        }

        private void succeed(final T data) {
            NetworkUtil.runOnMain(() -> {
                // The dialog is closed and the layout shows content before the listener runs, so
                // the listener can switch the layout to another state, such as empty, without it
                // being overwritten.
                dismiss();
                if (statusLayout != null) {
                    statusLayout.showContent();
                }
                success.onSuccess(data);
            });
        }

        private void fail(final DcnException e) {
            NetworkUtil.runOnMain(() -> {
                dismiss();
                if (statusLayout != null) {
                    // The status layout shows its error state for every failure, business errors
                    // included, before the listener runs.
                    statusLayout.showError();
                }
                failure.onError(e);
            });
        }
    }

    // ---------------------------------------------------------------- listeners

    public interface OnRequestResult {
        /**
         * Called when errorCode is 0; the answer's data was parsed as Object and dropped.
         */
        void onSuccess();

        void onError(DcnException e);
    }

    public interface OnRequestValidCode {
        void onSuccess(PersonInfoJson personInfoJson);

        void onError(DcnException e);
    }

    public interface OnRequestRegionCode {
        void onSuccess(List<RegionCodeBean> regionCodeBeans);

        void onError(DcnException e);
    }

    public interface OnLoginUserInfo {
        void onSuccess(PersonInfoJson personInfoJson);

        void onError(DcnException e);
    }

    public interface OnVisibleCompanysRequestResult {
        void onSuccess(VisibleCompanysJson visibleCompanysJson);

        void onError(DcnException e);
    }

    public interface OnResponseGetCenterList {
        void onSuccess(List<CityCenterJson> list);

        void onError(DcnException e);
    }

    public interface CallBack<T> {
        /**
         * The generic listener: T is whatever the request parses data into, such as
         * List<ClockInLogBean> or a single bean.
         */
        void onSuccess(T data);

        void onError(DcnException e);
    }

    public interface ChatChatBeanRequestRescult {
        void onSuccess(ChatNoticeBean chatNoticeBean);

        void onError(DcnException e);
    }

    public interface CircleDetail {
        void onSuccess(CircleDetailBean circleDetailBean);

        void onError(DcnException e);
    }

    public interface CommentBeanRescult {
        void onSuccess(CommentBean commentBean);

        void onError(DcnException e);
    }

    public interface DynamicCommentBeanRequestRescult {
        void onSuccess(DynamicCommentBean dynamicCommentBean);

        void onError(DcnException e);
    }

    public interface DynamicCommentDetailBeanRequestRescult {
        void onSuccess(DynamicCommentBean.RowsBean rowsBean);

        void onError(DcnException e);
    }

    public interface DynamicDetailBeanRequestRescult {
        void onSuccess(IndexMomentBean.RowsBean rowsBean);

        void onError(DcnException e);
    }

    public interface DynamicSuccessBeanRequestRescult {
        void onSuccess(DynamicSuccessBean dynamicSuccessBean);

        void onError(DcnException e);
    }

    public interface IndexMomentBeanRequestRescult {
        void onSuccess(IndexMomentBean indexMomentBean);

        void onError(DcnException e);
    }

    public interface LivingBizBeanInfo {
        void onSuccess(LivingBizBean livingBizBean);

        void onError(DcnException e);
    }

    public interface LocationBeanRequestRescult {
        void onSuccess(List<LocationBean> list);

        void onError(DcnException e);
    }

    public interface OnActivity {
        void onSuccess(ActivityJson activityJson);

        void onError(DcnException e);
    }

    public interface OnActivityUsers {
        void onSuccess(ActivityUsersJson activityUsersJson);

        void onError(DcnException e);
    }

    public interface OnCompanyMembersRequestResult {
        void onSuccess(CompanyMembersJson companyMembersJson);

        void onError(DcnException e);
    }

    public interface OnContractsRequestRescult {
        void onSuccess(ContractsJson contractsJson);

        void onError(DcnException e);
    }

    public interface OnFitnessCoachList {
        void onSuccess(PersonalCoachBean personalCoachBean);

        void onError(DcnException e);
    }

    public interface OnFitnessCoachTime {
        void onSuccess(CoachTimeBean coachTimeBean);

        void onError(DcnException e);
    }

    public interface OnFitnessStore {
        void onSuccess(FitnessStoreBean fitnessStoreBean);

        void onError(DcnException e);
    }

    public interface OnFitnessStoreList {
        void onSuccess(List<FitnessStoreBean> list);

        void onError(DcnException e);
    }

    public interface OnKitchenAddressInfo {
        void onSuccess(KitchenAddressCityBean kitchenAddressCityBean);

        void onError(DcnException e);
    }

    public interface OnKitchenScanInfo {
        void onSuccess(KitchenScanBean kitchenScanBean);

        void onError(DcnException e);
    }

    public interface OnMyCardList {
        void onSuccess(MyFitnessCardBean myFitnessCardBean);

        void onError(DcnException e);
    }

    public interface OnMyClassList {
        void onSuccess(MyFitnessClassBean myFitnessClassBean);

        void onError(DcnException e);
    }

    public interface OnMyCoachList {
        void onSuccess(MyFitnessCoachBean myFitnessCoachBean);

        void onError(DcnException e);
    }

    public interface OnOnlineSaleProducts {
        void onSuccess(OnlineSaleProductsJson onlineSaleProductsJson);

        void onError(DcnException e);
    }

    public interface OnRequestIntResult {
        /**
         * Called with 0 when the server's count is missing or null.
         */
        void onSuccess(int result);

        void onError(DcnException e);
    }

    public interface OnRequestNearestCenterUnit {
        void onSuccess(CenterUnitJson centerUnitJson);

        void onError(DcnException e);
    }

    public interface OnRequestProductCategory {
        void onSuccess(ProductCategoryJson productCategoryJson);

        void onError(DcnException e);
    }

    public interface OnRequestResource {
        void onSuccess(ResourceJson resourceJson);

        void onError(DcnException e);
    }

    public interface OnRequestTimSig {
        void onSuccess(String sig);

        void onError(DcnException e);
    }

    public interface OnResponseAddedValues {
        void onSuccess(List<AddedValueJson> list);

        void onError(DcnException e);
    }

    public interface OnResponseAppUserGeteam {
        /**
         * True only when GeteamJson says so; a missing answer gives false.
         */
        void onSuccess(boolean isCsr);

        void onError(DcnException e);
    }

    public interface OnResponseBindinfo {
        void onSuccess(ActivitiesBindinfoJson activitiesBindinfoJson);

        void onError(DcnException e);
    }

    public interface OnResponseBook {
        void onSuccess(MyVisitBookBean.VisitBookBean visitBookBean);

        void onError(DcnException e);
    }

    public interface OnResponseBookWPWork {
        /**
         * 0 when the answer carried no booking.
         */
        void onSuccess(long bookId);

        void onError(DcnException e);
    }

    public interface OnResponseBoolean {
        /**
         * False for a false, null or missing data value.
         */
        void onSuccess(boolean result);

        void onError(DcnException e);
    }

    public interface OnResponseCheckHoliday {
        void onSuccess(boolean isHoliday);

        void onError(DcnException e);
    }

    public interface OnResponseCompanyBillItems {
        void onSuccess(BillingItemsJson json);

        void onError(DcnException e);
    }

    public interface OnResponseCompanyBills {
        void onSuccess(BillingsJson json);

        void onError(DcnException e);
    }

    public interface OnResponseCompanyContract {
        void onSuccess(ContractJson contract);

        void onError(DcnException e);
    }

    public interface OnResponseCompanyCoupons {
        void onSuccess(List<ContractCouponsJson> list);

        void onError(DcnException e);
    }

    public interface OnResponseCouponList {
        void onSuccess(List<CouponListModel> list);

        void onError(DcnException e);
    }

    public interface OnResponseCreateAlipayAuthOrder {
        void onSuccess(WPCardOrderBean wpCardOrderBean);

        void onError(DcnException e);
    }

    public interface OnResponseCreatWPCardOrder {
        void onSuccess(WPCardOrderBean wpCardOrderBean);

        void onError(DcnException e);
    }

    public interface OnResponseFindUUidList {
        void onSuccess(List<LockJson> list);

        void onError(DcnException e);
    }

    public interface OnResponseFitnessProduct {
        void onSuccess(FitnessCardBean fitnessCardBean);

        void onError(DcnException e);
    }

    public interface OnResponseGetExpressList {
        /**
         * An ArrayList, matching the type arrayListOf builds for this request.
         */
        void onSuccess(ArrayList<MineExpressModel> list);

        void onError(DcnException e);
    }

    public interface OnResponseGetExpressNum {
        void onSuccess(ExpressNumModel expressNumModel);

        void onError(DcnException e);
    }

    public interface OnResponseGetInvoiceHistoryDetail {
        void onSuccess(InvoiceHistoryModel.InvoiceHistoryBean invoiceHistoryBean);

        void onError(DcnException e);
    }

    public interface OnResponseGetInvoiceHistoryList {
        void onSuccess(InvoiceHistoryModel invoiceHistoryModel);

        void onError(DcnException e);
    }

    public interface OnResponseGetInvoiceStatus {
        void onSuccess(InvoiceOrderStatusModel invoiceOrderStatusModel);

        void onError(DcnException e);
    }

    public interface OnResponseLastShippingAddress {
        void onSuccess(ScoreGoodsExchangeModel scoreGoodsExchangeModel);

        void onError(DcnException e);
    }

    public interface OnResponseLatestUserNotice {
        void onSuccess(NoticeBean noticeBean);

        void onError(DcnException e);
    }

    public interface OnResponseMeetingRoom {
        void onSuccess(MeetingRoomJson room);

        void onError(DcnException e);
    }

    public interface OnResponseMineFriendsNumber {
        void onSuccess(MineFriendsInfoBean mineFriendsInfoBean);

        void onError(DcnException e);
    }

    public interface OnResponseMineVip {
        void onSuccess(List<MineVipBean> list);

        void onError(DcnException e);
    }

    public interface OnResponseMineVipDetail {
        void onSuccess(List<MineVipDetailBean> list);

        void onError(DcnException e);
    }

    public interface OnResponseMyCodeJson {
        void onSuccess(ResponseMyCodeJson responseMyCodeJson);

        void onError(DcnException e);
    }

    public interface OnResponseMyInfoJson {
        void onSuccess(ResponseMyInfoJson responseMyInfoJson);

        void onError(DcnException e);
    }

    public interface OnResponseMyOrderJson {
        void onSuccess(List<ResponseOpenOrderJson> list);

        void onError(DcnException e);
    }

    public interface OnResponseMyScoreJson {
        void onSuccess(MyScoreJson myScoreJson);

        void onError(DcnException e);
    }

    public interface OnResponseOpenOrderJson {
        void onSuccess(ResponseOpenOrderJson responseOpenOrderJson);

        void onError(DcnException e);
    }

    public interface OnResponsePayOrder {
        void onSuccess(OrderModel orderModel);

        void onError(DcnException e);
    }

    public interface OnResponseProblemMessage {
        void onSuccess(ProblemMessageModel problemMessageModel);

        void onError(DcnException e);
    }

    public interface OnResponseQueryPreAuth {
        void onSuccess(AuthResultBean authResultBean);

        void onError(DcnException e);
    }

    public interface OnResponseQueryUserAuthStatus {
        void onSuccess(boolean authorized);

        void onError(DcnException e);
    }

    public interface OnResponseQuestionnaire {
        void onSuccess(QuestionnaireJson questionnaireJson);

        void onError(DcnException e);
    }

    public interface OnResponseRequestMyBook {
        void onSuccess(MyBookBean myBookBean);

        void onError(DcnException e);
    }

    public interface OnResponseRequestMyBookList {
        void onSuccess(MyBookListBean myBookListBean);

        void onError(DcnException e);
    }

    public interface OnResponseRequestMyVisitBook {
        void onSuccess(MyVisitBookBean.VisitBookBean visitBookBean);

        void onError(DcnException e);
    }

    public interface OnResponseRequestMyVisitBookList {
        void onSuccess(MyVisitBookBean myVisitBookBean);

        void onError(DcnException e);
    }

    public interface OnResponseSaleMeetingRooms {
        void onSuccess(SaleMeetingRoomsJson rooms);

        void onError(DcnException e);
    }

    public interface OnResponseScoreDetailListJson {
        void onSuccess(ScoreDetailJson scoreDetailJson);

        void onError(DcnException e);
    }

    public interface OnResponseScoreLogsDetail {
        void onSuccess(ScoreExchangeLogModel.LogModel logModel);

        void onError(DcnException e);
    }

    public interface OnResponseScoreProductCategoryListJson {
        void onSuccess(List<ScoreGetJson.Category> list);

        void onError(DcnException e);
    }

    public interface OnResponseScoreProductDetailJson {
        void onSuccess(ScoreGetJson scoreGetJson);

        void onError(DcnException e);
    }

    public interface OnResponseScoreProductListJson {
        void onSuccess(ScoreProductJson scoreProductJson);

        void onError(DcnException e);
    }

    public interface OnResponseSportAllClassLesson {
        void onSuccess(SportLessonsModel sportLessonsModel);

        void onError(DcnException e);
    }

    public interface OnResponseSportClassDetail {
        void onSuccess(SportLessonDetailModel sportLessonDetailModel);

        void onError(DcnException e);
    }

    public interface OnResponseSportClassList {
        void onSuccess(ArrayList<SportClassJson> list);

        void onError(DcnException e);
    }

    public interface OnResponseSportLessonCheckInfo {
        void onSuccess(SportLessonBookingInfoModel sportLessonBookingInfoModel);

        void onError(DcnException e);
    }

    public interface OnResponseSportLessons {
        void onSuccess(SportLessonsModel sportLessonsModel);

        void onError(DcnException e);
    }

    public interface OnResponseSportStoreList {
        void onSuccess(ArrayList<SportStoreJson> list);

        void onError(DcnException e);
    }

    public interface OnResponseSubmitAnswers {
        void onSuccess();

        void onError(DcnException e);
    }

    public interface OnResponseSubmitOpinion {
        void onSuccess();

        void onError(DcnException e);
    }

    public interface OnResponseTransactionsJson {
        void onSuccess(List<TransactionsJson> list);

        void onError(DcnException e);
    }

    public interface OnResponseUploadContractUserInfo {
        void onSuccess(ContractCreateInfoBean contractCreateInfoBean);

        void onError(DcnException e);
    }

    public interface OnResponseUseableBenefits {
        void onSuccess(List<UseableBenefitModel> list);

        void onError(DcnException e);
    }

    public interface OnResponseUseableCoupons {
        void onSuccess(List<CouponListModel> list);

        void onError(DcnException e);
    }

    public interface OnResponseUserCountson {
        void onSuccess(UserCountBean userCountBean);

        void onError(DcnException e);
    }

    public interface OnResponseVisitInvite {
        void onSuccess(VisitInviteBean.Invite invite);

        void onError(DcnException e);
    }

    public interface OnResponseVisitInviteRecords {
        void onSuccess(VisitInviteBean records);

        void onError(DcnException e);
    }

    public interface OnResponseWPCardDetailJson {
        void onSuccess(WPCardBean.RowsBean rowsBean);

        void onError(DcnException e);
    }

    public interface OnResponseWPCardJson {
        void onSuccess(WPCardBean wpCardBean);

        void onError(DcnException e);
    }

    public interface OnResponseWPInUseCities {
        void onSuccess(List<LocationBean> list);

        void onError(DcnException e);
    }

    public interface OnResponseWPPlaceList {
        void onSuccess(WPPlaceBean.RowsBean rowsBean);

        void onError(DcnException e);
    }

    public interface OnResponseWPPlaceProduct {
        void onSuccess(WPPlaceBean wpPlaceBean);

        void onError(DcnException e);
    }

    public interface OnResponseWPProduct {
        void onSuccess(WPServiceBean wpServiceBean);

        void onError(DcnException e);
    }

    public interface OnResponseWPProductDetail {
        void onSuccess(WPServiceBean.RowsBean rowsBean);

        void onError(DcnException e);
    }

    public interface OnResponseWPProductDetailSkus {
        void onSuccess(List<WPServiceBean.RowsBean.SkusBean> list);

        void onError(DcnException e);
    }

    public interface OnResponseWPUserCardList {
        void onSuccess(List<WPUserCardBean> list);

        void onError(DcnException e);
    }

    public interface OnResponseWPWorkDetail {
        void onSuccess(WPWorkBean.Cubicle cubicle);

        void onError(DcnException e);
    }

    public interface OnResponseWPWorkList {
        void onSuccess(WPWorkBean wpWorkBean);

        void onError(DcnException e);
    }

    public interface OnStepListInfo {
        void onSuccess(List<StepBean> list);

        void onError(DcnException e);
    }

    public interface OnVisibleActivities {
        void onSuccess(VisibleActivitiesJson visibleActivitiesJson);

        void onError(DcnException e);
    }

    public interface OnVisibleThreads {
        void onSuccess(VisibleThreadsJson visibleThreadsJson);

        void onError(DcnException e);
    }

    public interface OnWalletRecordDetail {
        void onSuccess(WalletRecordBean walletRecordBean);

        void onError(DcnException e);
    }

    public interface OnWechatLogin {
        void onSuccess(WXToken wxToken);

        void onError(DcnException e);
    }

    public interface PrintLoginInfo {
        void onSuccess(PrintLogin printLogin);

        void onError(DcnException e);
    }

    public interface PrintUnlockInfo {
        void onSuccess();

        void onError(DcnException e);
    }

    public interface TagListRequestRescult {
        void onSuccess(List<TagBean> list);

        void onError(DcnException e);
    }
}
