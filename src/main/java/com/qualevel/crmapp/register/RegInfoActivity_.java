/*
 * Collects a new account's profile in two steps on one screen and saves it through
 * RegInfoActivity_Presenter. onViewClicked handles the nick step (llName), onViewClicked_ the rest
 * (llInfo); submit takes the confirmed nick from tvName, not from the edit box, and puts every
 * field in one map. avatar, gender and phoneZipCode hold the state no view keeps: they are set
 * from the intent extras, the pickers and the avatar upload, and read only in submit. The
 * presenter answers through showCities, showZipCodes and toIndex.
 */
package com.qualevel.crmapp.register;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.bean.RegionCodeBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.DaggerRegInfoActivity_Component;
import com.qualevel.crmapp.dagger.module.RegInfoActivity_Module;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.presenter.RegInfoActivity_Presenter;
import com.qualevel.crmapp.util.GlideUtils;
import com.qualevel.crmapp.util.ImageUtil;
import com.qualevel.crmapp.util.RegisterCommonUtils;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Completes the profile of a new account before the first login ends: first the nick (required),
 * then sex and, under "more", birthday, company, city and a contact phone. A WeChat sign-up offers
 * the WeChat nick, avatar and sex (extras "nick", "icon", "sex"). Leaving without finishing logs
 * out again. The views come from RegInfoActivity__ViewBinding.
 */
public class RegInfoActivity_ extends BaseStatusActivity {

    /**
     * Request code of the image chooser, matched in onActivityResult.
     */
    static final int PICK_AVATAR = 0x10;
    /**
     * Used twice: a longer WeChat nick is cut to this length, a longer typed nick is refused.
     */
    static final int NICK_MAX = 20;

    /**
     * Holds the confirmed nick; submit reads it from here.
     */
    TextView tvName;
    LinearLayout llContent;
    Button btnDone;
    LinearLayout llInfo;
    EditText edName;
    Button btnSubmit;
    LinearLayout llName;
    TextView tvMore;
    CircleImageView ivIcon;
    TextView tvIcon;
    TextView tvMale;
    TextView tvFemale;
    TextView tvBirthday;
    EditText etCompany;
    TextView tvArea;
    TextView tvZipcode;
    EditText etNumber;

    @Inject
    RegInfoActivity_Presenter presenter;

