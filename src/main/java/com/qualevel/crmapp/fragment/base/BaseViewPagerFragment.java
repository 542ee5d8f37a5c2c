/*
 * Base fragment for view-pager pages that builds its root view once, keeps it across view
 * recreation, and can wrap the layout in a StatusLayoutImpl whose retry action is forwarded to
 * onRefresh. Subclasses give a layout id: initFragmentData runs in each onCreate, and
 * initFragmentViews runs in the next onViewCreated. Visibility reported by setUserVisibleHint and
 * onViewCreated is routed into onFragmentVisibleChange, with flags so that a hide is reported only
 * after a show. Umeng page tracking follows onResume and onPause under umengPageTitle. Helpers
 * cover the login prompt, currency lookup by center id, and money formatting and parsing.
 */
package com.qualevel.crmapp.fragment.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.base.BaseActivity;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.common.statusLayout.OnRetryListener;
import com.qualevel.crmapp.common.statusLayout.StatusLayoutImpl;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.register.RecordLoginActivity;
import com.qualevel.crmapp.register.RegisterActivity;
import com.qualevel.crmapp.util.FormatCouponInfo;
import com.qualevel.crmapp.util.MTAUtils;
import com.qualevel.crmapp.util.SpUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.lzy.okgo.OkGo;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;

public abstract class BaseViewPagerFragment extends Fragment {

    public GlobalParams getGlobalParams() {
        return GlobalParams.getInstance();
    }

    /**
     * Only the first call starts the Umeng page at once; later calls just replace the title, which
     * onResume and onPause then use.
     */
    public void setUmengPageTitle(String umengPageTitle) {
        this.umengPageTitle = umengPageTitle;
        if (canUmengStart) {
            canUmengStart = false;
            setUmengResume();
        }
    }

    private void setUmengResume() {
        if (StringUtils.isNotEmpty(umengPageTitle))
            MobclickAgent.onPageStart(umengPageTitle);
    }

    private void setUmengPause() {
        if (StringUtils.isNotEmpty(umengPageTitle))
            MobclickAgent.onPageEnd(umengPageTitle);
    }

