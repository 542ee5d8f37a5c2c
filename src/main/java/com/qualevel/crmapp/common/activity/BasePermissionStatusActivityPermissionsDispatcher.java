/*
 * Drives the permission requests of BasePermissionStatusActivity. Each WithCheck method calls the
 * granted callback directly when the permission is already held. Otherwise it asks the system,
 * tagging the request with a code. onRequestPermissionsResult maps that code back to the matching
 * granted or denied callback.
 */
package com.qualevel.crmapp.common.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class BasePermissionStatusActivityPermissionsDispatcher {
  /**
   * Codes 0 and 1 tell camera results apart from storage results when they come back.
   */
  private static final int REQUEST_ONREQUESTCAMERAPERMISSION = 0;

  private static final int REQUEST_ONREQUESTWRITEEXTERNALSTORAGEPERMISSION = 1;

  private static final String[] PERMISSION_ONREQUESTCAMERAPERMISSION = new String[] {"android.permission.CAMERA"};

  private static final String[] PERMISSION_ONREQUESTWRITEEXTERNALSTORAGEPERMISSION = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private BasePermissionStatusActivityPermissionsDispatcher() {
  }

  static void onRequestCameraPermissionWithCheck(BasePermissionStatusActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONREQUESTCAMERAPERMISSION)) {
      target.onRequestCameraPermission();
    } else {
        // The answer arrives later through onRequestPermissionsResult with code 0.
        ActivityCompat.requestPermissions(target, PERMISSION_ONREQUESTCAMERAPERMISSION, REQUEST_ONREQUESTCAMERAPERMISSION);
    }
  }

  static void onRequestWriteExternalStoragePermissionWithCheck(BasePermissionStatusActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONREQUESTWRITEEXTERNALSTORAGEPERMISSION)) {
      target.onRequestWriteExternalStoragePermission();
    } else {
        ActivityCompat.requestPermissions(target, PERMISSION_ONREQUESTWRITEEXTERNALSTORAGEPERMISSION, REQUEST_ONREQUESTWRITEEXTERNALSTORAGEPERMISSION);
    }
  }

  static void onRequestPermissionsResult(BasePermissionStatusActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ONREQUESTCAMERAPERMISSION:
        // The grant results must all pass verifyPermissions for the granted callback to run.
        // Otherwise the denied callback runs.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.onRequestCameraPermission();
        } else {
          target.onRequestCameraPermissionDenied();
        }
        break;
      case REQUEST_ONREQUESTWRITEEXTERNALSTORAGEPERMISSION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.onRequestWriteExternalStoragePermission();
        } else {
          target.onRequestWriteExternalStoragePermissionDenied();
        }
        break;
      // Results with any other request code are ignored.
      default:
        break;
    }
  }
}
