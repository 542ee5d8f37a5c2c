/*
 * Downloads a PDF on a worker thread with OkHttp into a fixed cache file. PdfRenderer then draws
 * each page into a bitmap as wide as the screen. The bitmaps go to the main thread through
 * mainHandler, which replaces the page views and shows the content. The worker fills the local
 * pages list, and the main-thread runnable reads it only after the worker has posted. Each load
 * overwrites the same cache file.
 */
package com.qualevel.crmapp.commonactivity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows the PDF at the "pdfUrl" extra (an electronic invoice): downloads it into the cache, then
 * draws every page one under the other. A failed download or an unreadable file shows the error
 * view, whose retry loads again.
 */
public class PdfViewerActivity extends BaseStatusActivity {

    @BindView(R.id.ll_pages)
    LinearLayout llPages;

    /**
     * Bound to the main looper because views may only be changed on the main thread, and the
     * worker thread posts its result here.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        setTitle(getString(R.string.electronic_invoice));
        prepareActivityData();
    }

    @Override
    protected void prepareActivityData() {
        super.prepareActivityData();
        final String url = getIntent().getStringExtra("pdfUrl");
        // A missing or empty address shows the error view without making any request.
        if (url == null || url.isEmpty()) {
            statusLayout.showError();
            return;
        }
        statusLayout.showLoading();
        // The same file name is used every time, so a new load overwrites the previous download.
        final File file = new File(getCacheDir(), "invoice.pdf");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Bitmap> pages = new ArrayList<>();
                try {
                    try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                        // A non-2xx reply or a missing body is turned into an exception so that it
                        // takes the same error path as a network failure.
                        if (!response.isSuccessful() || response.body() == null) {
                            throw new IllegalStateException("HTTP " + response.code());
                        }
                        InputStream in = response.body().byteStream();
                        try (OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            int read;
                            // Copies in 8 KB chunks until read returns -1 at the end of the
                            // stream.
                            while ((read = in.read(buffer)) != -1) {
                                out.write(buffer, 0, read);
                            }
                        }
                    }
                    try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                         PdfRenderer renderer = new PdfRenderer(fd)) {
                        int width = getResources().getDisplayMetrics().widthPixels;
                        for (int i = 0; i < renderer.getPageCount(); i++) {
                            try (PdfRenderer.Page page = renderer.openPage(i)) {
                                // The height keeps the page's aspect ratio, and the multiplication
                                // comes before the integer division to keep precision. For
                                // example, a 612×792 page at width 1080 gives 1080*792/612 = 1397.
                                Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                                // A new bitmap starts transparent, and render paints only the page
                                // content, so the white fill gives pages a paper background.
                                bitmap.eraseColor(Color.WHITE);
                                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                                pages.add(bitmap);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure part-way through discards every page already drawn, so a partial
                    // document is never shown; an empty list means error.
                    pages.clear();
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may have closed during the download; its views are then
                        // left alone.
                        if (isFinishing()) {
                            return;
                        }
                        if (pages.isEmpty()) {
                            statusLayout.showError();
                            return;
                        }
                        // Old pages are removed so that a retry does not append a second copy of
                        // the document.
                        llPages.removeAllViews();
                        for (Bitmap bitmap : pages) {
                            ImageView imageView = new ImageView(PdfViewerActivity.this);
                            imageView.setAdjustViewBounds(true);
                            imageView.setImageBitmap(bitmap);
                            llPages.addView(imageView);
                        }
                        statusLayout.showContent();
                    }
                });
            }
        }).start();
    }
}
