/*
 * Shows the detail page of one event whose id arrives as the intent extra "id". onCreate binds
 * views, injects the presenter and asks it for the event. The public setters setActivityInfo,
 * setBtn, setUser, setComment and showEmpty then fill in or hide parts of the page with the data
 * passed to them. The event and the user's booking that these setters store are shared with the
 * share button and the click handlers, which check them before acting. onRestart asks for the
 * event again, so the page refreshes each time the screen comes back from being stopped.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.ActivityNewCommentAdapter;
import com.qualevel.crmapp.adapter.ActImagesAdapter;
import com.qualevel.crmapp.coffee.OrderConfirmActivity;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.mine.DaggerActivityNewDetailActivityComponent;
import com.qualevel.crmapp.dagger.module.mine.ActivityNewDetailActivityModule;
import com.qualevel.crmapp.ecosphere.ActivitiesApplyEnterActivity;
import com.qualevel.crmapp.ecosphere.ParticipantsActivity;
import com.qualevel.crmapp.model.ActivitiesBindinfoJson;
import com.qualevel.crmapp.model.ActivityJson;
import com.qualevel.crmapp.model.ActivityUserJson;
import com.qualevel.crmapp.model.VisibleThreadsJson;
import com.qualevel.crmapp.network.LoadImageUtils;
import com.qualevel.crmapp.presenter.ActivityNewDetailActivityPresenter;
import com.qualevel.crmapp.usercenter.MyActivitiesAppointmentDetailActivity;
import com.qualevel.crmapp.util.ActionUriUtils;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.MoneyUtil;
import com.qualevel.crmapp.util.ShareHelper;
import com.qualevel.crmapp.util.SpUtil;
import com.qualevel.crmapp.util.ToastUtil;
import com.qualevel.crmapp.view.ActivityUserView;
import com.bumptech.glide.Glide;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ActivityNewDetailActivity extends BaseStatusActivity {


    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price_detail)
    TextView tvPriceDetail;
    @BindView(R.id.rl_btn)
    RelativeLayout rl_btn;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rv_imgs)
    RecyclerView rvImgs;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_user_number)
    TextView tvUserNum;
    @BindView(R.id.av_user)
    ActivityUserView avUser;
    @BindView(R.id.ll_user)
    View ll_user;
    @BindView(R.id.line_user)
    View line_user;
    @BindView(R.id.tv_user_txt)
    TextView tv_user_txt;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.line_comment)
    View line_comment;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.text_detail)
    TextView textDetail;
    @BindView(R.id.text_friends)
    TextView textFriends;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;
    /**
     * Event id read from the intent, 0 when the extra is absent; it is used for the presenter
     * request, the share URL and the participants screen.
     */
    long id = 0;
    @Inject
    ActivityNewDetailActivityPresenter presenter;
    ActivityNewCommentAdapter adapter;
    /**
     * Null until setActivityInfo receives a non-null event; the share button, ll_location and
     * tv_more check for null and do nothing before then.
     */
    ActivityJson activityJson;
    /**
     * Assigned only when setBtn gets a non-null booking and never set back to null, so once a
     * booking is seen onBtnClick keeps taking the booking branches.
     */
    ActivitiesBindinfoJson bindinfoJson;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_new_detail);
        // Views must be bound before resetText, which writes into several of them.
        ButterKnife.bind(this);
        resetText();
        // Injection has to come before initData, because initData calls the presenter.
        DaggerActivityNewDetailActivityComponent.builder().activityNewDetailActivityModule(new ActivityNewDetailActivityModule(this)).build().inject(this);
        id = getIntent().getLongExtra("id", 0);
        initToolbar();
        initData();

        // Sharing needs the loaded event; the image is the mid-size URL of the first media item,
        // or null when there is no media.
        setTopRightButton("", R.mipmap.nav_icon_share, new OnClickListener() {
            @Override
            public void onClick() {

                if (activityJson != null) {
                    String image = activityJson.medias != null && activityJson.medias.size() > 0
                            ? LoadImageUtils.loadMiddleImage(activityJson.medias.get(0).url) : null;
                    ShareHelper.shareToWX(ActivityNewDetailActivity.this, image,
                            ActionUriUtils.getShareActivityUrl(id),
                            activityJson.name, activityJson.description, null);
                }
            }
        });

        setVerticalManager(rv_comment);
        adapter = new ActivityNewCommentAdapter(ActivityNewDetailActivity.this);
        rv_comment.setAdapter(adapter);
        rv_comment.setHasFixedSize(true);
        // With nested scrolling off, the comment list scrolls with the enclosing page instead of
        // on its own.
        rv_comment.setNestedScrollingEnabled(false);
        initWebView();

    }

    /**
     * Applies initLanguage and sets the fixed section labels again; setActivityInfo also calls it,
     * so the labels follow the current language on every refresh.
     */
    private void resetText() {
        initLanguage();
        textTime.setText(getString(R.string.text_ac_time));
        textAddress.setText(getString(R.string.text_ac_location));
        textDetail.setText(getString(R.string.t16));
        textFriends.setText(getString(R.string.text_ac_maybe));
        tv_more.setText(getString(R.string.text_ac_more));
        tv_user_txt.setText(getString(R.string.text_ac_person));
        tv_comment.setText(getString(R.string.text_ac_dis));
    }

    private void initWebView() {
        WebSettings settings = webview.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    private void initData() {
        presenter.getActivity(id);
    }


    /**
     * A null event only re-applies the labels and keeps whatever was shown and stored before. The
     * first media item fills the header image, and the horizontal strip is shown only when there
     * are two or more items.
     */
    public void setActivityInfo(ActivityJson activityJson) {
        resetText();
        if (activityJson == null) {
            return;
        }
        this.activityJson = activityJson;
        setTitle(activityJson.getName());
        tvTitle.setText(activityJson.getName());
        if (activityJson.getMedias() != null && activityJson.getMedias().size() > 0) {
            Glide.with(this).load(activityJson.getMedias().get(0).url).into(ivImage);
            LinearLayoutManager manger = new LinearLayoutManager(this);
            manger.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvImgs.setLayoutManager(manger);
            rvImgs.setAdapter(new ActImagesAdapter(this, activityJson.getMedias()));
            rvImgs.setHasFixedSize(true);
            rvImgs.setNestedScrollingEnabled(false);
            if (activityJson.getMedias().size() > 1) {
                rvImgs.setVisibility(View.VISIBLE);
            } else {
                rvImgs.setVisibility(View.GONE);
            }

        } else {
            rvImgs.setVisibility(View.GONE);
        }

        String date="";
        // If start and end give the same text under the text_ac_format pattern, the first line is
        // DateUtil.times of the start alone; otherwise it is both formatted values joined by "-".
        // In both cases the second line is start and end from timeMinute joined by "-".
        if (DateUtil.times_(activityJson.getStartTime(),getString(R.string.text_ac_format)).equals(DateUtil.times_(activityJson.getEndTime(),getString(R.string.text_ac_format)))){
            date=DateUtil.times(activityJson.getStartTime())+"\n"+DateUtil.timeMinute(activityJson.getStartTime())+"-"+DateUtil.timeMinute(activityJson.getEndTime());
        }else {
            date=DateUtil.times_(activityJson.getStartTime(),getString(R.string.text_ac_format))+"-"+DateUtil.times_(activityJson.getEndTime(),getString(R.string.text_ac_format))+"\n"+DateUtil.timeMinute(activityJson.getStartTime())+"-"+DateUtil.timeMinute(activityJson.getEndTime());
        }

        tvTime.setText(date);
        tvLocation.setText(activityJson.getAddress());
        tvPriceDetail.setText(MoneyUtil.getActivityMoney(activityJson.getCurrencyType(),activityJson.getMaxfee(), activityJson.getMinfee()));

        // When the price text equals the "free" label, both price views lose their compound
        // drawables.
        if (getString(R.string.text_ac_free).equals(MoneyUtil.getActivityMoney(activityJson.getCurrencyType(),activityJson.getMaxfee(), activityJson.getMinfee()))){
            tvPriceDetail.setCompoundDrawables(null,null,null,null);
            tvPrice.setCompoundDrawables(null,null,null,null);
        }

        tvPrice.setText(MoneyUtil.getActivityMoney(activityJson.getCurrencyType(),activityJson.getMaxfee(), activityJson.getMinfee()));
        setWebViewContent(activityJson.getBrief());
        // A threadId of 0 hides the comment heading, its divider, the list and the "more" link;
        // any other value shows all four.
        if (activityJson.getThreadId()==0){
            tv_comment.setVisibility(View.GONE);
            line_comment.setVisibility(View.GONE);
            rv_comment.setVisibility(View.GONE);
            tv_more.setVisibility(View.GONE);
        }else {
            tv_comment.setVisibility(View.VISIBLE);
            line_comment.setVisibility(View.VISIBLE);
            rv_comment.setVisibility(View.VISIBLE);
            tv_more.setVisibility(View.VISIBLE);
        }
    }

    /**
     * HTML last handed to the WebView; setWebViewContent compares against it so identical content,
     * such as a refetch after onRestart, is not loaded again.
     */
    String loadData = "";


    private void setWebViewContent(String content) {

        String html = "<html><body>" + content + "</body></html>";

        // A src="/app/x" becomes src="<APPSERVER>app/x": the leading slash is dropped, so
        // APPSERVER supplies the separator. This is needed because the page is loaded with a null
        // base URL.
        html = html.replaceAll("src=\\\"/app/", "src=\\\"" + getGlobalParams().requestUrl.APPSERVER + "app/");
        Document d = Jsoup.parse(html);
        Elements eles = d.getElementsByTag("img");
        // Every img gets a full-width style, replacing any style attribute it had, so images fit
        // the WebView width.
        for (Element ele : eles) {
            ele.attr("style", "width: 100%; height: auto;");
        }
        String html1 = d.toString();

        if (html1.equals(loadData)) {
            return;
        } else {
            loadData = d.toString();
            webview.loadDataWithBaseURL(null, d.toString(), "text/html", "utf-8",
                    null);
        }

    }

    /**
     * The first matching check decides the button: application closed (t6), not yet open (t7),
     * already applied (t8), invite-only, or no places left (t9). Otherwise it shows t10 and is
     * enabled. For example, a start in the past, an end in the future, not applied, not
     * invite-only and 3 places left gives an enabled t10 with the price row left as it was.
     */
    public void setBtn(ActivityJson activityJson, ActivitiesBindinfoJson bindinfoJson) {

        long nowTime = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai")).getTimeInMillis();

        initLanguage();
        String locale = Locale.getDefault().toString();

        int type = (int) SpUtil.getLong(getContext(), "LANGUAGE", -1);
        Log.i("initLanguage", "locale = " + locale + " ; =" + Locale.ENGLISH.toString()+"; type = "+type);
        if (activityJson != null) {
            // The button starts disabled; only the last branch or a non-null booking enables it.
            tvBtn.setEnabled(false);
            if (activityJson.getApplyEnd() < nowTime) {
                tvBtn.setText(R.string.t6);
                tvPrice.setVisibility(View.GONE);
                rl_btn.setVisibility(View.GONE);
                tvBtn.setAlpha((float) 0.5);
            } else if (activityJson.getApplyStart() > nowTime) {
                tvBtn.setText(getString(R.string.t7));
                tvPrice.setVisibility(View.GONE);
                rl_btn.setVisibility(View.GONE);
                tvBtn.setAlpha((float) 0.5);
            } else if (activityJson.getApply()) {
                tvPrice.setVisibility(View.GONE);
                rl_btn.setVisibility(View.GONE);
                tvBtn.setText(getString(R.string.t8));
            } else if (activityJson.isInviateUserOnly()) {
                tvBtn.setAlpha((float) 0.5);
                tvPrice.setVisibility(View.GONE);
                rl_btn.setVisibility(View.GONE);
                tvBtn.setText(getString(R.string.this_activity_inviateUserOnly));
            } else if (activityJson.getRemainNum() <= 0) {
                tvBtn.setText(getString(R.string.t9));
                tvPrice.setVisibility(View.GONE);
                rl_btn.setVisibility(View.GONE);
                tvBtn.setAlpha((float) 0.5);
            } else {
                tvBtn.setText(getString(R.string.t10));
                tvBtn.setEnabled(true);
            }
        }

        // A booking overrides the text chosen above: UNPAID shows the unpaid label, any other
        // state shows t11. Both hide the price and enable the button.
        if (bindinfoJson != null) {
            this.bindinfoJson = bindinfoJson;
            if ("UNPAID".equals(bindinfoJson.getState())) {
                tvPrice.setVisibility(View.GONE);
                rl_btn.setVisibility(View.GONE);
                tvBtn.setText(getString(R.string.unpaid));
            } else {
                tvPrice.setVisibility(View.GONE);
                rl_btn.setVisibility(View.GONE);
                tvBtn.setText(getString(R.string.t11));
            }
            tvBtn.setEnabled(true);

        }

    }

    /**
     * A null or empty list hides the participants section and shows a count of "0"; otherwise the
     * count is the list size.
     */
    public void setUser(List<ActivityUserJson> user) {
        if (user == null || user.size() == 0) {
            ll_user.setVisibility(View.GONE);
            line_user.setVisibility(View.GONE);
            tv_user_txt.setVisibility(View.GONE);
        } else {
            ll_user.setVisibility(View.VISIBLE);
            line_user.setVisibility(View.VISIBLE);
            tv_user_txt.setVisibility(View.VISIBLE);

        }
        avUser.setUser(user);
        tvUserNum.setText((user != null ? user.size() : 0) + "");

    }

    public void setComment(VisibleThreadsJson visibleThreadsJson) {
        // Dereferences its argument, so it must not be null; the rows replace the adapter's list.
        adapter.setList(visibleThreadsJson.rows);
    }

    /**
     * ll_time clicks do nothing. ll_location and tv_more read activityJson, so they do nothing
     * until setActivityInfo has stored one.
     */
    @OnClick({R.id.ll_time, R.id.ll_location, R.id.tv_btn, R.id.ll_user, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_time:
                break;
            case R.id.ll_location:
                if (activityJson == null) {
                    break;
                }
                // The map screen gets the address and the city as extras.
                startActivity(new Intent(this, ActivityMapActivity.class)
                        .putExtra("address", activityJson.getAddress())
                        .putExtra("city", activityJson.getCity()));
                break;

            case R.id.tv_btn:
                onBtnClick();
                break;

            case R.id.ll_user:
                // Needs only the intent id, so it works even before the event has loaded.
                ParticipantsActivity.startActivity(this, id);
                break;

            case R.id.tv_more:
                if (activityJson == null) {
                    break;
                }

                // The discussion thread id is passed as a string under the ActionUriUtils.id key.
                startActivity(new Intent(this, TagDetailActivity.class)
                        .putExtra(ActionUriUtils.id, activityJson.getThreadId() + ""));

                break;
        }
    }

    /**
     * Not logged in shows the login prompt. A logged-in user gets no action before the activity
     * has loaded or when it has no combos. With no booking the user goes to apply, with UNPAID to
     * order confirmation for the order id, and with any other state to booking detail.
     */
    private void onBtnClick() {
        if (getGlobalParams().isLogin()) {
            if (activityJson != null && activityJson.getCombos() != null && activityJson.getCombos().size() > 0) {
                if (bindinfoJson == null) {
                    setMTA("sy_activity_signup");
                    ActivitiesApplyEnterActivity.newInstance(this, activityJson);
                } else {
                    if ("UNPAID".equals(bindinfoJson.getState())) {
                        OrderConfirmActivity.newInstance(this, bindinfoJson.getOrderId(), "activity", activityJson.getCurrencyType());
                    } else {
                        MyActivitiesAppointmentDetailActivity.newInstance(this, bindinfoJson.getBookingId(), bindinfoJson);
                    }
                }
            }


        } else {
            showAskLoginDialog();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches each time the screen returns from stopped, so a booking made on another screen
        // can change the bottom button.
        initData();
    }

    /**
     * Shows msg and hides the content and the bottom bar; nothing in this class makes them visible
     * again.
     */
    public void showEmpty(String msg) {
        ToastUtil.showToast(getContext(), msg);
        coordinatorLayout.setVisibility(View.GONE);
        llBottomBtn.setVisibility(View.GONE);
    }
}
