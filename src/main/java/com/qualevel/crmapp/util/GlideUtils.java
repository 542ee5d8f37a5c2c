/*
 * Both loaders build one Glide request from the given context, so the load is tied to that
 * context's lifecycle; loadImageView only reorders its arguments and delegates.
 */
package com.qualevel.crmapp.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images with Glide, showing a resource while loading and when loading fails.
 */
public class GlideUtils {

    private GlideUtils() {
    }

    public static void loadCustomImageView(Context context, int placeholder, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadImageView(Context context, String url, ImageView imageView, int placeholder) {
        loadCustomImageView(context, placeholder, url, imageView);
    }
}
