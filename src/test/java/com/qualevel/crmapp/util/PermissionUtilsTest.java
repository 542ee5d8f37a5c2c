/*
 * Checks PermissionUtils.isValidToRequestPermission by combining a recorded denial with
 * Robolectric's rationale flag. A permission may be requested when it was never denied, or when it
 * was denied but the system still shows a rationale. It may not be requested when it was denied
 * and no rationale shows.
 */
package com.qualevel.crmapp.util;

import android.Manifest;
import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

    private static final String CAMERA = Manifest.permission.CAMERA;

    /**
     * A fresh resumed activity per test supplies the context and the package manager whose shadow
     * is set.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void neverDeniedMayBeRequested() {
        assertTrue(PermissionUtils.isValidToRequestPermission(activity, CAMERA));
    }

    /**
     * Denied before and the system shows no rationale any more: "don't ask again" was chosen.
     */
    @Test
    public void deniedForGoodMayNotBeRequested() {
        // Records a denial; the rationale flag stays at its default of false.
        PermissionUtils.putPermissionDeniedRecord(activity, CAMERA);
        assertFalse(PermissionUtils.isValidToRequestPermission(activity, CAMERA));
        // Only the denied permission is blocked.
        assertTrue(PermissionUtils.isValidToRequestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    @Test
    public void deniedOnceMayBeRequestedWhileTheSystemStillAsks() {
        PermissionUtils.putPermissionDeniedRecord(activity, CAMERA);
        // Sets the rationale flag that the shadow package manager reports for CAMERA.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        assertTrue(PermissionUtils.isValidToRequestPermission(activity, CAMERA));
    }
}
