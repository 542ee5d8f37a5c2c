/*
 * Builds the score home screen: the score total, a grid of clock-in rules, the consecutive-day
 * count, a reminder switch, and category tabs over a pager of list fragments. State comes from the
 * injected presenter and the ScoreClockInManager singleton. Updates arrive through EventBus
 * subscriber methods, which are registered in onCreate and unregistered in onDestroy. Category
 * tabs are requested only after the first ScoreRefresh event. The reminder switch's listener is
 * detached whenever the code sets its state, so only user toggles reach changeRemind.
 */
package com.qualevel.crmapp.activity.score;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.score.fragment.ScoreClassifyListFragment;
import com.qualevel.crmapp.adapter.MyScoreClockInAdapter;
import com.qualevel.crmapp.bean.ClockInRuleBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.common.commonadapter.BaseFragmentPagerAdapter;
import com.qualevel.crmapp.commonactivity.WebActivity;
import com.qualevel.crmapp.dagger.component.score.DaggerMyScoreMainActivityComponent;
import com.qualevel.crmapp.dagger.module.score.MyScoreMainActivityModule;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.manager.ScoreClockInManager;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.model.ScoreGetJson;
import com.qualevel.crmapp.presenter.MyScoreMainActivityPresenter;
import com.qualevel.crmapp.usercenter.MyOrderActivity;
import com.qualevel.crmapp.util.ClockInSpacesItemDecoration;
import com.qualevel.crmapp.util.PermissionShowUtil;
import com.qualevel.crmapp.util.ScreenUtils;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.popupwindow.ScoreClockInPopup;
import com.qualevel.crmapp.widget.CommonDialog;
import com.qualevel.crmapp.widget.ScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyScoreMainActivity extends BaseStatusActivity implements CompoundButton.OnCheckedChangeListener, TabLayout.OnTabSelectedListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.rv_score)
    RecyclerView rvScore;
    @BindView(R.id.switch_remind)
    Switch switchRemind;
    @BindView(R.id.tab_layout)
    TabLayout tabLayoutClassify;
    @BindView(R.id.viewpager)
    ScrollViewPager viewPager;
    @BindView(R.id.tv_clock_in)
    TextView tvClockIn;
    @BindView(R.id.tv_continuous_day)
    TextView tvContinuousDay;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.iv_clock_in)
    ImageView ivClockIn;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @Inject
    MyScoreMainActivityPresenter presenter;

    /**
     * Index 0 always holds the built-in "all" entry with id 0, and any later entries come from the
     * presenter. Tab i, pager page i and categoryList index i refer to the same category, so all
     * three must stay the same length.
     */
    private List<ScoreGetJson.Category> categoryList;
    private MyScoreClockInAdapter myScoreClockInAdapter;
    /**
     * The first onResume follows onCreate, which has already fetched everything, so it only clears
     * this flag. Every later resume refetches the data.
     */
    private boolean isInit = true;
    /**
     * Ensures the category list is requested only on the first ScoreRefresh event, not on every
     * score update.
     */
    private boolean isInitCategoryList = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_score_main);
        // Injection must happen before getData, which calls the presenter. Registering on the bus
        // before any fetch lets events posted after this point reach the subscriber methods below.
        DaggerMyScoreMainActivityComponent.builder().myScoreMainActivityModule(new MyScoreMainActivityModule(this)).build().inject(this);
        EventBusFactory.getBus().register(this);
        initViews();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isInit)
        {
            isInit = false;
        }else {
            presenter.fetchResource();
            ScoreClockInManager.getInstance().fetchLatestScore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusFactory.getBus().unregister(this);
    }

    /**
     * With onOff true on API 19+, this turns on the translucent status bar and adds the status bar
     * height to the toolbar's height and top padding. For example, a 150px toolbar with a 60px
     * status bar becomes 210px with 60px more padding. False subtracts the same amounts. llInfo's
     * top padding gets the status bar height added on every call, whatever onOff is.
     */
    public void showToolbar(boolean onOff) {
        if (toolbar != null) {
            int topPadding = toolbar.getPaddingTop();
            int downPadding = toolbar.getPaddingBottom();
            int leftPadding = toolbar.getPaddingLeft();
            int rightPadding = toolbar.getPaddingRight();

            int statusbarHeight = ScreenUtils.getStatusHeight(getContext());

            ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
            int height = lp.height;
            if (Build.VERSION.SDK_INT >= 19)//切换到透明状态栏
            {
                setTranslucentStatus(onOff);
                if (onOff) {
                    topPadding = topPadding + statusbarHeight;
                    height = height + statusbarHeight;
                } else {
                    topPadding = topPadding - statusbarHeight;
                    height = height - statusbarHeight;
                }
            }
            lp.height = height;
            llInfo.setPadding(llInfo.getPaddingLeft(), llInfo.getPaddingTop() + statusbarHeight, llInfo.getPaddingRight(), llInfo.getPaddingBottom());
            toolbar.setPadding(leftPadding, topPadding, rightPadding, downPadding);
            toolbar.setVisibility(onOff ? View.VISIBLE : View.GONE);

        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


    private void initViews() {
        showToolbar(true);
        // Swiping between pages is turned off, so the pages change only through the tabs.
        viewPager.setCanScroll(false);
        // The clock-in rules are laid out six per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6);
        rvScore.setLayoutManager(gridLayoutManager);
        rvScore.addItemDecoration(new ClockInSpacesItemDecoration(getContext()));
        myScoreClockInAdapter = new MyScoreClockInAdapter(this);
        rvScore.setAdapter(myScoreClockInAdapter);

        // A placeholder tab exists before any category data arrives, so the tab bar is never
        // empty. Its id 0 is later passed to the first fragment.
        categoryList = new ArrayList<>();
        ScoreGetJson.Category category = new ScoreGetJson.Category();// 模拟第一个全部栏目
        category.setId(0L);
        category.setType(getString(R.string.text_quanbu_r));
        categoryList.add(category);
        TabLayout.Tab item = tabLayoutClassify.newTab().setCustomView(getTabView(0));
        tabLayoutClassify.addTab(item);

        // The first tab is styled as selected, with the same 18sp bold black text that
        // onTabSelected applies.
        TextView textView = (TextView) tabLayoutClassify.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        if (textView != null) {
            textView.setTextSize(18);
            textView.setTextColor(getResources().getColor(R.color.text_black));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        setTabLayoutWidth(tabLayoutClassify, 10, 0);
    }

    private View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_bottom, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_title);
        textView.setText(categoryList.get(position).getType());
        return view;
    }


    /**
     * The TabLayout's first child is the LinearLayout strip that holds the tab views. Each tab
     * gets the measured width of its title at its current text size, a 12dp right margin, and a
     * 16dp left margin on the first tab only. Tab i is paired with categoryList i, so both must
     * have the same count. Any exception, such as a failed cast or a missing custom view, is
     * printed and leaves the remaining tabs unchanged.
     */
    private void setTabLayoutWidth(TabLayout tabLayout, int padding, int selectPosition) {
        try {
            LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View child = linearLayout.getChildAt(i);
                TextView textView = (TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                child.setPadding(0, 0, 0, 0);
                int measureText = (int) textView.getPaint().measureText(categoryList.get(i).getType());
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                params.width = measureText;
                // The dp value is converted with the system display metrics. For example, 12dp at
                // density 2.0 becomes 24px.
                params.rightMargin = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, Resources.getSystem().getDisplayMetrics()));
                if (i == 0) {
                    params.leftMargin = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, Resources.getSystem().getDisplayMetrics()));
                }
                child.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The manager is refreshed, and its cached state is then read at once. The screen therefore
     * shows what the manager holds at this moment. Later changes arrive through the
     * clockInRuleRefresh and clockInSuccess handlers, which read the manager again.
     */
    public void getData() {
        presenter.fetchResource();
        ScoreClockInManager scoreClockInManager = ScoreClockInManager.getInstance();
        scoreClockInManager.refreshData();
        setClockInRules(scoreClockInManager.getClockInRuleList());
        tvContinuousDay.setText(String.format(getString(R.string.continuous_day), scoreClockInManager.getSerialClockTotal()));
        resetSwitch(scoreClockInManager.isPushRemind());
        // Once today's clock-in is done, the image button is disabled, so tapping it cannot clock
        // in again.
        if (scoreClockInManager.isClockedIn()) {
            ivClockIn.setImageResource(R.mipmap.btn_score_clocked_in);
            tvClockIn.setText(getString(R.string.btn_clocked_in));
            ivClockIn.setEnabled(false);
        } else {
            ivClockIn.setImageResource(R.mipmap.btn_score_clock_in);
            tvClockIn.setText(getString(R.string.btn_clock_in));
            ivClockIn.setEnabled(true);
        }

    }

    public void setClockInRules(List<ClockInRuleBean> clockInRuleBeanList) {
        myScoreClockInAdapter.setData(clockInRuleBeanList);
    }

    /**
     * Keeps the "all" entry at index 0 and replaces every other category. A null or empty list
     * leaves only the "all" tab. The tabs and the pager are then rebuilt from categoryList.
     */
    public void setProductCategoryList(List<ScoreGetJson.Category> data) {
        ScoreGetJson.Category category = categoryList.get(0);
        categoryList.clear();
        categoryList.add(category);
        // Old tabs are cleared here. setupWithViewPager then creates one tab per adapter page, and
        // the loop below replaces each with a custom title view.
        tabLayoutClassify.removeAllTabs();
        if (data != null && data.size() > 0) {
            categoryList.addAll(data);
        }
        // Each id is turned into a string because ClassifyAdapter takes string titles and parses
        // them back with Integer.parseInt. Ids must therefore fit in an int.
        ArrayList<String> idList = new ArrayList<>();
        for (int i = 0; i < categoryList.size(); i++) {
            idList.add(String.valueOf(categoryList.get(i).getId()));
        }
//        默认加载第一个Fragment..
        tabLayoutClassify.removeOnTabSelectedListener(this);
        ClassifyAdapter classifyAdapter = new ClassifyAdapter(getSupportFragmentManager(), idList.toArray(new String[categoryList.size()]));
        viewPager.setAdapter(classifyAdapter);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        tabLayoutClassify.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayoutClassify.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayoutClassify.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i));
            }
        }
        tabLayoutClassify.shouldDelayChildPressedState();
        tabLayoutClassify.addOnTabSelectedListener(this);
        // After the rebuild, tab 0 is selected, so it gets the selected style by hand.
        TextView textView = (TextView) tabLayoutClassify.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        if (textView != null) {
            textView.setTextSize(18);
            textView.setTextColor(getResources().getColor(R.color.text_black));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        setTabLayoutWidth(tabLayoutClassify, 0, 0);

    }

    /**
     * The question and rules entries open a web page only if the presenter already holds that
     * resource. If the fetch has not finished yet, the tap does nothing. The clock-in entries hand
     * off to the manager, which passes this activity as the context. The result comes back as a
     * ClockInSuccess event.
     */
    @OnClick({R.id.tv_question, R.id.ll_exchange, R.id.ll_detail, R.id.tv_clock_in, R.id.iv_clock_in, R.id.ll_rules, R.id.ibBack, R.id.iv_question})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.iv_question:
            case R.id.tv_question:
                setMTA("grzx_mymiles_tips");
                ResourceJson questionResourceBean = presenter.getQuestionResource();
                if (questionResourceBean == null) {
                    return;
                }
                WebActivity.newInstanceByOnlyOneResource(this, questionResourceBean, getString(R.string.score_question), false);
                break;
            case R.id.ll_rules:
                ResourceJson ruleResourceBean = presenter.getRuleResource();
                if (ruleResourceBean == null) {
                    return;
                }
                WebActivity.newInstanceByOnlyOneResource(this, ruleResourceBean, getString(R.string.t86), false);
                break;
            case R.id.ll_exchange:
                Intent intent = new Intent(this, MyOrderActivity.class);
                intent.putExtra("currentPage", "bonus");
                startActivity(intent);
                break;
            case R.id.ll_detail:
                startActivity(MyScoreDetailActivity.class);
                break;
            case R.id.iv_clock_in:
            case R.id.tv_clock_in:
                setMTA("grzx_mymiles_sign");
                ScoreClockInManager.getInstance().clockIn(this);
                break;
        }
    }

    /**
     * Switching on first checks the system notification setting. The reminder is saved only if
     * notifications are allowed; otherwise a dialog asks the user to enable them. Switching off
     * always asks for confirmation first. onCheckedChanged has already disabled the switch, and it
     * is enabled again only by resetSwitch or clockInRemindChange.
     */
    private void changeRemind(boolean isChecked) {
        setMTA("grzx_mymiles_reminder");
        if (isChecked) {
//          判断通知权限
            if (NotificationManagerCompat.from(getContext()).areNotificationsEnabled())
            {
                // 已开启通知
                ScoreClockInManager.getInstance().updateUserClockInPushRemindSettings(true);
            }
            else
            {
                // 未开启通知
                showAskNotificationPermissionDialog();
            }
        } else {
            showRemindConfirmCloseDialog();
        }
    }

    /**
     * Whichever button is pressed, the switch goes back to off, because permission is not granted
     * at this point. "Go to open" also opens the system settings screen.
     */
    private void showAskNotificationPermissionDialog() {
        CommonDialog commonDialog = new CommonDialog(this,
                R.layout.popup_base_dialog,
                R.style.MyDialogStyle,
                getString(R.string.remind_clock_in_title),
                getString(R.string.remind_clock_in_push_open));
        commonDialog.setShowPositionY(152).setWidth(0.83f);
        commonDialog.setBtnName(getString(R.string.btn_goto_open), getString(R.string.btn_not_open));
        commonDialog.setOnBtnClickListener(new CommonDialog.OnBtnClickListener() {
            @Override
            public void onPositiveClicked() {
                new PermissionShowUtil(getContext(), null).showSettings(getContext());
                resetSwitch(false);
            }

            @Override
            public void onNegativeClicked() {
                resetSwitch(false);
            }
        });
        commonDialog.show();
    }

    /**
     * The positive button, labelled "refuse", keeps the reminder on by putting the switch back.
     * The negative button, labelled "done", saves the off setting. In that case the switch stays
     * disabled here until a clockInRemindChange event enables it.
     */
    private void showRemindConfirmCloseDialog() {
        CommonDialog commonDialog = new CommonDialog(this,
                R.layout.dialog_close_clock_in_remind,
                R.style.MyDialogStyle,
                "",
                getString(R.string.remind_clock_in_push_close));
        commonDialog.setShowPositionY(193).setWidth(0.72f);
        commonDialog.setBtnName(getString(R.string.btn_refuse), getString(R.string.done));
        commonDialog.setOnBtnClickListener(new CommonDialog.OnBtnClickListener() {
            @Override
            public void onPositiveClicked() {
                resetSwitch(true);
            }

            @Override
            public void onNegativeClicked() {
                ScoreClockInManager.getInstance().updateUserClockInPushRemindSettings(false);
            }
        });
        commonDialog.show();
    }

    /**
     * The listener is detached so that setChecked does not call onCheckedChanged and start
     * changeRemind again. Re-enabling the switch ends the lock that onCheckedChanged set.
     */
    private void resetSwitch(boolean isChecked) {
        switchRemind.setOnCheckedChangeListener(null);
        switchRemind.setChecked(isChecked);
        switchRemind.setOnCheckedChangeListener(this);
        switchRemind.setEnabled(true);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The switch is disabled so it cannot be toggled again while a dialog or settings update
        // is pending.
        switchRemind.setEnabled(false);
        changeRemind(isChecked);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The selected title grows to 18sp bold, so the tab widths are measured again to fit the
        // wider text.
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
        if (textView != null) {
            textView.setTextSize(18);
            textView.setTextColor(getResources().getColor(R.color.text_black));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        setTabLayoutWidth(tabLayoutClassify, 10, tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Widths are not measured again here. TabLayout calls onTabUnselected before
        // onTabSelected, so the measurement in onTabSelected already sees this tab at its smaller
        // size.
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
        if (textView != null) {
            textView.setTextSize(14);
            textView.setTextColor(Color.parseColor("#939393"));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scoreRefresh(Event.ScoreRefresh scoreRefresh) {
        // The score is formatted with the grouping pattern passed to StringUtils.format.
        String strConversionPrice = StringUtils.format(scoreRefresh.getScore(), "###,###,###");
        tvScore.setText(strConversionPrice);
        // The first score event triggers the single category-list request, so the tabs appear
        // after the score has loaded.
        if (isInitCategoryList) {
            presenter.getProductCategoryList();
            isInitCategoryList = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clockInSuccess(Event.ClockInSuccess clockInSuccess) {
        // Events without a clock-in log are ignored. The success popup appears only when the
        // clock-in was started from this activity. The rule grid, day count, switch and button are
        // updated for every event that gets past these checks.
        if (clockInSuccess == null) return;
        if (clockInSuccess.getClockInLogBean() == null) return;
        if (clockInSuccess.getContext() instanceof MyScoreMainActivity) {
//        显示打卡成功弹窗
            ScoreClockInPopup popup = new ScoreClockInPopup(getContext(), false);
            popup.setTitle(clockInSuccess.getClockInLogBean().getPeriodBonus());
            popup.setContent(clockInSuccess.getClockInLogBean().getPeriodCycle());
            popup.setPopupWindowFullScreen(true);
            popup.showPopupWindow();
            // The background is set after the popup is shown and uses a transparent ColorDrawable.
            popup.getPopupWindow().setBackgroundDrawable(new ColorDrawable());
        }
        ScoreClockInManager scoreClockInManager = ScoreClockInManager.getInstance();
        setClockInRules(scoreClockInManager.getClockInRuleList());
        tvContinuousDay.setText(String.format(getString(R.string.continuous_day), scoreClockInManager.getSerialClockTotal()));
        resetSwitch(scoreClockInManager.isPushRemind());
        // The button is set to clocked-in directly, without checking the manager's isClockedIn.
        ivClockIn.setImageResource(R.mipmap.btn_score_clocked_in);
        tvClockIn.setText(getString(R.string.btn_clocked_in));
        ivClockIn.setEnabled(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clockInRemindChange(Event.ClockInRemindChange clockInRemindChange) {
        switchRemind.setOnCheckedChangeListener(null);
        if(clockInRemindChange.isRead()) {
            switchRemind.setChecked(clockInRemindChange.isOpenRemind());
        }
        else {
            if (clockInRemindChange.isOpenRemind()) {
                CommonDialog commonDialog = new CommonDialog(this,
                        R.layout.popup_base_dialog,
                        R.style.MyDialogStyle,
                        getString(R.string.remind_clock_in_title),
                        getString(R.string.remind_clock_in_push_opened));
                commonDialog.setShowPositionY(152).setWidth(0.83f);
                // The positive button has no label and is hidden, so the notice has only an OK
                // button.
                commonDialog.setBtnName("", getString(R.string.btn_ok));
                commonDialog.setShowPositiveBtn(false).setNegativeColor(R.color.text_black);
                commonDialog.show();
            }
            else {
                switchRemind.setChecked(false);
            }
        }
        switchRemind.setOnCheckedChangeListener(this);
        switchRemind.setEnabled(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clockInRuleRefresh(Event.ClockInRulesRefresh clockInRulesRefresh) {
        // With no clock-in rules, the grid is hidden and the clock-in button stays enabled,
        // whatever the clocked-in state is.
        if (ScoreClockInManager.getInstance().getClockInRuleList().size() == 0) {
            rvScore.setVisibility(View.GONE);
            ivClockIn.setImageResource(R.mipmap.btn_score_clock_in);
            tvClockIn.setText(getString(R.string.btn_clock_in));
            ivClockIn.setEnabled(true);
        }
        else {
            rvScore.setVisibility(View.VISIBLE);
            if (ScoreClockInManager.getInstance().isClockedIn()) {
                ivClockIn.setImageResource(R.mipmap.btn_score_clocked_in);
                tvClockIn.setText(getString(R.string.btn_clocked_in));
                ivClockIn.setEnabled(false);
            }
            else {
                ivClockIn.setImageResource(R.mipmap.btn_score_clock_in);
                tvClockIn.setText(getString(R.string.btn_clock_in));
                ivClockIn.setEnabled(true);
            }
        }
        myScoreClockInAdapter.setData(ScoreClockInManager.getInstance().getClockInRuleList());
        tvContinuousDay.setText(String.format(getString(R.string.continuous_day), ScoreClockInManager.getInstance().getSerialClockTotal()));
        resetSwitch(ScoreClockInManager.getInstance().isPushRemind());
    }

    @Override
    protected int setTopBar() {
        return -1;
    }

    /**
     * Builds one ScoreClassifyListFragment for each id string when the adapter is created, in
     * categoryList order. getItem returns these existing instances instead of creating new ones.
     */
    public class ClassifyAdapter extends BaseFragmentPagerAdapter {


        ArrayList<Fragment> list;

        public ClassifyAdapter(FragmentManager fm, String[] titles) {
            super(fm, titles);
            initList(titles);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) list.get(position);
        }

        private void initList(String[] titles) {
            list = new ArrayList<>();
            for (String id : titles) {
                // Each id string must be a decimal int, such as "0" for the "all" tab. Any other
                // string makes Integer.parseInt throw NumberFormatException.
                ScoreClassifyListFragment fragment = ScoreClassifyListFragment.newInstance(Integer.parseInt(id));
                list.add((fragment));
            }
        }
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }
}
