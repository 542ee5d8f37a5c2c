package com.qualevel.crmapp.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivitiesMoreActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityNewDetailActivity;
import com.qualevel.crmapp.activity.score.ScoreGoodsDetailActivity;

import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.commonactivity.WebActivity;

/**
 * Turns the action URI of a banner or resource (ResourceJson.ResourceMedia.actionUri, a centre's
 * actionUri) into the Intent of the screen it names.
 * <ul>
 * <li>{@code http://...} / {@code https://...}: the page in WebActivity, titled with the content;</li>
 * <li>{@code crmapp://activity?id=12}: the activity's detail page;</li>
 * <li>{@code crmapp://activities}: the list of all activities;</li>
 * <li>{@code crmapp://score/goods?id=5&type=GOODS}: a points goods' detail page.</li>
 * </ul>
 * Anything else (empty, another scheme or an unknown screen) gives null: there is nothing to open.
 */
public class ActionUriUtils {

    /**
     * Intent extra keys: the page address, the page title, and an id passed as text.
     */
    public static final String url = "url";
    public static final String content = "content";
    public static final String id = "id";

    private static final String SCHEME = "crmapp";

    private ActionUriUtils() {
    }

    /**
     * @param actionUri the URI the server gave the item
     * @param imageUrl  the item's picture (none of the screens opened needs it)
     * @param title     the item's text, the title of a web page
     * @return the Intent to start, or null when the URI names nothing the app can show
     */
    public static Intent getIntent(Context context, String actionUri, String imageUrl, String title) {
        if (StringUtils.isEmpty(actionUri)) {
            return null;
        }
        String value = actionUri.trim();
        if (value.startsWith("http://") || value.startsWith("https://")) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra(url, value);
            intent.putExtra(content, title);
            return intent;
        }
        Uri uri = Uri.parse(value);
        if (!SCHEME.equals(uri.getScheme()) || uri.getHost() == null) {
            return null;
        }
        String path = uri.getPath() == null ? "" : uri.getPath();
        String target = uri.getHost() + path;
        switch (target) {
            case "activity": {
                long activityId = StringUtils.toLong(uri.getQueryParameter(id));
                Intent intent = activityId > 0 ? new Intent(context, ActivityNewDetailActivity.class) : null;
                if (intent != null) {
                    intent.putExtra(id, activityId);
                }
                return intent;
            }
            case "activities":
                return new Intent(context, ActivitiesMoreActivity.class);
            case "score/goods": {
                long goodsId = StringUtils.toLong(uri.getQueryParameter(id));
                Intent intent = goodsId > 0 ? new Intent(context, ScoreGoodsDetailActivity.class) : null;
                if (intent != null) {
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("type", uri.getQueryParameter("type"));
                }
                return intent;
            }
            default:
                return null;
        }
    }

    /**
     * The web page of an activity that a share opens, e.g. APPSERVER + "app/h5/activity?id=12".
     */
    public static String getShareActivityUrl(long activityId) {
        return GlobalParams.getInstance().requestUrl.APPSERVER + "app/h5/activity?id=" + activityId;
    }
}
