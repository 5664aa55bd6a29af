package com.daldanor.orthdoctor.chat.util;

import android.content.Context;
import android.os.Handler;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.apache.http.NameValuePair;

import java.io.IOException;
import java.util.List;

/**
 * Posts a form to the app server off the main thread and tells the answer on the main thread.
 */
public final class HttpPostClient {
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler handler;

    public HttpPostClient(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public void post(final ResponseCallback callback, List<NameValuePair> params, String url) {
        FormEncodingBuilder form = new FormEncodingBuilder();
        for (NameValuePair pair : params) {
            form.add(pair.getName(), pair.getValue() == null ? "" : pair.getValue());
        }
        client.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure();
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String text = response.body().string(); // reads and closes the body
                final String body = response.isSuccessful() ? text : null;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (body == null) callback.onFailure();
                        else callback.onResponse(body);
                    }
                });
            }
        });
    }
}
