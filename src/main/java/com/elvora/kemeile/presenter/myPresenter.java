/*
 * Runs a screen's HTTP requests on a background pool and hands the outcome back to the screen by
 * reflection. Each public entry point builds its request body on the caller's thread. send then
 * reads the login token, shows loading and runs a Job on POOL. The Job's JSON data, or its
 * throwable, is posted to the main thread, where deliver calls the screen's method or showError
 * reports the failure. post does all network I/O and turns a non-200 code into an ApiException;
 * upload builds a multipart body and sends it through post.
 */
package com.elvora.kemeile.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.elvora.kemeile.App;
import com.elvora.kemeile.Constants;
import com.elvora.kemeile.mybean.login_Bean;
import com.elvora.kemeile.util.cacheUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lixin.commonlibrary.base.BasePresenter;
import com.lixin.commonlibrary.http.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Sends the screens' requests off the main thread: POST {kemeile.baseurl}api/{name} (form body, or JSON
 * for urldatamap), header token when logged in; uploads go multipart to {base}upload. The reply is
 * {code,msg,data}; code 200 hands data, parsed into the declared type of the screen's public method
 * named cb, to that method on the main thread (extra as its second argument). Anything else ends in
 * showError(e, errorCode), a non-200 code as ApiException(code, msg).
 */
public class myPresenter extends BasePresenter {
    /**
     * One Gson instance is shared by all threads, both to write JSON bodies and to read reply
     * data.
     */
    private static final Gson GSON = new Gson();
    private static final String FORM = "application/x-www-form-urlencoded; charset=UTF-8";
    /**
     * Cached pool: each request takes an idle thread or gets a new one, and the threads are
     * daemons, so they do not keep the process open.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "myPresenter");
        t.setDaemon(true);
        return t;
    });

    /**
     * The network work of one request, run on a pool thread with a token read beforehand; it
     * returns the reply's data element.
     */
    private interface Job {
        JsonElement run(String token) throws Exception;
    }

    public void urldata(Object type, String api, Map<String, ?> params, String cb) {
        // Defaults: loading is shown and the error code is 0.
        urldata(type, api, params, cb, true, 0);
    }

    public void urldata(Object type, String api, Map<String, ?> params, String cb, boolean showLoading) {
        urldata(type, api, params, cb, showLoading, 0);
    }

    public void urldata(Object type, String api, Map<String, ?> params, String cb, boolean showLoading, int errorCode) {
        // The body is encoded now, so later changes to params do not affect the request.
        byte[] body = form(params);
        send(type, cb, 1, null, showLoading, errorCode, token -> post("api/" + api, token, FORM, body));
    }

    public void urldata(Object type, String api, Map<String, ?> params, String cb, Object extra, boolean showLoading) {
        byte[] body = form(params);
        // Arity 2: cb receives the parsed data and extra; the error code is always 0 here.
        send(type, cb, 2, extra, showLoading, 0, token -> post("api/" + api, token, FORM, body));
    }

    public void urldatamap(Object type, String api, Map<String, ?> params, String cb, boolean showLoading) {
        // Sends the same map as a JSON object instead of a form.
        byte[] body = GSON.toJson(params).getBytes(UTF_8);
        send(type, cb, 1, null, showLoading, 0, token -> post("api/" + api, token, "application/json; charset=UTF-8", body));
    }

    /** cb(String url). */
    public void uploadfile(String path, String cb, boolean showLoading, int errorCode) {
        // An empty String as type selects the one-argument cb overload that takes a String.
        send("", cb, 1, null, showLoading, errorCode, token -> upload(path, token));
    }

    /** cb(ArrayList<String> urls in the order of paths, Integer pos). */
    public void uploadfiles(List<String> paths, String cb, boolean showLoading, int errorCode, int pos) {
        // Files upload one after another; the first failure ends the batch, and no URLs are
        // delivered.
        send(new ArrayList<>(), cb, 2, pos, showLoading, errorCode, token -> {
            JsonArray urls = new JsonArray();
            for (String path : paths) {
                urls.add(upload(path, token));
            }
            return urls;
        });
    }

