package com.qualevel.crmapp.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.common.Utils;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.model.AuthErrorResponse;
import com.qualevel.crmapp.model.AuthResponse;
import com.qualevel.crmapp.util.Urls;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.Response;

/**
 * OAuth for the session: the SMS code exchanged for tokens, the refresh of an expired token, and
 * the end of a session the server no longer accepts.
 */
public class NetworkUtil {

    /**
     * No usable answer from the server (no connection, HTTP 5xx, a body that does not parse).
     */
    public static final int NETWORK_ERROR = -1001;
    static final String NETWORK_ERROR_TEXT = "网络连接失败，请检查网络后重试";

    private static final String CLIENT_AUTHORIZATION = Credentials.basic("app", "app");

    public interface OnAuthForToken {
        void onSuccess(String accessToken, String refreshToken);

        void onError(DcnException e);
    }

    static DcnException networkError() {
        return new DcnException(NETWORK_ERROR, NETWORK_ERROR_TEXT);
    }

    static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static String tokenUrl(String... params) {
        HttpUrl.Builder url = HttpUrl.get(Urls.SERVER_OAUTH).newBuilder();
        for (int i = 0; i < params.length; i += 2) {
            url.addQueryParameter(params[i], params[i + 1]);
        }
        return url.build().toString();
    }

    /**
     * Password grant: the account is the mobile, the code the SMS code just validated. The
     * listener is called on the main thread.
     */
    public static void authUserForAccessToken(Context ctx, String account, String code, final OnAuthForToken l) {
        OkGo.post(tokenUrl("grant_type", "password", "username", account, "password", code))
                .tag(ctx)
                .headers("Authorization", CLIENT_AUTHORIZATION)
                .execute(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (!call.isCanceled()) {
                            fail(l, networkError());
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            String body = response.body().string();
                            if (response.isSuccessful()) {
                                final AuthResponse auth = new Gson().fromJson(body, AuthResponse.class);
                                runOnMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onSuccess(auth.access_token, auth.refresh_token);
                                    }
                                });
                            } else if (response.code() < 500) {
                                AuthErrorResponse error = new Gson().fromJson(body, AuthErrorResponse.class);
                                fail(l, new DcnException(response.code(), error.error_description));
                            } else {
                                fail(l, networkError());
                            }
                        } catch (IOException | RuntimeException e) {
                            fail(l, networkError());
                        } finally {
                            response.close();
                        }
                    }
                });
    }

    private static void fail(final OnAuthForToken l, final DcnException e) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                l.onError(e);
            }
        });
    }

    /**
     * Trades the stored refresh token for a new pair and stores it. Runs on the calling thread
     * (not the main thread); false when there is no refresh token or the server refuses it.
     */
    static boolean refreshAccessToken(Context ctx) {
        String refreshToken = GlobalParams.getInstance().getRefreshToken();
        if (refreshToken == null || refreshToken.isEmpty()) {
            return false;
        }
        try (Response response = OkGo.post(tokenUrl("grant_type", "refresh_token", "refresh_token", refreshToken))
                .headers("Authorization", CLIENT_AUTHORIZATION)
                .execute()) {
            if (!response.isSuccessful()) {
                return false;
            }
            AuthResponse auth = new Gson().fromJson(response.body().string(), AuthResponse.class);
            if (auth == null || auth.access_token == null) {
                return false;
            }
            GlobalParams.getInstance().setAccessToken(auth.access_token);
            Utils.storeAccountToken(ctx, auth.access_token, auth.refresh_token, null);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /**
     * On the main thread: forgets the session and posts the event that tells the screens
     * (Event.Logout, or Event.EventObject("logout", kick-out details)).
     */
    static void endSession(final Context ctx, final Object event) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Utils.clearAccountToken(ctx);
                EventBusFactory.getBus().post(event);
            }
        });
    }
}
