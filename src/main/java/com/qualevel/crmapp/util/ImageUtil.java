/*
 * Turns local images into server download urls. uploadPhotoToServer starts one worker thread that
 * walks the list: read loads each image's bytes, and upload sends them synchronously through
 * OkGo's shared OkHttp client. Every result or failure is then posted through the main-thread
 * handler to the OnPostImg callbacks. Instances keep the context only to open uris.
 */
package com.qualevel.crmapp.util;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qualevel.crmapp.common.GlobalParams;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads pictures (a new moment's photos, an avatar, a company logo): each picked image (a
 * content:// or file:// uri, or a file path) is posted as multipart "file" to file/upload/, whose
 * envelope's data is the image's download url. The answers come back on the main thread.
 */
public class ImageUtil {

    private static final String UPLOAD = Urls.SERVER_NORMAL + "file/upload/";

    Context context;
    /**
     * Posting through this handler puts every OnPostImg callback on the main thread, whichever
     * thread ran the upload.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ImageUtil(Context context) {
        this.context = context;
    }

    /**
     * Uploads the images one after another on a worker thread. Each url is reported by
     * getDownloadUrl, then all of them, in the order given, by getDownloadUrlList; the first
     * failure stops the upload and reports onFailed.
     */
    public void uploadPhotoToServer(final ArrayList<String> images, final OnPostImg onPostImg) {
        new Thread() {
            @Override
            public void run() {
                final List<String> urls = new ArrayList<>();
                try {
                    for (String image : images) {
                        // Uploads run one at a time, so for images [a, b] the callbacks go
                        // getDownloadUrl(a's url), getDownloadUrl(b's url), then the list in that
                        // order.
                        final String url = upload(image);
                        urls.add(url);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                onPostImg.getDownloadUrl(url);
                            }
                        });
                    }
                } catch (Exception e) {
                    // The first exception ends the loop; urls already reported through
                    // getDownloadUrl stay reported.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onPostImg.onFailed();
                        }
                    });
                    // Returning here keeps getDownloadUrlList from running after a failure.
                    return;
                }
                // An empty images list skips the loop and reports an empty url list.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onPostImg.getDownloadUrlList(urls);
                    }
                });
            }
        }.start();
    }

    private String upload(String image) throws Exception {
        byte[] bytes = read(image);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "image.jpg", RequestBody.create(MediaType.parse("image/jpeg"), bytes))
                .build();
        Request.Builder request = new Request.Builder().url(UPLOAD).post(body);
        String token = GlobalParams.getInstance().getAccessToken();
        if (!TextUtils.isEmpty(token)) {
            request.header("Authorization", "Bearer " + token);
        }
        // execute blocks until the answer arrives, which is why upload runs only on the worker
        // thread.
        Response response = OkGo.getInstance().getOkHttpClient().newCall(request.build()).execute();
        try {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // A non-zero errorCode becomes an exception carrying the server's message, which the
            // loop turns into onFailed.
            if (envelope.get("errorCode").getAsInt() != 0) {
                throw new IllegalStateException(envelope.get("message").getAsString());
            }
            return envelope.get("data").getAsString();
        } finally {
            // Closing in finally releases the connection even when the body cannot be parsed.
            response.close();
        }
    }

    private byte[] read(String image) throws Exception {
        // Strings starting with content: or file: go through the content resolver; anything else
        // is taken as a file path.
        InputStream in = image.startsWith("content:") || image.startsWith("file:")
                ? context.getContentResolver().openInputStream(Uri.parse(image))
                : new FileInputStream(new File(image));
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            // The stream is closed even when reading fails.
            in.close();
        }
    }

    public interface OnPostImg {
        void getDownloadUrlList(List<String> downloadUrl);

        void getDownloadUrl(String s);

        void onFailed();
    }
}