    private void send(Object type, String cb, int arity, Object extra, boolean showLoading, int errorCode, Job job) {
        if (showLoading && mView != null) {
            mView.showLoading();
        }
        // The token is read on the calling thread; it is null when nobody is logged in, and then
        // no token header is sent.
        login_Bean user = cacheUtils.getLoginUserBean();
        String token = user == null ? null : user.getToken();
        POOL.execute(() -> {
            Object result;
            try {
                result = job.run(token);
            } catch (Throwable e) {
                result = e;
            }
            Object reply = result;
            // Switches back to the main thread and reads mView there, because the screen may have
            // gone while the request ran.
            new Handler(Looper.getMainLooper()).post(() -> {
                IView view = mView;
                if (view == null) {
                    return; // the screen was destroyed or the fragment's view is gone
                }
                if (showLoading) {
                    view.dismissLoading();
                }
                try {
                    if (reply instanceof Throwable) {
                        // Rethrown so that network and parse failures share the showError path
                        // below.
                        throw (Throwable) reply;
                    }
                    deliver(view, type, cb, arity, (JsonElement) reply, extra);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause()); // a fault in the screen's own callback
                } catch (Throwable e) {
                    view.showError(e, errorCode);
                }
            });
        });
    }

    /**
     * The public method named cb with arity parameters; of several, the one whose first parameter
     * takes type. Its declared (generic) first parameter type decides the parsing; String gets the
     * data as text.
     */
    private static void deliver(Object view, Object type, String cb, int arity, JsonElement data, Object extra) throws Exception {
        // Among public methods with this name and arity, the first one found is kept, unless a
        // later one accepts type in its first parameter.
        Method method = null;
        for (Method m : view.getClass().getMethods()) {
            if (m.getName().equals(cb) && m.getParameterTypes().length == arity
                    && (method == null || m.getParameterTypes()[0].isInstance(type))) {
                method = m;
            }
        }
        if (method == null) {
            throw new NoSuchMethodException(view.getClass().getName() + "." + cb);
        }
        // The generic type is used, so a parameter declared List<Foo> receives Foo elements.
        Type t = method.getGenericParameterTypes()[0];
        Object arg = t != String.class ? GSON.fromJson(data, t)
                : data == null || data.isJsonNull() ? "" : data.isJsonPrimitive() ? data.getAsString() : data.toString();
        // Argument type mismatches thrown by invoke also end in showError.
        method.invoke(view, arity == 1 ? new Object[]{arg} : new Object[]{arg, extra});
    }

    private static byte[] form(Map<String, ?> params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            try {
                for (Map.Entry<String, ?> e : params.entrySet()) {
                    // Null values are left out; a null map gives an empty body.
                    if (e.getValue() != null) {
                        // For example, page=1 and q="a b" give page=1&q=a+b, in the map's
                        // iteration order.
                        sb.append(sb.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                                .append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                    }
                }
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return sb.toString().getBytes(UTF_8);
    }

    private static JsonElement upload(String path, String token) throws IOException {
        // The boundary is time-based, so it changes with each upload.
        String boundary = "----kemeile" + System.nanoTime();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // A single part named file, carrying the file's base name.
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + new File(path).getName()
                + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(UTF_8));
        // A path containing :// is opened as a URI through the content resolver; anything else is
        // opened as a file path.
        try (InputStream in = path.contains("://")
                ? App.getInstance().getContentResolver().openInputStream(android.net.Uri.parse(path)) : new FileInputStream(path)) {
            // The whole file is copied into memory before sending.
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
        }
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(UTF_8));
        return post("upload", token, "multipart/form-data; boundary=" + boundary, body.toByteArray());
    }

    private static JsonElement post(String path, String token, String contentType, byte[] body) throws IOException {
        // The kemeile.baseurl system property overrides the base URL. path is appended as is, so
        // the base must end with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("kemeile.baseurl", Constants.BASEURL) + path).openConnection();
        try {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", contentType);
            if (!TextUtils.isEmpty(token)) {
                c.setRequestProperty("token", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            JsonObject reply;
            // For status 400 and above the body is read from the error stream, where the server's
            // code and msg still arrive.
            try (Reader in = new InputStreamReader(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), UTF_8)) {
                // A reply that is not a JSON object, or one without code, throws here and ends in
                // showError.
                reply = JsonParser.parseReader(in).getAsJsonObject();
            }
            int code = reply.get("code").getAsInt();
            if (code != 200) {
                JsonElement msg = reply.get("msg");
                throw new ApiException(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
            }
            // When data is absent this returns null, and deliver handles the null.
            return reply.get("data");
        } finally {
            // Runs on success and on every throw.
            c.disconnect();
        }
    }
}
