/*
 * Shows one service item passed in through the intent. onCreate binds the views, then initViews
 * sets fixed labels and configures the WebView, then initData reads the item and uid extras and
 * fills in the title, image, name, description, unit name, price and an HTML body. The HTML goes
 * through Jsoup so that every img is stretched to screen width, after relative /app/ image paths
 * get the server prefix. The book button asks guests to log in and otherwise opens
 * WPBookViewActivity with the uid and the member type.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.WPServiceBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.util.ContextUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WPServiceDetailActivity extends BaseStatusActivity {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_detal)
    TextView tvDetail;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Item from the "bean" extra; when it is null, initData stops early and the views keep their
     * layout defaults.
     */
    WPServiceBean.RowsBean bean;
    long uid = 0;
    /**
     * Last HTML handed to the WebView, so setWebViewContent can skip reloading identical content.
     */
    String loadData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wp_service_detail);
        ButterKnife.bind(this);

        initLanguage();

        // initViews runs before initData so the WebView settings are in place before any content
        // is loaded.
        initViews();

        initData();
    }

    private void initViews() {

        initToolbar();

        tvBook.setText(ContextUtil.getUtil().getContext().getString(R.string.text_yycg));
        tvDetail.setText(ContextUtil.getUtil().getContext().getString(R.string.text_jbnr));
        initWebView();
    }

    private void initData() {

        bean = (WPServiceBean.RowsBean) getIntent().getSerializableExtra("bean");
        uid = getIntent().getLongExtra("uid", 0);

        if(bean == null) return;

        // The member type picks the title; an unknown or null type falls back to the same text as
        // CO_WORKING, and the constant-first equals calls cannot fail on null.
        String title = "CO_WORKING".equals(bean.getMemberType())?ContextUtil.getUtil().getContext().getString(R.string.text_gw_lhbg):
                "SHARED_OFFICE".equals(bean.getMemberType())?ContextUtil.getUtil().getContext().getString(R.string.text_gw_gxbg):
                "SHARED_EXCLUSIVE".equals(bean.getMemberType())?ContextUtil.getUtil().getContext().getString(R.string.text_gw_gxdl):
                "VIRTUAL_OFFICE".equals(bean.getMemberType())?ContextUtil.getUtil().getContext().getString(R.string.text_gw_xlbg):
                        "PLACE".equals(bean.getMemberType())?
                                ContextUtil.getUtil().getContext().getString(R.string.text_cdzl):ContextUtil.getUtil().getContext().getString(R.string.text_gw_lhbg);
        setTitle(title);

        Glide.with(this)
                .load(bean.getThumbnail())
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.icon_noimage))
                .into(ivIcon);
        tvName.setText(bean.getName());
        tvContent.setText(bean.getDescription());
        setCity();

        // With no default SKU the price shows formatMoney("0"); otherwise the SKU price is made
        // into a string first, e.g. 120.5 becomes "120.5".
        tvPrice.setText(formatMoney(bean.getDefaultSku() == null?"0":bean.getDefaultSku().getPrice() +""));

        setWebViewContent(bean.getServiceContent());
    }

    private void setCity() {

        tvLocation.setText(bean.getUnitName());
    }

    @OnClick(R.id.tv_book)
    public void onViewClicked() {

        // Guests get the login prompt instead of booking.
        if (!getGlobalParams().isLogin()) {
            showAskLoginDialog();
            return;
        }

        startActivity(new Intent(getContext(), WPBookViewActivity.class)
                .putExtra("uid", uid)
                .putExtra("from", bean.getMemberType()));
    }

    private void initWebView() {

        WebSettings webSettings = webview.getSettings();
        // SINGLE_COLUMN keeps the service content within the screen width, which fits the fixed
        // image widths set in setWebViewContent.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        // 禁用缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);

        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    private void setWebViewContent(String content) {

        String html = "<html><body>" + content + "</body></html>";
        // Turns src="/app/x.png" into the server base directly followed by app/x.png. The pattern
        // needs a double quote right after src=, so single-quoted or unquoted sources are left
        // unchanged.
        html = html.replaceAll("src=\\\"/app/", "src=\\\"" + getGlobalParams().requestUrl.APPSERVER + "app/");
        // Jsoup writes the document back out, so the string compared with loadData is its
        // normalized output, not the raw input.
        Document doc = Jsoup.parse(html);
        Elements elImgs = doc.getElementsByTag("img");
        for (Element elImg : elImgs) {
            // 对图片进行自适应手机屏幕
            elImg.attr("style", "width: 100%; height: auto;");
        }
        html = doc.toString();
        if(html.equals(loadData)) return;
        loadData = html;
        // With a null base URL, relative links cannot resolve to the server, which is why the
        // /app/ paths are rewritten first.
        webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
