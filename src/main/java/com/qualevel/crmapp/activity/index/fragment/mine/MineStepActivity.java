/*
 * Shows today's step count and distance, the highest step total and a seven-column history grid,
 * and lets the user turn step counting on or off. onCreate binds the views and injects the
 * presenter. It then checks the sensors and the stored "step_valued" flag, loads the animations,
 * starts a Handler loop that refreshes the labels about once a second, and asks the presenter for
 * history, highest and upload. The isNeedThread flag is shared by the loop and by every path that
 * enables or disables counting. A tap or an upward swipe slides the history panel in, and a
 * downward swipe slides it back; vBtm's clickable state records which way the panel is.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.MineStepVerticalAdapter;
import com.qualevel.crmapp.bean.StepBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.commonactivity.WebActivity;
import com.qualevel.crmapp.dagger.component.mine.DaggerMineStepActivityComponent;
import com.qualevel.crmapp.dagger.module.mine.MineStepActivityModule;
import com.qualevel.crmapp.db.hepler.StepDaoHelper;
import com.qualevel.crmapp.presenter.MineStepActivityPresenter;
import com.qualevel.crmapp.step.step.accelerometer.StepCount;
import com.qualevel.crmapp.step.step.bean.StepData;
import com.qualevel.crmapp.usercenter.MyOpinionActivity;
import com.qualevel.crmapp.util.ActionUriUtils;
import com.qualevel.crmapp.util.SpUtil;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

public class MineStepActivity extends BaseStatusActivity{
    /**
     * The injector sets this during the inject call in onCreate, which runs before initView;
     * initWrongView calls presenter.setState, so that order has to stay.
     */
    @Inject
    MineStepActivityPresenter presenter;

    @BindView(R.id.v_btm)
    RelativeLayout vBtm;
    @BindView(R.id.contentView)
    RelativeLayout contentView;
    @BindView(R.id.v_circle)
    View v_circle;
    @BindView(R.id.v_text)
    View v_text;
    @BindView(R.id.v_yellow_bg)
    View v_yellow_bg;
    @BindView(R.id.v_circle_text)
    TextView vCircleText;
    @BindView(R.id.rv_step)
    RecyclerView rvStep;
    @BindView(R.id.tv_km)
    TextView tvKm;
    @BindView(R.id.tv_highest)
    TextView tvHighest;
    @BindView(R.id.tv_step)
    TextView tv_step;
    @BindView(R.id.rl_tool)
    LinearLayout rlTool;
    @BindView(R.id.view_wrong_1)
    View view_wrong_1;
    @BindView(R.id.view_wrong_2)
    View view_wrong_2;
    @BindView(R.id.view_wrong_3)
    View view_wrong_3;
    @BindView(R.id.view_wrong_4)
    View view_wrong_4;

    /**
     * The plain set slides the history panel in and the "_b" set plays it back out; each is loaded
     * once in initInAnim or initOutAnim and reused on every swipe.
     */
    Animation circle_anim;
    Animation btm_anim;
    Animation yellow_anim;
    Animation vertical_anim;
    Animation circle_anim_b;
    Animation btm_anim_b;
    Animation yellow_anim_b;
    Animation vertical_anim_b;
    /**
     * Unlike the loaded animations, these two are rebuilt on each run because their distance
     * depends on v_circle's current height.
     */
    TranslateAnimation text_anim;
    TranslateAnimation text_anim_b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_step);
        // Binding must follow setContentView so the layout's views exist to be found.
        ButterKnife.bind(this);
        // Lays content out behind the status bar and requests dark status-bar icons, matching
        // translucentStatusBar returning true.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        DaggerMineStepActivityComponent.builder()
                .mineStepActivityModule(new MineStepActivityModule(this))
                .build().inject(this);

        // initView runs initWrongView, which reads sensors and calls the presenter, so it comes
        // after injection; the animation loaders only need the bound views.
        isFirst();
        initView();
        initInAnim();
        initOutAnim();

        // Refreshes the labels now and posts the first delayed message; the loop keeps going only
        // while isNeedThread is true.
        stepThread();

        presenter.getStepList();
        presenter.getStepHighest();
        //Add today step for upload
        presenter.uploadIntoStep();
    }

    /**
     * Writes true to the "step_first" preference every time the screen is created.
     */
    private void isFirst(){
        SpUtil.getBoolean(this, "step_first", false);
        SpUtil.putBoolean(this, "step_first", true);
    }


    /**
     * Created in initRecycle; setHistoryStep dereferences it without a null check, so initRecycle
     * has to have run first.
     */
    MineStepVerticalAdapter adapter;

    /**
     * Every message, whatever its what value, calls stepThread while isNeedThread is true, and
     * stepThread posts the next message. The two form a one-second loop that ends at the first
     * message after the flag turns false. The handler is built during construction on the main
     * thread, so the label updates run on the UI thread.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isNeedThread){
                stepThread();
            }

        }
    };

    /**
     * One tick of the refresh loop: it posts the next tick, broadcasts the step-activity action,
     * then reads today's record from StepDaoHelper into the step and distance labels.
     */
    private void stepThread(){
        //show number  "steps"
        handler.sendEmptyMessageDelayed(1, 1000);
        // Sent on every tick, so once a second while the loop runs.
        sendBroadcast(new Intent().setAction("com.qualevel.crmapp.stepactivity"));
        List<StepData> data_list = StepDaoHelper.getToday();
        if (data_list != null && !data_list.isEmpty() && data_list.size() != 0){
            tv_step.setText(data_list.get(0).getStep());
            // Distance is steps times 0.0006 with two decimals; for example, 1234 steps gives
            // 0.7404, shown as "0.74".
            tvKm.setText(new DecimalFormat("0.00").format(0.0006*Integer.valueOf(data_list.get(0).getStep()))+"");
        }else{
            // With no record for today, both labels show zero.
            tv_step.setText("0");
            tvKm.setText("0");
        }
    }

    /**
     * Builds the "more" menu below the toolbar. Its close item's text follows the stored flag:
     * when counting is on, that item asks for confirmation before turning it off; when counting is
     * off, it turns counting on at once.
     */
    private void initPop(){
        // The popup covers the content area minus the toolbar and 18dp; for example, at density 2
        // with 1600px content and a 112px toolbar, it is 1600 - 112 - 36 = 1452px high. It is
        // opened from a tap, so layout sizes are already known.
        final PopupWindow popupWindow = new PopupWindow(contentView.getWidth(), (int) (contentView.getHeight() - toolbar.getHeight() - 18 * getResources().getDisplayMetrics().density));
        final View view = LayoutInflater.from(this).inflate(R.layout.pop_step_more, null);
        popupWindow.setContentView(view);
        // A background drawable, together with outside touchability, lets a touch outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(toolbar);
        // Captured once when the popup opens; the click handlers below act on this value, not on
        // any later change to the flag.
        final boolean isValued = SpUtil.getBoolean(this, "step_valued", false);
        if (isValued)
        { //current choice
            TextView tv_close = (TextView) view.findViewById(R.id.tv_close);
            tv_close.setText(R.string.text_step_valued);
            isNeedThread = true;
            //show number  "steps"
            stepThread();
        }else{
            TextView tv_close = (TextView) view.findViewById(R.id.tv_close);
            tv_close.setText(R.string.text_step_valued_open);
            isNeedThread = false;
        }

        // A tap on the popup's own background, away from the menu items, just closes it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog does the actual disabling, while the popup closes right
                // away.
                if (isValued){// current choice
                    showCloseDialog();

                    popupWindow.dismiss();
                }else{
                    // Here !isValued is true, so this enables counting: it tells the presenter,
                    // restarts the refresh loop and saves the flag. The flag is saved before
                    // initWrongView so that view_wrong_3 hides.
                    presenter.openOrCloseStep(!isValued);
                    isNeedThread = true;
                    //show number  "steps"
                    stepThread();
                    SpUtil.putBoolean(getContext(), "step_valued", !isValued);

                    initWrongView();
                    popupWindow.dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MyOpinionActivity.class);
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_question).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MineStepActivity.this, WebActivity.class);
                // The FAQ page URL carries the current access token as a query parameter.
                String url = GlobalParams.getInstance().requestUrl.SERVER_NORMAL + "test/toFaq?access_token=" + GlobalParams.getInstance().getAccessToken();
                intent.putExtra(ActionUriUtils.url, url);
                intent.putExtra(ActionUriUtils.content, getString(R.string.text_step_problem));
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Runs initWrongView first and then sets isNeedThread from the stored flag, so this value
     * overrides the one initWrongView chose.
     */
    private void initView() {
        initWrongView();
        initToolbar();
        boolean isChoice = SpUtil.getBoolean(this, "step_valued", false);
        if (isChoice ){
            isNeedThread = true;
            stepThread();
        }else {
            isNeedThread = false;
        }
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        setTitle(getString(R.string.text_step));
        // The toolbar's right button opens the "more" popup each time it is tapped; a new
        // PopupWindow is built on every tap.
        setTopRightButton("", R.mipmap.nav_icon_more, new OnClickListener() {
            @Override
            public void onClick() {
                initPop();
            }
        });
        initRecycle();
    }


    /**
     * Decides which warning panel shows and whether counting runs. view_wrong_3 shows when the
     * user has not enabled counting. view_wrong_1 shows when the device has neither a step-counter
     * nor a step-detector sensor. view_wrong_4 shows when a step sensor exists but the
     * accelerometer listener could not be registered. view_wrong_2 is always hidden. The outcome
     * goes to presenter.setState as a pair of "0"/"1" strings.
     */
    private void initWrongView(){
        view_wrong_2.setVisibility(View.GONE);

        boolean isChoice = SpUtil.getBoolean(this, "step_valued", false);
        if (!isChoice){
            view_wrong_3.setVisibility(View.VISIBLE);
        }else {
            view_wrong_3.setVisibility(View.GONE);
        }

        SensorManager sensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
        Sensor TYPE_STEP_COUNTER = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor TYPE_STEP_DETECTOR = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        // The accelerometer listener counts steps while this screen lives; the one from an earlier
        // call is removed first so steps are not counted twice. registerListener returns false
        // when registration fails, for example when no accelerometer exists.
        if (stepCount != null) sensorManager.unregisterListener(stepCount.getStepDetector());
        // Each call starts a fresh counter at zero, so steps counted by the accelerometer restart
        // after every recheck.
        stepCount = new StepCount();
        stepCount.setSteps(0);
        Sensor TYPE_ACCELEROMETER = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        boolean result = sensorManager.registerListener(stepCount.getStepDetector(), TYPE_ACCELEROMETER, SensorManager.SENSOR_DELAY_UI);
        // Worked cases: with no step sensors, view_wrong_1 shows and the state is ("0","1")
        // whatever result is. With a step sensor and result true, both panels hide and the state
        // is ("1","1"). With a step sensor and result false, view_wrong_4 shows and the state is
        // ("1","0").
        if (TYPE_STEP_COUNTER == null && TYPE_STEP_DETECTOR == null || result){
            if (TYPE_STEP_COUNTER == null && TYPE_STEP_DETECTOR == null){
                view_wrong_1.setVisibility(View.VISIBLE);
                view_wrong_4.setVisibility(View.GONE);
                presenter.setState("0", "1");
            }else {
                view_wrong_1.setVisibility(View.GONE);
                view_wrong_4.setVisibility(View.GONE);
                presenter.setState("1", "1");
            }
        }else {
            view_wrong_1.setVisibility(View.GONE);
            view_wrong_4.setVisibility(View.VISIBLE);
            presenter.setState("1", "0");
        }

        // Counting runs only when every warning panel is gone: the toolbar turns transparent and
        // the loop is started if isNeedThread was false. Otherwise the toolbar turns white, the
        // stop-service action is broadcast and the loop is told to end.
        if (view_wrong_1.getVisibility() == View.GONE && view_wrong_3.getVisibility() == View.GONE && view_wrong_4.getVisibility() == View.GONE){
            rlTool.setBackgroundColor(getResources().getColor(R.color.transparent));
            if (!isNeedThread){
                stepThread();
            }
            isNeedThread = true;
        }else{
            rlTool.setBackgroundColor(getResources().getColor(R.color.white_color));
            sendBroadcast(new Intent().setAction("com.qualevel.crmapp.stopstepservice"));
            isNeedThread = false;
        }
    }

    private void initRecycle(){
        // A grid of seven columns lays out the history cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        rvStep.setLayoutManager(gridLayoutManager);
        rvStep.setNestedScrollingEnabled(true);
        adapter = new MineStepVerticalAdapter(this);
        rvStep.setAdapter(adapter);
    }

    /**
     * When the circle's entry animation ends, the text inside the circle is hidden; the other
     * three entry animations have no listener.
     */
    private void initInAnim(){
        circle_anim = AnimationUtils.loadAnimation(getContext(), R.anim.step_circle);
        circle_anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                vCircleText.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        btm_anim = AnimationUtils.loadAnimation(getContext(), R.anim.step_btm);
        yellow_anim = AnimationUtils.loadAnimation(getContext(), R.anim.step_yellow_bg);
        vertical_anim = AnimationUtils.loadAnimation(getContext(), R.anim.step_rv_vertical);
    }
    /**
     * The exit listeners undo the entry: they show the circle text again, hide the yellow
     * background, and detach rvStep from contentView when its slide-out ends.
     */
    private void initOutAnim(){
        circle_anim_b = AnimationUtils.loadAnimation(getContext(), R.anim.step_circle_back);
        circle_anim_b.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                vCircleText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        btm_anim_b = AnimationUtils.loadAnimation(getContext(), R.anim.step_btm_back);
        yellow_anim_b = AnimationUtils.loadAnimation(getContext(), R.anim.step_yellow_bg_back);
        yellow_anim_b.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v_yellow_bg.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        vertical_anim_b = AnimationUtils.loadAnimation(getContext(), R.anim.step_rv_vertical_back);
        vertical_anim_b.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Detaching leaves rvStep out of the layout while the panel is closed; startInAnim
                // adds it back when getParent returns null.
                rvStep.setVisibility(View.GONE);
                if (rvStep.getParent() != null){
                    contentView.removeView(rvStep);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @OnClick(R.id.v_btm)
    public void onViewClicked() {
        //进行上拉露出动画
        startInAnim();
    }


    @OnClick({R.id.wrong_open, R.id.wrong_setting})
    public void onWrongViewClicked(View view) {
        // wrong_open enables counting in the same order as the popup's enable path; wrong_setting
        // opens this app's system settings page.
        switch (view.getId()) {
            case R.id.wrong_open:
                presenter.openOrCloseStep(true);
                isNeedThread = true;
                //show number  "steps"
                stepThread();
                SpUtil.putBoolean(getContext(), "step_valued", true);

                initWrongView();
                break;
            case R.id.wrong_setting:
                getAppDetailSettingIntent(this);
                break;
        }
    }

    private void startInAnim(){
        // Non-clickable vBtm marks the panel as open; startOutAnim and onTouchEvent read this
        // state.
        vBtm.setClickable(false);
        // The text rises by 0.55 of the circle's height; for example, a 400px circle moves it
        // 220px up over 200ms, and fillAfter keeps it there.
        text_anim = new TranslateAnimation(0, 0, 0, (float) (-v_circle.getHeight() * 0.55));
        text_anim.setDuration(200);
        text_anim.setFillAfter(true);
        v_circle.startAnimation(circle_anim);
        v_text.startAnimation(text_anim);
        vBtm.startAnimation(btm_anim);
        v_yellow_bg.setVisibility(View.VISIBLE);
        v_yellow_bg.startAnimation(yellow_anim);
        // Re-adds the list when the exit animation detached it earlier.
        if (rvStep.getParent() == null){
            contentView.addView(rvStep);
        }

        reSetRVHeight();
        rvStep.setVisibility(View.VISIBLE);
        rvStep.startAnimation(vertical_anim);
    }

    private void startOutAnim(){
        // Only plays when the panel is open, and makes vBtm clickable again so it can reopen the
        // panel.
        if (!vBtm.isClickable()){
            vBtm.setClickable(true);
            text_anim_b = new TranslateAnimation(0, 0, (float) (-v_circle.getHeight() * 0.55), 0);
            text_anim_b.setDuration(200);
            text_anim_b.setFillAfter(true);
            v_circle.startAnimation(circle_anim_b);
            v_text.startAnimation(text_anim_b);
            vBtm.startAnimation(btm_anim_b);
            // The background is made visible so its exit animation is drawn; that animation's
            // listener hides it again when it ends.
            v_yellow_bg.setVisibility(View.VISIBLE);
            v_yellow_bg.startAnimation(yellow_anim_b);
            rvStep.startAnimation(vertical_anim_b);
        }
    }

    /**
     * Makes reSetRVHeight compute and push the height only on its first call; later calls return 0
     * and leave the adapter alone.
     */
    boolean isSet = false;
    private float reSetRVHeight(){
        if (isSet){
            return  0;
        }
        isSet = true;
        // Height is half of (v_text's parent height minus v_text's height), plus 0.55 of the
        // circle height, plus the bottom bar height. For example, 1000, 200, 400 and 150 give 400
        // + 220 + 150 = 770. It uses measured sizes, so it needs a completed layout.
        float rvHeight = (((View) v_text.getParent()).getMeasuredHeight() - v_text.getMeasuredHeight()) / 2.0F
                + (float) (v_circle.getMeasuredHeight() * 0.55) + vBtm.getMeasuredHeight();
        if (adapter != null){
            adapter.setRvHeight((int) rvHeight);
        }
        return  rvHeight;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Y of the last ACTION_DOWN, in pixels, which ACTION_UP compares against.
     */
    float eY;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                eY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A drag more than 100px down closes the panel, and one more than 100px up opens
                // it, but only when it is closed.
                if ((event.getY() - eY) > 100){
                    startOutAnim();
                }
                if ((event.getY() - eY) < -100){
                    if (vBtm.isClickable()){
                        startInAnim();
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }


    /**
     * Starts true; read by handleMessage and initWrongView and set by every enable or disable
     * path.
     */
    boolean isNeedThread = true;
    /** The accelerometer step counter registered by initWrongView; released in onDestroy. */
    private StepCount stepCount;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any message already posted still arrives once, but handleMessage then sees false and
        // does not post another.
        isNeedThread = false;
        if (stepCount != null)
            ((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(stepCount.getStepDetector());
    }

    public void setHistoryStep(List<StepBean> list) {
        // This is the same height formula as reSetRVHeight, recomputed on every call without the
        // isSet guard.
        float rvHeight = (((View) v_text.getParent()).getMeasuredHeight() - v_text.getMeasuredHeight()) / 2.0F
                + (float) (v_circle.getMeasuredHeight() * 0.55) + vBtm.getMeasuredHeight();
        adapter.setList(list, (int) rvHeight);
    }

    public void setHighestStep(List<StepBean> list) {
        // Shows the first element's total; a null or empty list shows "0".
        if (list != null && list.size() != 0){
            tvHighest.setText(list.get(0).getTotalSteps() + "");
        }else{
            tvHighest.setText("0");
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rechecks sensors and the stored flag when the screen comes back, for example after the
        // app settings page opened by wrong_setting.
        initWrongView();
    }

    /**
     * "No" only closes the dialog; "Yes" turns counting off.
     */
    private void showCloseDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.text_step_valued)
                .setNegativeButton(R.string.text_no, null)
                .setPositiveButton(R.string.text_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.openOrCloseStep(false);
                        sendBroadcast(new Intent().setAction("com.qualevel.crmapp.stopstepservice"));
                        isNeedThread = false;
                        // The flag is saved as false before initWrongView so that view_wrong_3
                        // shows again.
                        SpUtil.putBoolean(getContext(), "step_valued", false);

                        initWrongView();
                    }
                })
                .show();
    }

    /**
     * 跳转到权限设置界面
     * @param context
     */
    private void getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        // The new-task flag lets the settings screen start in its own task.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and later open the app details screen through the settings action with a package
        // URI; older levels target the InstalledAppDetails component by class name and pass the
        // package as an extra.
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings","com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(localIntent);
    }

    @Override
    protected int setTopBar() {
        return -1;
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }
}
