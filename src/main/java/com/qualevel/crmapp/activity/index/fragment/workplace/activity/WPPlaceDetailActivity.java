/*
 * Shows one workplace place from the RowsBean passed in the launching intent: cover image, name,
 * description, the name of the centre matching the uid extra, and HTML service info in a WebView.
 * onCreate binds the views, then initViews sets the fixed texts and configures the WebView before
 * initData fills it, so the settings apply to the first load. The book button sends logged-in
 * users to the booking screen with the same uid and a PLACE origin, and asks other users to log
 * in.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.WPPlaceBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.util.ContextUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WPPlaceDetailActivity extends BaseStatusActivity {


    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_price)
    View ll_price;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_detal)
    TextView tvDetail;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Place shown; null when the intent carries no "bean" extra.
     */
    WPPlaceBean.RowsBean bean;
    /**
     * Centre id from the intent, used both to look up the centre name and as the booking target; 0
     * when the extra is missing.
     */
    long uid = 0;
    /**
     * Markup last loaded into the WebView, kept so that an identical document is not loaded again.
     */
    String loadData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wp_service_detail);
        ButterKnife.bind(this);
        initLanguage();
        initViews();
        initData();
    }

    private void initViews() {
        initToolbar();
        setTitle(ContextUtil.getUtil().getContext().getString(R.string.text_cdzl));
        tvBook.setText(ContextUtil.getUtil().getContext().getString(R.string.text_yycg));
        tvDetail.setText(ContextUtil.getUtil().getContext().getString(R.string.text_jbnr));
        initWebView();
    }

    private void initData() {
        bean = (WPPlaceBean.RowsBean) getIntent().getSerializableExtra("bean");
        uid = getIntent().getLongExtra("uid", 0);
        // Without a place, the method stops before touching the data views, and only the texts set
        // in initViews remain.
        if (bean == null) return;
        // The first media entry's URL is the cover; with no media, the placeholder image itself is
        // loaded.
        if (bean.getMedias() != null && !bean.getMedias().isEmpty()) {
            Glide.with(this).load(bean.getMedias().get(0).getUrl()).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.icon_noimage)).into(ivIcon);
        } else {
            Glide.with(this).load(R.mipmap.icon_noimage).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.icon_noimage)).into(ivIcon);
        }
        tvName.setText(bean.getPlaceName());
        tvContent.setText(bean.getPlaceInfo());
        checkCenter();
        tvPrice.setText(formatMoney(bean.getPrice()));
        // The price text is filled, but its container is hidden here, so no price is visible.
        ll_price.setVisibility(View.GONE);
        setWebViewContent(bean.getServeInfo());
    }

    @OnClick(R.id.tv_book)
    public void onViewClicked() {
        if (!getGlobalParams().isLogin()) {
            showAskLoginDialog();
            return;
        }
        // Booking receives the centre uid, not a place id, together with "PLACE" as its origin.
        startActivity(new Intent(getContext(), WPBookViewActivity.class).putExtra("uid", uid)
                .putExtra("from", "PLACE"));
    }

    private void initWebView() {
        WebSettings ws = webview.getSettings();
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setJavaScriptEnabled(true);
        ws.setBuiltInZoomControls(false);
        ws.setSupportZoom(false);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

    }

    private void setWebViewContent(String html) {
        // Wrapping the fragment gives Jsoup a whole document to parse.
        String content = "<html><body>" + html + "</body></html>";
        // Relative image paths point at the app server
        String basePath = "src=\\\"/app/";
        // replaceAll treats its first argument as a regex in which \" matches a plain quote. For
        // example, src="/app/a.png" becomes src=" followed by APPSERVER and app/a.png, which turns
        // server-relative paths into absolute ones because the WebView is given no base URL.
        content = content.replaceAll(basePath, "src=\\\"" + getGlobalParams().requestUrl.APPSERVER + "app/");
        Document doc = Jsoup.parse(content);
        Elements imgs = doc.getElementsByTag("img");
        for (Element img : imgs) {
            // Makes each image fit the WebView width while keeping its aspect ratio, and replaces
            // any inline style the image had.
            img.attr("style", "width: 100%; height: auto;");
        }
        if (doc.toString().equals(loadData)) return;
        loadData = doc.toString();
        webview.loadDataWithBaseURL(null, doc.toString(), "text/html", "utf-8", null);
    }

    /**
     * 判断是否在当前中心
     */
    private void checkCenter() {
        // Shows the name of the first centre, across every city, whose id equals uid; a missing or
        // empty list, or no match, clears the location text.
        List<CityCenterJson> list = getGlobalParams().getCenterListJsons();
        if (list == null || list.isEmpty()) {
            tvLocation.setText("");
            return;
        }
        for (CityCenterJson json : list) {
            for (CityCenterJson.CentersBean b : json.getCenters()) {
                if (b.getId() == uid) {
                    tvLocation.setText(b.getName());
                    return;
                }
            }
        }
        tvLocation.setText("");
    }
}
