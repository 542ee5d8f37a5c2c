/*
 * Abstract callback for a file download: a hook before the request starts, progress reports with
 * byte counts, fraction and speed, then either the saved file or an error whose response and
 * exception may be null.
 */
package com.qualevel.crmapp.network.callback;

import android.support.annotation.Nullable;

import com.lzy.okgo.request.BaseRequest;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public abstract class OnResponseFileData {

    public abstract void onBefore(BaseRequest request);

    public abstract void downloadProgress(long currentSize,long totalSize,float progress,long networkSpeed);

    public abstract void onSuccess(File file, Call call, Response response);

    public abstract void onError(okhttp3.Call call,@Nullable okhttp3.Response response, @Nullable Exception e);
}
