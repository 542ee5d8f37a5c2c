package com.qualevel.crmapp.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.qualevel.crmapp.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares a web page (title, description, picture, link) to WeChat. Without the WeChat app there
 * is nowhere to share to: the user is told so and the listener gets onError. With it, the title,
 * description and link are handed to WeChat as text (a text share carries no picture).
 */
public class ShareHelper {

    static final String WECHAT_PACKAGE = "com.tencent.mm";

    private ShareHelper() {
    }

    /**
     * Shares to a WeChat chat.
     */
    public static void shareToWX(Context context, String imageUrl, String url, String title, String description,
                                 UMShareListener listener) {
        shareToWX(context, imageUrl, url, title, description, listener, false);
    }

    /**
     * @param toCircle true for WeChat Moments, false for a chat
     */
    public static void shareToWX(Context context, String imageUrl, String url, String title, String description,
                                 UMShareListener listener, boolean toCircle) {
        SHARE_MEDIA platform = toCircle ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN;
        if (!isWeChatInstalled(context)) {
            Toast.makeText(context, R.string.share_wx_not_installed, Toast.LENGTH_SHORT).show();
            if (listener != null) {
                listener.onError(platform, new IllegalStateException("WeChat is not installed"));
            }
            return;
        }
        if (listener != null) {
            listener.onStart(platform);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(WECHAT_PACKAGE);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        String text = StringUtils.isEmpty(description) ? title + "\n" + url : title + "\n" + description + "\n" + url;
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (listener != null) {
            listener.onResult(platform);
        }
    }

    private static boolean isWeChatInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
