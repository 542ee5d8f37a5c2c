// Stand-in for OkGo 2.x (com.lzy.okgo.request.BaseRequest): url, tag, headers and params of one
// request, sent through OkGo's OkHttp 3 client.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest> {

    protected final String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    public BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * A second call with the same name replaces the value.
     */
    @SuppressWarnings("unchecked")
    public R headers(String name, String value) {
        headers.put(name, value);
        return (R) this;
    }

    /**
     * A null value is left out of the request.
     */
    @SuppressWarnings("unchecked")
    public R params(String name, String value) {
        if (value != null) {
            params.put(name, value);
        }
        return (R) this;
    }

    /**
     * The url, method and body; headers and tag are added by build().
     */
    protected abstract Request.Builder generateRequest();

    private Call newCall() {
        Request.Builder builder = generateRequest().tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return OkGo.getInstance().getOkHttpClient().newCall(builder.build());
    }

    /**
     * Sends the request on the calling thread.
     */
    public Response execute() throws IOException {
        return newCall().execute();
    }

    /**
     * Queues the request; the callback runs on an OkHttp thread, not the main thread.
     */
    public Call execute(Callback callback) {
        Call call = newCall();
        call.enqueue(callback);
        return call;
    }
}
