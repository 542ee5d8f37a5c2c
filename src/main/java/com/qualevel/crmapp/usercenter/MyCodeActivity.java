/*
 * Shows the user's QR business card. The avatar, nick and company come at once from the cached
 * person info when there is any. The code itself is text fetched from the server and turned into a
 * bitmap on the device when the answer arrives.
 */
package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.model.ResponseMyCodeJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.GlideUtils;
import com.qualevel.crmapp.util.QRCodeUtil;

/**
 * 我的二维码：the member's QR business card, the code the server issues for the user, with the
 * avatar, nick and company of the logged-in user.
 */
public class MyCodeActivity extends BaseStatusActivity {

    @BindView(R.id.iv_my_code)
    ImageView ivCode;
    @BindView(R.id.tv_name)
    TextView tvNick;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.iv_avatar)
    ImageView ivHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_code);
        setTitle(getString(R.string.mt2_my_code));
        PersonInfoJson person = getGlobalParams().getPersonInfoJson();
        // Without cached person info the header keeps its layout contents, and the code is still
        // requested.
        if (person != null) {
            tvNick.setText(person.getNick());
            tvCompany.setText(person.getCompany());
            GlideUtils.loadCustomImageView(this, R.drawable.mt2_avatar, person.getAvatar(), ivHeader);
        }
        // A successful response with a non-zero errorCode leaves the code image empty and shows no
        // message; only onError shows a toast.
        BizDataRequest.requestMyCode(this, new BizDataRequest.OnResponseMyCodeJson() {
            @Override
            public void onSuccess(ResponseMyCodeJson response) {
                // The answer can come after the screen closed and its views were released.
                if (response.errorCode == 0 && ivCode != null) {
                    // The server's data string is encoded into a 500 by 500 bitmap here on the
                    // device.
                    ivCode.setImageBitmap(QRCodeUtil.encodeAsBitmap(response.data, 500, 500, 1));
                }
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }
}
