package com.qualevel.crmapp.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.qualevel.crmapp.model.PersonInfoJson;

/**
 * Keeps the session login gave (tokens and the person) in SharedPreferences, so the next start
 * restores it into GlobalParams.
 */
public class Utils {

    private static final String PREFS = "account_token";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String PERSON_INFO = "person_info";

    private static SharedPreferences prefs(Context ctx) {
        return ctx.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Stores both tokens and the person as JSON; the refresh token is also kept in GlobalParams.
     * A null person keeps the one stored before.
     */
    public static void storeAccountToken(Context ctx, String accessToken, String refreshToken, PersonInfoJson personInfoJson) {
        GlobalParams.getInstance().setRefreshToken(refreshToken);
        SharedPreferences.Editor editor = prefs(ctx).edit()
                .putString(ACCESS_TOKEN, accessToken)
                .putString(REFRESH_TOKEN, refreshToken);
        if (personInfoJson != null) {
            editor.putString(PERSON_INFO, new Gson().toJson(personInfoJson));
        }
        editor.apply();
    }

    /**
     * Puts a stored session back into GlobalParams (tokens, person, login flag). Returns false
     * and changes nothing when no access token is stored.
     */
    public static boolean restoreAccountToken(Context ctx) {
        SharedPreferences sp = prefs(ctx);
        String accessToken = sp.getString(ACCESS_TOKEN, null);
        if (TextUtils.isEmpty(accessToken)) {
            return false;
        }
        GlobalParams params = GlobalParams.getInstance();
        params.setAccessToken(accessToken);
        params.setRefreshToken(sp.getString(REFRESH_TOKEN, null));
        String person = sp.getString(PERSON_INFO, null);
        if (person != null) {
            params.setPersonInfoJson(new Gson().fromJson(person, PersonInfoJson.class));
        }
        params.setIsLogin(true);
        return true;
    }

    /**
     * Forgets the stored session and the tokens and login flag in GlobalParams.
     */
    public static void clearAccountToken(Context ctx) {
        prefs(ctx).edit().clear().apply();
        GlobalParams params = GlobalParams.getInstance();
        params.setAccessToken(null);
        params.setRefreshToken(null);
        params.setIsLogin(false);
    }
}
