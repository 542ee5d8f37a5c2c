/*
 * Requests write-external-storage permission at run time, and optionally camera permission too,
 * and reports the outcome to a listener. Each request method first checks whether the permissions
 * are granted and whether they can still be requested, and answers at once when it can. Otherwise
 * it stores the listener and a flag and hands off to the dispatcher. Storage is requested first in
 * both methods. When the flag is set, the storage-granted callback chains into the camera request,
 * so onGranted comes only after both are granted. Denials notify the listener and record the
 * permission through PermissionUtils.
 */
package com.qualevel.crmapp.common.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.util.PermissionUtils;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 只检查在运行时获取的写入外部存储、照相机权限
 */

@RuntimePermissions
public abstract class BasePermissionStatusActivity extends BaseStatusActivity {

    /**
     * This listener is kept between a request and its asynchronous callbacks. Every callback
     * checks it for null.
     */
    private OnPermissionRequestListener onPermissionRequestListener;
    /**
     * This flag decides whether a storage grant goes on to request camera permission or reports
     * success right away.
     */
    private boolean isNeedWriteExternalStorageAndCameraPermissions = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After destroy, any late callback finds no listener and skips it.
        onPermissionRequestListener = null;
    }

    /**
     * 请求写入外部存储 和 照相机权限
     *
     * @param onPermissionRequestListener 权限状态监听器
     */
    public void requestWriteExternalStorageAndCameraPermissions(OnPermissionRequestListener onPermissionRequestListener) {
        // A listener is mandatory, because every outcome path reports through it.
        if (onPermissionRequestListener == null) {
            throw new IllegalArgumentException("onPermissionRequestListener must not be null");
        }
        boolean writeExternalStoragePermissionGranted = PermissionUtils.isPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean cameraPermissionGranted = PermissionUtils.isPermissionGranted(this, Manifest.permission.CAMERA);

        if (writeExternalStoragePermissionGranted && cameraPermissionGranted) {
            onPermissionRequestListener.onGranted();
            return;
        }

        // If a missing permission can no longer be requested, the method shows a toast and reports
        // denial without prompting. Storage is checked before camera, so when both are blocked
        // only the storage toast appears.
        if (!writeExternalStoragePermissionGranted && !PermissionUtils.isValidToRequestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showToast(getString(R.string.please_open_permission_save));
            onPermissionRequestListener.onDenied();
            return;
        }

        if (!cameraPermissionGranted && !PermissionUtils.isValidToRequestPermission(this, Manifest.permission.CAMERA)) {
            showToast(getString(R.string.please_open_permission_camera));
            onPermissionRequestListener.onDenied();
            return;
        }

        // The flag and listener must be set before the dispatcher call. If storage is already
        // held, the dispatcher invokes the granted callback at once, and that callback reads both.
        isNeedWriteExternalStorageAndCameraPermissions = true;
        this.onPermissionRequestListener = onPermissionRequestListener;
        BasePermissionStatusActivityPermissionsDispatcher.onRequestWriteExternalStoragePermissionWithCheck(this);
    }

    /**
     * 只请求写入外部存储权限
     * @param onPermissionRequestListener 权限状态监听器
     */
    public void requestWriteExternalStoragePermission(OnPermissionRequestListener onPermissionRequestListener) {
        if (onPermissionRequestListener == null) {
            throw new IllegalArgumentException("onPermissionRequestListener must not be null");
        }
        boolean writeExternalStoragePermissionGranted = PermissionUtils.isPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writeExternalStoragePermissionGranted) {
            onPermissionRequestListener.onGranted();
            return;
        }

        if (!PermissionUtils.isValidToRequestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showToast(getString(R.string.please_open_permission_save));
            onPermissionRequestListener.onDenied();
            return;
        }

        // Resetting the flag stops an earlier combined request from chaining this call into a
        // camera request.
        isNeedWriteExternalStorageAndCameraPermissions = false;
        this.onPermissionRequestListener = onPermissionRequestListener;
        BasePermissionStatusActivityPermissionsDispatcher.onRequestWriteExternalStoragePermissionWithCheck(this);
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void onRequestCameraPermission() {
        if (onPermissionRequestListener != null) {
            onPermissionRequestListener.onGranted();
        }
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    void onRequestCameraPermissionDenied() {
        if (onPermissionRequestListener != null) {
            onPermissionRequestListener.onDenied();
        }
        // The record is written after the listener has been told.
        PermissionUtils.putPermissionDeniedRecord(this, Manifest.permission.CAMERA);
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onRequestWriteExternalStoragePermission() {
        // In a combined request, a storage grant is only the first step, so the listener is not
        // notified yet.
        if (isNeedWriteExternalStorageAndCameraPermissions) {
            BasePermissionStatusActivityPermissionsDispatcher.onRequestCameraPermissionWithCheck(this);
        } else if (onPermissionRequestListener != null) {
            onPermissionRequestListener.onGranted();
        }
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onRequestWriteExternalStoragePermissionDenied() {
        if (onPermissionRequestListener != null) {
            onPermissionRequestListener.onDenied();
        }
        PermissionUtils.putPermissionDeniedRecord(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher matches the request code to the granted or denied callbacks in this
        // class.
        BasePermissionStatusActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The caller receives the result of a permission request here: success through onGranted and
     * refusal through onDenied.
     */
    public interface OnPermissionRequestListener {

        void onGranted();

        void onDenied();
    }
}
