/*
 * Registers an app-wide Glide module that replaces Glide's GlideUrl-to-InputStream loader with one
 * backed by OkHttp, so network images are fetched through a new default OkHttpClient, and turns
 * off manifest module parsing.
 */
package com.qualevel.crmapp.network.https;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Glide 使用 Okhttp3 加载网络图片（支持 Https）
 */
@GlideModule
public final class OkHttpGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning the manifest for older-style modules, so
        // configuration comes from this annotated module.
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        //Glide4.0实现图片加载Https框架OkHttp
        OkHttpClient client = new OkHttpClient();
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