    /**
     * The optional fields "more" opens (a plain container of the layout).
     */
    View llMore;
    /**
     * The WeChat icon extra or the first URL of an upload; sent as "" when neither happened.
     */
    String avatar = "";
    /**
     * "MALE", "FEMALE" or "" (not told).
     */
    String gender = "";
    /**
     * Region code of the contact phone, sent only together with a phone.
     */
    String phoneZipCode = "86";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_info);
        setTitle(getString(R.string.register_info_title));
        setTopLeftButton(R.drawable.base_title_back, new OnClickListener() {
            @Override
            public void onClick() {
                onBackPressed();
            }
        });
        // The component is built without an app component, unlike RecordLoginActivity's.
        DaggerRegInfoActivity_Component.builder().regInfoActivity_Module(new RegInfoActivity_Module(this)).build().inject(this);
        // llMore is looked up here directly.
        llMore = findViewById(R.id.ll_more);
        Intent intent = getIntent();
        String nick = intent.getStringExtra("nick");
        if (StringUtils.isNotEmpty(nick)) {
            // A 25-character nick keeps its first 20 without any message.
            edName.setText(nick.length() > NICK_MAX ? nick.substring(0, NICK_MAX) : nick);
        }
        String icon = intent.getStringExtra("icon");
        if (StringUtils.isNotEmpty(icon)) {
            avatar = icon;
            GlideUtils.loadImageView(this, icon, ivIcon, R.drawable.register_avatar);
        }
        int sex = intent.getIntExtra("sex", 0);
        // Extra "sex" 1 gives MALE, 2 gives FEMALE, any other value or none (0) gives "".
        setGender(sex == 1 ? "MALE" : sex == 2 ? "FEMALE" : "");
        tvZipcode.setText("+" + phoneZipCode);
    }

    /**
     * The account is logged in already, but has no profile yet: leaving cancels the login.
     */
    @Override
    public void onBackPressed() {
        // Logout comes before super, and the top-left button also calls onBackPressed, so both
        // ways out log out.
        RegisterCommonUtils.logout(this);
        super.onBackPressed();
    }

    /**
     * The name step: rl_ed focuses the nick, btnSubmit checks it and goes on to the other fields,
     * tv_name (the nick shown there) comes back to change it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_ed:
                setFocus(edName);
                break;
            case R.id.btnSubmit:
                // Trimmed before the checks, so "  Ann " passes as "Ann" and that is what tvName
                // shows.
                String nick = edName.getText().toString().trim();
                if (StringUtils.isEmpty(nick)) {
                    showToast(getString(R.string.register_nick_empty));
                    return;
                }
                if (nick.length() > NICK_MAX) {
                    showToast(getString(R.string.register_nick_long, NICK_MAX));
                    return;
                }
                hideKeyboard(edName);
                tvName.setText(nick);
                // The name step is hidden and the other fields shown; tv_name brings the name step
                // back.
                llName.setVisibility(View.GONE);
                llInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_name:
                llInfo.setVisibility(View.GONE);
                llName.setVisibility(View.VISIBLE);
                setFocus(edName);
                break;
        }
    }

    /**
     * The other fields: avatar, sex, "more", birthday, city, phone region code, and btnDone that
     * saves the profile.
     */
    public void onViewClicked_(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
            case R.id.tv_icon:
                // The picked image comes back in onActivityResult under PICK_AVATAR.
                startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                        getString(R.string.register_avatar)), PICK_AVATAR);
                break;
            case R.id.tv_male:
                setGender("MALE");
                break;
            case R.id.tv_female:
                setGender("FEMALE");
                break;
            case R.id.tv_more:
                tvMore.setVisibility(View.GONE);
                llMore.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_birthday:
                pickBirthday();
                break;
            case R.id.tv_area:
                // Cities are fetched only while the app-wide list is empty; after a fetch the
                // presenter calls showCities itself.
                if (getGlobalParams().getCenterListJsons().isEmpty()) {
                    presenter.getCities();
                } else {
                    showCities();
                }
                break;
            case R.id.tv_zipcode:
                // Region codes are fetched on every tap; nothing is kept between taps.
                presenter.getRegionCode();
                break;
            case R.id.btnDone:
                submit();
                break;
        }
    }

    void setGender(String gender) {
        this.gender = gender;
        // An empty gender deselects both options.
        tvMale.setSelected("MALE".equals(gender));
        tvFemale.setSelected("FEMALE".equals(gender));
    }

    void pickBirthday() {
        Calendar c = Calendar.getInstance();
        // The picker opens on today's day and month, 25 years back.
        c.add(Calendar.YEAR, -25);
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                // DatePicker months count from 0, hence the +1: year 1990, month 0, day 5 gives
                // "1990-01-05".
                tvBirthday.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The cities of the centres, to pick where the user is.
     */
    public void showCities() {
        final List<String> names = new ArrayList<>();
        // Names follow the list order, so the index the dialog returns picks the same city.
        for (CityCenterJson city : getGlobalParams().getCenterListJsons()) {
            names.add(city.getCity().getName());
        }
        new AlertDialog.Builder(this).setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvArea.setText(names.get(which));
            }
        }).show();
    }

    /**
     * The region codes of the contact phone.
     */
    public void showZipCodes(List<RegionCodeBean> list) {
        RegisterActivity.chooseRegion(this, list, new RegisterActivity.OnRegionChosen() {
            @Override
            public void onChosen(RegionCodeBean bean) {
                // The chosen code replaces phoneZipCode and the label shows it with a plus, e.g.
                // "852" as "+852".
                phoneZipCode = bean.getCode();
                tvZipcode.setText("+" + phoneZipCode);
            }
        });
    }

    void submit() {
        // Empty only while the name step was never confirmed; then the name step opens again and
        // nothing is sent.
        String nick = tvName.getText().toString().trim();
        if (StringUtils.isEmpty(nick)) {
            onViewClicked(tvName);
            return;
        }
        Map<String, String> info = new HashMap<>();
        info.put("nick", nick);
        // The upload sets avatar asynchronously, so saving before it ends sends the earlier value.
        info.put("avatar", avatar);
        info.put("gender", gender);
        // Birthday and area are sent as the labels' text, empty when never picked.
        info.put("birthday", tvBirthday.getText().toString());
        info.put("company", etCompany.getText().toString().trim());
        info.put("area", tvArea.getText().toString());
        String phone = etNumber.getText().toString().trim();
        // The phone and its region code go together; an empty phone leaves both keys out.
        if (StringUtils.isNotEmpty(phone)) {
            info.put("phoneZipCode", phoneZipCode);
            info.put("phone", phone);
        }
        presenter.submit(info);
    }

    /**
     * The profile is saved and the login done: the home screen.
     */
    public void toIndex() {
        startActivity(new Intent(this, IndexActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with a URI goes on; a cancelled chooser leaves avatar as it was.
        if (requestCode == PICK_AVATAR && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The picked image is shown at once from its local URI while the upload runs.
            ivIcon.setImageURI(uri);
            ArrayList<String> images = new ArrayList<>();
            images.add(uri.toString());
            new ImageUtil(this).uploadPhotoToServer(images, new ImageUtil.OnPostImg() {
                @Override
                public void getDownloadUrlList(List<String> downloadUrl) {
                    // The first download URL becomes the avatar that submit sends.
                    avatar = downloadUrl.get(0);
                }

                @Override
                public void getDownloadUrl(String url) {
                }

                @Override
                public void onFailed() {
                    // On failure avatar keeps its earlier value, while ivIcon already shows the
                    // picked image.
                    showToast(getString(R.string.community_avatar_failed));
                }
            });
        }
    }
}