    protected Context context;
    /**
     * Set in onAttach by casting the host context, so the host must be a BaseActivity or attach
     * throws ClassCastException.
     */
    protected BaseActivity mBaseActivity;
    protected String umengPageTitle;
    private boolean canUmengStart = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks that initFragmentViews is still due; onViewCreated consumes the flag, so it runs
        // once per onCreate even though the view is reused.
        if (!viewCreated) {
            viewCreated = true;
        }
        initFragmentData(savedInstanceState);
    }

    public void onResume() {
        super.onResume();
        setUmengResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        setUmengPause();
    }

    /**
     * Cached root view: onCreateView builds it only while it is null and returns the same instance
     * afterwards.
     */
    private View inflateView;

    private boolean istranslucentStatusBar = false;

    public StatusLayoutImpl statusLayout;

    /**
     * Returning false makes onCreateView inflate the layout directly, without a status layout.
     */
    protected boolean setStatusView() {
        return true;
    }

    public Unbinder unbinder;

    /**
     * 0 means no top bar; any other value selects the StatusLayoutImpl constructor that also takes
     * the top bar and the translucent flag.
     */
    protected int setTopBar() {
        return 0;
    }

    /**
     * Retry taps on the status layout reach subclasses through onRefresh, which does nothing by
     * default.
     */
    OnRetryListener onRetryListener = new OnRetryListener() {
        @Override
        public void onRetry(View v, int flag) {
            onRefresh(v, flag);
        }
    };

    protected void onRefresh(View v, int flag) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflateView == null) {
            int layoutId = getLayoutId();
            // Both inflation paths need a positive layout id.
            if (layoutId > 0) {
                if (setStatusView()) {
                    if (setTopBar() == 0) {
                        statusLayout = new StatusLayoutImpl(getHoldingActivity(), getLayoutId(), onRetryListener);
                    } else {
                        statusLayout = new StatusLayoutImpl(getHoldingActivity(), getLayoutId(), setTopBar(), onRetryListener, istranslucentStatusBar);
                    }

                    // The status layout's content view, not the raw layout, becomes the fragment
                    // root.
                    inflateView = statusLayout.getStatusContenView();
                } else {
                    inflateView = inflater.inflate(layoutId, container, false);
                }

            }
            // Consume all touches so they don't pass through to views underneath.
            inflateView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
        return inflateView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds once, to the first view delivered; the reused root keeps those
        // bindings valid.
        if (unbinder == null)
            unbinder = ButterKnife.bind(this, view);
        if (viewCreated) {
            initFragmentViews(view, savedInstanceState);
            viewCreated = false;
        }

        // isViewFirstCreated stays false until setUserVisibleHint runs with a view present, so a
        // page that is already visible when its view first appears is reported here instead.
        if (!isViewFirstCreated && getUserVisibleHint()) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        mBaseActivity = (BaseActivity) context;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected void prepareFragmentData() {

    }

    protected abstract void initFragmentData(Bundle savedInstanceState);

    protected abstract void initFragmentViews(View inflatedView, Bundle savedInstanceState);

    protected void updateFragmentViews() {

    }

    protected BaseActivity getHoldingActivity() {
        return mBaseActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels OkGo requests tagged with this fragment, so their callbacks do not act on a
        // torn-down view.
        OkGo.getInstance().cancelTag(this);
        if (inflateView != null) {
            // Detaches the cached root from its old parent so the next onCreateView can return it
            // again; if it has no parent, the exception is ignored.
            try {
                ((ViewGroup) inflateView.getParent()).removeView(inflateView);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Unbinding waits until onDestroy because the bound view outlives onDestroyView.
            if (unbinder != null)
                unbinder.unbind();
        } catch (Exception e) {
            Log.e("Debug", e.getMessage());
        }
        super.onDestroy();
    }

    private boolean viewCreated;
    /**
     * Tracks whether a visible state was last reported, so a hide is only sent after a show.
     */
    private boolean isFragmentVisible;
    private boolean isViewFirstCreated;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the view exists are only stored by the superclass;
        // onViewCreated reports them later.
        if (inflateView == null) {
            return;
        }
        // From here on, onViewCreated leaves visibility reporting to this method.
        isViewFirstCreated = true;
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        // For example, visible then hidden gives true then false, but two hidden hints in a row
        // give one false at most.
        if (isFragmentVisible) {
            onFragmentVisibleChange(false);
            isFragmentVisible = false;
        }
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.w(TAG, "onFragmentVisibleChange -> isVisible: " + isVisible);
    }

    private final String TAG = "BaseViewPagerFragment";

    public void showAskLoginDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.text_67)
                .setMessage(R.string.text_68)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.login, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A missing or empty stored phone sends the user to registration;
                        // otherwise the login screen opens.
                        if (StringUtils.isEmpty(SpUtil.getString(context, "ATLAS_PHONE", ""))) {
                            startActivity(new Intent(getHoldingActivity(), RegisterActivity.class));
                        } else {
                            startActivity(new Intent(getHoldingActivity(), RecordLoginActivity.class));
                        }
                    }
                }).show();
    }

    public void setMTA(String id) {
        MTAUtils.trackCustomEvent(getActivity(), id);
    }

    /**
     * Scans each city's centers for a matching id and returns its currency type, or "" if no
     * center matches.
     */
    public String getDW(long centerId) {
        for (CityCenterJson data : getGlobalParams().getCenterListJsons()) {
            for (CityCenterJson.CentersBean centersBean : data.getCenters()) {
                if (centerId == centersBean.getId())
                    return centersBean.getCurrencyType();
            }
        }
        return "";
    }

    public String getDW(String centerId) {
        try {
            for (CityCenterJson data : getGlobalParams().getCenterListJsons()) {
                for (CityCenterJson.CentersBean centersBean : data.getCenters()) {
                    // Text that does not parse as a long, and any other exception during the scan,
                    // ends in "".
                    if (Long.valueOf(centerId).longValue() == centersBean.getId())
                        return centersBean.getCurrencyType();
                }
            }
        } catch (Exception e) {
        }
        return "";
    }


    /**
     * All three overloads return false whatever the argument.
     */
    public boolean isHKD() {
        return false;
    }

    public boolean isHKD(long centerId) {
        return false;
    }

    public boolean isHKD(String centerId) {
        return false;
    }


    protected void skipToActivity(Class c) {
        Intent intent = new Intent(getActivity(), c);
        getActivity().startActivity(intent);
    }

    protected void showToast(String string) {
        Toast.makeText(getContext(), string, Toast.LENGTH_LONG).show();
    }

    protected void setVerticalRecycle(RecyclerView rv) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
    }

    /**
     * If the helper yields "1234.00", formatMoneyKeep0 gives "1,234.00" and this returns "1,234";
     * "1,234.50" does not end in ".00" or ".0", so it is kept.
     */
    public String formatMoney(double money) {
        String moneyStr = formatMoneyKeep0(money);
        if (moneyStr.endsWith(".00"))
            moneyStr = moneyStr.replace(".00", "");
        if (moneyStr.endsWith(".0"))
            moneyStr = moneyStr.replace(".0", "");
        return moneyStr;
    }

    public String formatMoney(String money) {
        String moneyStr = formatMoneyKeep0(money);
        if (moneyStr.endsWith(".00"))
            moneyStr = moneyStr.replace(".00", "");
        if (moneyStr.endsWith(".0"))
            moneyStr = moneyStr.replace(".0", "");
        return moneyStr;
    }

    public String formatNumber(String money) {
        // Groups by thousands and drops fractional digits, so "1234567" becomes "1,234,567"; text
        // that is not a number throws NumberFormatException.
        DecimalFormat df = new DecimalFormat(",###");
        return df.format(Double.valueOf(money));
    }

    public String formatMoneyKeep0(double money) {
        String moneyStr = FormatCouponInfo.formatDoublePrice(money, 2);
        // Relies on the helper's output containing a "." to split off the decimal part, which is
        // appended unchanged after the grouped whole part.
        String back = moneyStr.substring(moneyStr.indexOf("."), moneyStr.length());
        String front = moneyStr.substring(0, moneyStr.indexOf("."));
        return formatNumber(front) + back;
    }

    public String formatMoneyKeep0(String money) {
        // Text that does not parse is formatted as 0.
        double v = 0;
        try {
            v = Double.valueOf(money);
        } catch (Exception e) {

        }
        String moneyStr = FormatCouponInfo.formatDoublePrice(v, 2);
        String back = moneyStr.substring(moneyStr.indexOf("."), moneyStr.length());
        String front = moneyStr.substring(0, moneyStr.indexOf("."));
        return formatNumber(front) + back;
    }

    public double getMoney2double(TextView tv) {
        double v = 0;
        try {
            // Commas are removed before parsing, so "1,234.50" gives 1234.5; text that cannot be
            // parsed gives 0.
            v = Double.valueOf(tv.getText().toString().replaceAll(",", ""));
        } catch (Exception e) {

        }
        return v;
    }

    public double getMoney2double(String money) {
        double v = 0;
        try {
            v = Double.valueOf(money.replaceAll(",", ""));
        } catch (Exception e) {

        }
        return v;
    }
}
