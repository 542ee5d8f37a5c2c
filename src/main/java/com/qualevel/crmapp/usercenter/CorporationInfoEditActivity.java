/*
 * Shows the company from the "company" extra in editable fields, lets the user replace its logo,
 * and sends the edited values to the server. onCreate fills the fields and the logo from the extra
 * and keeps the current thumbnail URL. A picked image goes through onActivityResult to an upload,
 * and the URL that comes back replaces thumbnail and the shown logo. save reads the trimmed field
 * texts at the moment the save button is pressed, together with whatever thumbnail holds then, so
 * a save sent before an upload answers carries the earlier logo URL.
 */
package com.qualevel.crmapp.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.CompnayInfoJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.GlideUtils;
import com.qualevel.crmapp.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑企业信息 of the "company" extra: logo (picked from the phone's pictures and uploaded), name,
 * description, contact and phone; the top bar's save sends them (only the owner may) and closes.
 */
public class CorporationInfoEditActivity extends BaseStatusActivity {

    /**
     * Request code that ties the picker result in onActivityResult to chooseLogo; a result with
     * any other request code is ignored there.
     */
    private static final int PICK_LOGO = 0x301;

    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.et_name)
    EditText mTvName;
    @BindView(R.id.et_description)
    EditText mTvDescription;
    @BindView(R.id.et_contact)
    EditText mTvContract;
    @BindView(R.id.et_phone)
    EditText mTvPhone;

    private CompnayInfoJson company;
    /**
     * URL of the logo to send on save: it starts as the company's own thumbnail and is replaced by
     * each successful upload.
     */
    private String thumbnail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corporation_info_edit);
        setTitle(getString(R.string.mineextra_company_edit));
        // The extra is required: company is read on the following lines, and save reads it again
        // for the id.
        company = (CompnayInfoJson) getIntent().getSerializableExtra("company");
        thumbnail = company.thumbnail;
        mTvName.setText(company.name);
        mTvDescription.setText(company.description);
        mTvContract.setText(company.contact);
        mTvPhone.setText(company.phone);
        GlideUtils.loadCustomImageView(this, R.drawable.mt2_logo, thumbnail, mIvLogo);
        setTopRightButton(getString(R.string.mineextra_save), new OnClickListener() {
            @Override
            public void onClick() {
                save();
            }
        });
    }

    void chooseLogo() {
        // Lets the user pick one image through any app that answers ACTION_GET_CONTENT, with the
        // logo label as the chooser's title.
        startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                getString(R.string.mineextra_company_logo)), PICK_LOGO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens for another request, a cancelled pick, or a result without a content
        // URI.
        if (requestCode != PICK_LOGO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        ArrayList<String> images = new ArrayList<>();
        // The upload takes a list of URI strings; here the list holds only the one picked image.
        images.add(data.getData().toString());
        new ImageUtil(this).uploadPhotoToServer(images, new ImageUtil.OnPostImg() {
            // The list callback does nothing here; the logo changes only through getDownloadUrl.
            @Override
            public void getDownloadUrlList(List<String> downloadUrl) {
            }

            @Override
            public void getDownloadUrl(String url) {
                // thumbnail changes only after a successful upload, so save then sends the
                // uploaded URL.
                thumbnail = url;
                GlideUtils.loadCustomImageView(CorporationInfoEditActivity.this, R.drawable.mt2_logo, url, mIvLogo);
            }

            @Override
            public void onFailed() {
                // On failure thumbnail keeps its previous value, so a later save sends the old
                // logo.
                showToast(getString(R.string.mineextra_company_logo_failed));
            }
        });
    }

    private void save() {
        // Each text is trimmed, so a field holding only spaces is sent as an empty string.
        BizDataRequest.requestUpdateCompanyInfo(this, company.id, mTvName.getText().toString().trim(),
                mTvDescription.getText().toString().trim(), mTvContract.getText().toString().trim(),
                mTvPhone.getText().toString().trim(), thumbnail, new BizDataRequest.OnRequestResult() {
                    @Override
                    public void onSuccess() {
                        // The screen closes only when the server accepted the update; on error it
                        // stays open with the edits still in place.
                        finish();
                    }

                    @Override
                    public void onError(DcnException e) {
                        showToast(e.getDescription());
                    }
                });
    }
}
