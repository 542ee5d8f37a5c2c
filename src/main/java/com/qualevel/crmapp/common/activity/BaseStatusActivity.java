package com.qualevel.crmapp.common.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.base.BaseActivity;
import com.qualevel.crmapp.common.statusLayout.OnRetryListener;
import com.qualevel.crmapp.common.statusLayout.StatusLayoutImpl;
import com.qualevel.crmapp.util.SpUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

/**
 * Base of the app's ordinary screens. setContentView wraps the layout in a StatusLayoutImpl under
 * the top bar that setTopBar() names (R.layout.titlebar unless overridden; -1 for none, when the
 * layout carries its own bar), wires the bar's back button to finish() and binds ButterKnife, so a
 * subclass may use its bound views right after setContentView. After the subclass's onCreate,
 * initActivityViews() runs; the error view's retry runs prepareActivityData().
 */
public class BaseStatusActivity extends BaseActivity {

    /**
     * Click callback of the top bar's left and right buttons.
     */
    public interface OnClickListener {
        void onClick();
    }

    public StatusLayoutImpl statusLayout;
    /**
     * The top bar (R.id.toolbar), once initToolbar() found it; null when the screen has none.
     */
    public View toolbar;
    /**
     * A progress dialog the subclass may create and show; it is the subclass's to dismiss.
     */
    protected KProgressHUD dialog;
    /**
     * Page name reported to Umeng while the screen is in front; empty reports nothing.
     */
    protected String umengPageTitle;

    private final OnRetryListener onRetryListener = new OnRetryListener() {
        @Override
        public void onRetry(View v, int flag) {
            prepareActivityData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (translucentStatusBar()) {
            if (Build.VERSION.SDK_INT >= 19) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(setStatusBarColor());
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initActivityViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (StringUtils.isNotEmpty(umengPageTitle)) {
            MobclickAgent.onPageStart(umengPageTitle);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (StringUtils.isNotEmpty(umengPageTitle)) {
            MobclickAgent.onPageEnd(umengPageTitle);
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        int topBar = setTopBar();
        if (topBar > 0) {
            statusLayout = new StatusLayoutImpl(this, layoutResID, topBar, onRetryListener, translucentStatusBar());
        } else {
            statusLayout = new StatusLayoutImpl(this, layoutResID, onRetryListener);
        }
        super.setContentView(statusLayout.getStatusContenView());
        // Before binding, so a subclass's own click on the back button replaces finish().
        initToolbar();
        ButterKnife.bind(this);
    }

    /**
     * The layout put above the content; -1 (or 0) for none.
     */
    protected int setTopBar() {
        return R.layout.titlebar;
    }

    /**
     * True lays the window under a translucent status bar (and lowers the top bar by its height).
     */
    protected boolean translucentStatusBar() {
        return false;
    }

    /**
     * The status bar colour (a colour value, not a resource id) when it is not translucent.
     */
    protected int setStatusBarColor() {
        return ContextCompat.getColor(this, R.color.colorPrimaryDark);
    }

    /**
     * Runs once after onCreate, when the subclass has set its layout and fields.
     */
    protected void initActivityViews() {
    }

    /**
     * Loads the screen's data; also run by the retry button of the error view.
     */
    protected void prepareActivityData() {
    }

    /**
     * Finds the top bar and makes its back button close the screen.
     */
    public void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        View back = findViewById(R.id.ibBack);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Also shows the title in the top bar.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TextView tvTitle = (TextView) findViewById(R.id.textViewTitle);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Replaces the back button's icon and action.
     */
    public void setTopLeftButton(int iconRes, final OnClickListener listener) {
        ImageView back = (ImageView) findViewById(R.id.ibBack);
        back.setImageResource(iconRes);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
    }

    /**
     * Shows a text button at the right of the top bar.
     */
    public void setTopRightButton(String text, final OnClickListener listener) {
        TextView button = (TextView) findViewById(R.id.titleButton);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
    }

    /**
     * Shows an icon button at the right of the top bar; without an icon (0), a text button.
     */
    public void setTopRightButton(String text, int iconRes, final OnClickListener listener) {
        if (iconRes == 0) {
            setTopRightButton(text, listener);
            return;
        }
        ImageView button = (ImageView) findViewById(R.id.ibHome);
        button.setImageResource(iconRes);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
    }

    public Context getContext() {
        return this;
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void setVerticalManager(RecyclerView recyclerView) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Opens the screen and closes this one, so Back does not return here.
     */
    public void skipToActivity_(Class<?> cls) {
        startActivity(new Intent(this, cls));
        finish();
    }

    public void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the field and opens the soft keyboard on it.
     */
    public void setFocus(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Two decimals with thousands grouping, a whole amount without decimals: 1234 gives "1,234",
     * 1234.5 gives "1,234.50".
     */
    public String formatMoney(double money) {
        return StringUtils.formatMoney(money);
    }

    /**
     * As formatMoney(double); null or unparseable text counts as 0.
     */
    public String formatMoney(String money) {
        return StringUtils.formatMoney(money);
    }

    /**
     * Applies the app's language setting ("LANGUAGE": 0 simplified Chinese, 1 traditional Chinese,
     * 2 English; -1 or unset follows the system) to this screen's resources.
     */
    public void initLanguage() {
        long type = SpUtil.getLong(this, "LANGUAGE", -1);
        Locale locale;
        if (type == 0) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else if (type == 1) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else if (type == 2) {
            locale = Locale.ENGLISH;
        } else {
            return;
        }
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
