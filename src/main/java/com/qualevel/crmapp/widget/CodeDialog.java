/*
 * Shows a member QR code fetched from the server and offers a scan whose result is delivered to a
 * target fragment. onCreateView wires the scan and close buttons and starts loadCode, whose
 * callback draws the code into ivCode. onDestroyView nulls the views, so a callback that arrives
 * after the view is gone leaves them untouched. The scan button hands off to the scanner and then
 * closes the dialog.
 */
package com.qualevel.crmapp.widget;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.ResponseMyCodeJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.QRCodeUtil;
import com.google.zxing.integration.android.IntentIntegrator;

/**
 * 付款码 / 扫一扫: shows the user's member QR code (requestMyCode) for paying at the counter, and
 * starts a QR scan whose result goes to the target fragment, which routes it (IndexAllFragment,
 * IndexMainFragment).
 */
public class CodeDialog extends DialogFragment {

    /**
     * Null before onCreateView and after onDestroyView; both request callbacks test for null
     * before writing.
     */
    ImageView ivCode;
    TextView tvTip;

    public static CodeDialog newInstance() {
        return new CodeDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_code, container, false);
        ivCode = view.findViewById(R.id.iv_code);
        tvTip = view.findViewById(R.id.tv_code_tip);
        view.findViewById(R.id.tv_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scan();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        loadCode();
        return view;
    }

    /**
     * The tip starts as the loading text. It becomes the usage tip when a code arrives, or the
     * failure text when the server answers with a non-zero errorCode or no data. When the request
     * itself fails it shows the error's description.
     */
    private void loadCode() {
        tvTip.setText(R.string.index_code_loading);
        BizDataRequest.requestMyCode(getContext(), new BizDataRequest.OnResponseMyCodeJson() {
            @Override
            public void onSuccess(ResponseMyCodeJson response) {
                if (ivCode == null) {
                    return;
                }
                if (response.errorCode == 0 && response.data != null) {
                    // The returned data string is the code content itself, drawn as a 500 by 500
                    // pixel bitmap.
                    Bitmap bitmap = QRCodeUtil.encodeAsBitmap(response.data, 500, 500, 1);
                    ivCode.setImageBitmap(bitmap);
                    tvTip.setText(R.string.index_code_tip);
                } else {
                    tvTip.setText(R.string.index_code_failed);
                }
            }

            @Override
            public void onError(DcnException e) {
                if (tvTip != null) {
                    tvTip.setText(e.getDescription());
                }
            }
        });
    }

    /**
     * The scan is started for the target fragment, so its onActivityResult gets the result.
     */
    private void scan() {
        Fragment target = getTargetFragment();
        // When there is no target fragment, the scan is started for this dialog instead.
        IntentIntegrator integrator = target != null ? IntentIntegrator.forSupportFragment(target)
                : IntentIntegrator.forSupportFragment(this);
        integrator.setBarcodeImageEnabled(false)
                .setOrientationLocked(true)
                .setPrompt(getString(R.string.index_code_scan_prompt))
                .initiateScan(IntentIntegrator.QR_CODE_TYPES);
        // The dialog is dismissed right after the scan starts, so it is already gone when the
        // scanner returns.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // The views are cleared before the superclass call, so a late network callback sees null
        // and returns.
        ivCode = null;
        tvTip = null;
        super.onDestroyView();
    }
}
