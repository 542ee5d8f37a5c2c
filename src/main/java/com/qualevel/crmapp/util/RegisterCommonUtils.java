package com.qualevel.crmapp.util;

import android.content.Context;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qualevel.crmapp.bean.LivingBizBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.common.Utils;
import com.qualevel.crmapp.common.statusLayout.StatusLayoutImpl;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.model.CenterUnitJson;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.ArrayList;

/**
 * What the login screens, the mine screens and the centre picker share about the session and the
 * current centre: finishing a login, logging out, and switching to another centre.
 */
public class RegisterCommonUtils {

    static final String KITCHEN = "kitchen";
    static final String COFFEE = "coffee";
    static final String HOME_BANNER = "app/v3/home/banner";
    static final String CENTRE = "CENTRE";

    /**
     * Called once the centre's units are known, with the images of the centre's home banner that
     * the app shows next (empty when they could not be loaded).
     */
    public interface OnDownLoadResImageListener {
        void needDownLoadImage(ArrayList<ResourceJson.ResourceMedia> list);
    }

    /**
     * Ends a login or a registration: the person becomes the session's person and is stored with
     * the tokens, so the next start restores this profile.
     */
    public static void loginRegister(Context ctx, PersonInfoJson person) {
        GlobalParams params = GlobalParams.getInstance();
        params.setIsLogin(true);
        params.setPersonInfoJson(person);
        Utils.storeAccountToken(ctx, params.getAccessToken(), params.getRefreshToken(), person);
        SpUtil.putBoolean(ctx, "isLogin", true);
    }

    /**
     * Forgets the session (tokens, person, contract flag) and tells the screens with Event.Logout.
     * The stored phone stays, so the next login offers it.
     */
    public static void logout(Context ctx) {
        GlobalParams params = GlobalParams.getInstance();
        params.setPersonInfoJson(null);
        params.setHasContract(false);
        Utils.clearAccountToken(ctx);
        SpUtil.putBoolean(ctx, "isLogin", false);
        EventBusFactory.getBus().post(new Event.Logout());
    }

    /**
     * Makes centre the current centre, kept for the next start: its id, name and rate, then its kitchen and coffee units
     * (0 when the business is not in this centre), then its home banner, whose images go to the
     * listener. showProgress shows a loading dialog meanwhile (false when the caller shows its
     * own); statusLayout, nullable, shows the banner request's state.
     */
    public static void initUnits(final Context ctx, final GlobalParams params, final CenterUnitJson centre, boolean showProgress,
                                 final OnDownLoadResImageListener listener, final StatusLayoutImpl statusLayout) {
        params.setAtlasId(centre.id);
        params.setAtlasName(centre.name);
        params.setRate(centre.rate);
        SpUtil.putString(ctx, CENTRE, new Gson().toJson(centre));
        final KProgressHUD hud = showProgress ? KProgressHUDUtils.showLoading(ctx, "") : null;
        checkUnit(ctx, params, centre.id, KITCHEN, new Runnable() {
            @Override
            public void run() {
                checkUnit(ctx, params, centre.id, COFFEE, new Runnable() {
                    @Override
                    public void run() {
                        loadBannerImages(ctx, centre.id, statusLayout, hud, listener);
                    }
                });
            }
        });
    }

    /**
     * Makes the centre that initUnits kept the current one again (id, name, rate); nothing when none was kept.
     */
    public static void restoreCentre(Context ctx, GlobalParams params) {
        CenterUnitJson centre = new Gson().fromJson(SpUtil.getString(ctx, CENTRE, null), CenterUnitJson.class);
        if (centre != null) {
            params.setAtlasId(centre.id);
            params.setAtlasName(centre.name);
            params.setRate(centre.rate);
        }
    }

    private static void checkUnit(Context ctx, final GlobalParams params, final long centreId, final String biz, final Runnable next) {
        BizDataRequest.checkBiz(ctx, biz, new BizDataRequest.LivingBizBeanInfo() {
            @Override
            public void onSuccess(LivingBizBean bean) {
                boolean here = bean != null && bean.getParentUnit() != null && bean.getParentUnit().getId() == centreId;
                setUnit(params, biz, here ? bean.getId() : 0, here ? bean.getName() : null);
                next.run();
            }

            @Override
            public void onError(DcnException e) {
                setUnit(params, biz, 0, null);
                next.run();
            }
        });
    }

    private static void setUnit(GlobalParams params, String biz, long id, String name) {
        if (KITCHEN.equals(biz)) {
            params.setKitchenId(id);
            params.setKitchenName(name);
        } else {
            params.setCoffeeId(id);
            params.setCoffeeName(name);
        }
    }

    private static void loadBannerImages(Context ctx, long centreId, StatusLayoutImpl statusLayout, final KProgressHUD hud,
                                         final OnDownLoadResImageListener listener) {
        BizDataRequest.requestResource(ctx, String.valueOf(centreId), HOME_BANNER, statusLayout, new BizDataRequest.OnRequestResource() {
            @Override
            public void onSuccess(ResourceJson resource) {
                ArrayList<ResourceJson.ResourceMedia> images = new ArrayList<>();
                if (resource != null && resource.rows != null) {
                    for (ResourceJson.Row row : resource.rows) {
                        if (row.resourceMedias != null) {
                            images.addAll(row.resourceMedias);
                        }
                    }
                }
                done(hud, listener, images);
            }

            @Override
            public void onError(DcnException e) {
                done(hud, listener, new ArrayList<ResourceJson.ResourceMedia>());
            }
        });
    }

    private static void done(KProgressHUD hud, OnDownLoadResImageListener listener, ArrayList<ResourceJson.ResourceMedia> images) {
        if (hud != null) {
            hud.dismiss();
        }
        if (listener != null) {
            listener.needDownLoadImage(images);
        }
    }
}
