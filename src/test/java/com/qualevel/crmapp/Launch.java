/*
 * Renders the launcher once under Robolectric with native graphics, so that drawing produces real
 * pixels. After setup the main looper is idled so posted work runs. The decor view is then
 * measured and laid out by hand at 1080 x 1920, which gives the tree a size before it is printed
 * or drawn. A recursive walk prints the visible texts, and the same tree is drawn into a bitmap
 * that is saved as a PNG.
 */
package com.qualevel.crmapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.activity.index.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the app: starts the stand-in backend (BackendTestBase), builds the
 * launcher, prints the texts on screen and writes a picture of the screen to target/launch.png.
 * Run with: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends BackendTestBase {

    @Test
    public void launch() throws Exception {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView().getRootView();
        // EXACTLY forces this size whatever the views ask for. The bitmap below uses the same 1080
        // x 1920, so the drawing fills it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // An invisible or gone view skips its whole subtree, so texts inside hidden containers are
        // not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextViews with empty text are left out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
