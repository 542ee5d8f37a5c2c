/*
 * Shows a result screen after a visit booking, a workstation appointment, an invoice request or a
 * score exchange, chosen by the long "type" extra read once in onCreate. That type is kept in a
 * field. It drives the titles and button labels, what the back arrow posts on the event bus, and
 * which screen each of the two buttons opens before the activity finishes. Only the COMMON and
 * SCORE_EXCHANGE cases may also prompt the user for notification access.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MyVisitBookDetailActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.activity.BookWPWorkActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.activity.InvoiceHistoryActivity;
import com.qualevel.crmapp.activity.score.ScoreGoodsExchangeDetailActivity;
import com.qualevel.crmapp.bean.MyVisitBookBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.util.PermissionShowUtil;

public class WPWorkAppointmentFeedbackActivity extends BaseStatusActivity {

    /**
     * Values matched against the "type" intent extra, so the code that starts this screen must put
     * the same numbers. An intent without the extra yields 0, which matches none of them and
     * leaves the layout's own texts in place.
     */
    public static long COMMON = 1;
    public static long WP_WORK = 2;
    public static long INVOICE = 3;
    public static long SCORE_EXCHANGE = 4;

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_back_to_homepage)
    Button btnBackToHomepage;
    @BindView(R.id.btn_ok)
    Button btnOk;
    Unbinder unbinder;

    /**
     * Visit booking from the "data" extra. It is read only for COMMON, where the OK button
     * forwards it to the detail screen, so it stays null for every other type.
     */
    private MyVisitBookBean.VisitBookBean bean;

    private long type;

    @Override
    protected int setTopBar() {
        return R.layout.include_titlebar_normal;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wpwork_appointment_feedback);
        unbinder = ButterKnife.bind(this);

        // Read before any branch below, because onBack and onViewClick later branch on the same
        // field.
        type = getIntent().getLongExtra("type", 0);

        if (type == COMMON) {
            textViewTitle.setText(getString(R.string.meeting_look));
            tvTitle.setText(getString(R.string.book_success_title));
            tvContent.setText(getString(R.string.book_success_info));
            bean = (MyVisitBookBean.VisitBookBean) getIntent().getSerializableExtra("data");

            // The permission prompt is shown only after a visit booking and after a score
            // exchange, never for the workstation or invoice cases.
            showNotificationPermissionAccess();
        } else if (type == WP_WORK) {
            textViewTitle.setText(getString(R.string.index_icon_workstation));
            // WP_WORK replaces only the two titles. The content text and both button labels keep
            // whatever the layout defines.
            tvTitle.setText(getString(R.string.appointment_wp_work_success));
        } else if (type == INVOICE) {
            textViewTitle.setText(getString(R.string.invoice_open_invoice));
            tvTitle.setText(getString(R.string.t83));
            tvContent.setText(getString(R.string.email_notice));
            btnOk.setText(getString(R.string.invoice_history));
        } else if (type == SCORE_EXCHANGE) {
            textViewTitle.setText(getString(R.string.t87));
            tvTitle.setText(getString(R.string.t87));
            tvContent.setText(getString(R.string.score_exchange_success));
            btnBackToHomepage.setText(getString(R.string.score_exchange_check));
            btnOk.setText(getString(R.string.score_exchange_continue));
            showNotificationPermissionAccess();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields and removes the click listeners set up in onCreate. A second
        // unbind would throw, so this must run once per bind.
        unbinder.unbind();
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        // Result code 999 goes to any caller that started this activity for a result. It has to be
        // set before finish to reach that caller.
        setResult(999);
        // INVOICE_SUBMIT_SUCCESS is posted only when leaving through the back arrow. Neither
        // button posts it.
        if (type == INVOICE) {
            Event.EventObject eventObject = new Event.EventObject("INVOICE_SUBMIT_SUCCESS", null);
            EventBusFactory.getBus().post(eventObject);
        }
        finish();
    }

    @OnClick({R.id.btn_back_to_homepage, R.id.btn_ok})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back_to_homepage:
                Intent intentBack = null;
                // A score exchange leads to the exchange detail, passing on the incoming "id" int
                // extra (0 if absent). Every other type, including an unknown 0, returns to
                // IndexActivity and posts BackToIndex.
                if (type == SCORE_EXCHANGE) {
                    intentBack = new Intent(WPWorkAppointmentFeedbackActivity.this, ScoreGoodsExchangeDetailActivity.class);
                    intentBack.putExtra("id", getIntent().getIntExtra("id", 0));
                } else {
                    intentBack = new Intent(WPWorkAppointmentFeedbackActivity.this, IndexActivity.class);
                    // With CLEAR_TOP, an IndexActivity already in the task has the activities
                    // above it finished instead of getting a second copy stacked on top.
                    intentBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    EventBusFactory.getBus().post(new Event.BackToIndex());
                }
                getContext().startActivity(intentBack);
                finish();
                break;
            case R.id.btn_ok:
                Intent intentNext = null;
                // Each type picks its follow-up screen. SCORE_EXCHANGE starts nothing and posts
                // SCORE_MAIN_ACTIVITY on the bus instead, which leaves intentNext null so the
                // start below is skipped.
                if (type == COMMON) {
                    intentNext = new Intent(WPWorkAppointmentFeedbackActivity.this, MyVisitBookDetailActivity.class);
                    intentNext.putExtra("data", bean);
                } else if (type == WP_WORK) {
                    intentNext = new Intent(WPWorkAppointmentFeedbackActivity.this, BookWPWorkActivity.class);
                    // Forwards the incoming "bookId" long extra, which is 0 when the caller did
                    // not set it.
                    intentNext.putExtra("bookId", getIntent().getLongExtra("bookId", 0));
                } else if (type == INVOICE) {
                    intentNext = new Intent(WPWorkAppointmentFeedbackActivity.this, InvoiceHistoryActivity.class);
                } else if (type == SCORE_EXCHANGE) {
                    EventBusFactory.getBus().post(new Event.EventObject(Event.SCORE_MAIN_ACTIVITY,null));
                }
                if (null != intentNext) {
                    getContext().startActivity(intentNext);
                }

                // The activity closes on every path, even for an unknown type where no screen was
                // started.
                finish();
                break;
        }
    }

    /**
     * The prompt appears only when PermissionShowUtil.isShowEnable agrees. Both listener callbacks
     * are empty, so the user's answer changes nothing on this screen.
     */
    private void showNotificationPermissionAccess() {
        if (PermissionShowUtil.isShowEnable(this)) {
            new PermissionShowUtil(this, new PermissionShowUtil.OnPermissionResultListener() {
                @Override
                public void ok() {

                }

                @Override
                public void cancel() {

                }
            }).showNotificationAccess();
        }
    }
}
