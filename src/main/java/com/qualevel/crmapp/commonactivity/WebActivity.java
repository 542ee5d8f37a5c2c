package com.qualevel.crmapp.commonactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.util.ActionUriUtils;
import com.qualevel.crmapp.util.StringUtils;

/**
 * 网页：shows the page at the ActionUriUtils.url extra (or the HTML of the "html" extra) under the
 * title of the ActionUriUtils.content extra; without a title the page's own title is shown.
 * Links open inside the screen, and Back goes back in the page history before closing.
 */
public class WebActivity extends BaseStatusActivity {

    private static final String HTML = "html";
    private static final String SHARE = "share";

    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Opens a web page. With share true the top bar offers to share the address. The image and id
     * describe the page for its caller (a questionnaire's state and id); showing the page needs
     * neither.
     */
    public static void newInstance(Context context, String url, String title, String imageUrl, boolean share, long id) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(ActionUriUtils.url, url);
        intent.putExtra(ActionUriUtils.content, title);
        intent.putExtra(SHARE, share);
        context.startActivity(intent);
    }

    /**
     * Opens the first media of a resource that holds a single page: its url when it has one, else
     * its content as HTML. A resource without media opens nothing.
     */
    public static void newInstanceByOnlyOneResource(Context context, ResourceJson resource, String title, boolean share) {
        if (resource.rows == null || resource.rows.isEmpty() || resource.rows.get(0).resourceMedias == null
                || resource.rows.get(0).resourceMedias.isEmpty()) {
            return;
        }
        ResourceJson.ResourceMedia media = resource.rows.get(0).resourceMedias.get(0);
        Intent intent = new Intent(context, WebActivity.class);
        if (StringUtils.isNotEmpty(media.url)) {
            intent.putExtra(ActionUriUtils.url, media.url);
        } else {
            intent.putExtra(HTML, media.content);
        }
        intent.putExtra(ActionUriUtils.content, title);
        intent.putExtra(SHARE, share);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        final String title = getIntent().getStringExtra(ActionUriUtils.content);
        if (StringUtils.isNotEmpty(title)) {
            setTitle(title);
        }
        final String url = getIntent().getStringExtra(ActionUriUtils.url);
        if (getIntent().getBooleanExtra(SHARE, false) && StringUtils.isNotEmpty(url)) {
            setTopRightButton(getString(R.string.mt2_share), new OnClickListener() {
                @Override
                public void onClick() {
                    Intent send = new Intent(Intent.ACTION_SEND);
                    send.setType("text/plain");
                    send.putExtra(Intent.EXTRA_SUBJECT, title);
                    send.putExtra(Intent.EXTRA_TEXT, url);
                    startActivity(Intent.createChooser(send, getString(R.string.mt2_share)));
                }
            });
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Web links stay in this screen; other schemes (tel:, mailto: ...) go to the system.
                if (link.startsWith("http")) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)));
                } catch (android.content.ActivityNotFoundException ignored) {
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (StringUtils.isEmpty(title)) {
                    setTitle(pageTitle);
                }
            }
        });
        if (StringUtils.isNotEmpty(url)) {
            webView.loadUrl(url);
        } else {
            // Relative addresses in server HTML (src="/app/...") resolve against the app server.
            webView.loadDataWithBaseURL(GlobalParams.getInstance().requestUrl.APPSERVER,
                    getIntent().getStringExtra(HTML), "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
