/*
 * One shared client for all server calls. Each request runs on a pool thread: the JSON body is
 * posted, the answer parsed, and the outcome passed back on the calling activity's main thread, so
 * listeners may touch views. A listener gets exactly one call per request, either onResponse or
 * onErrorResponse.
 */
package com.dormelor.novel.net;

import android.app.Activity;
import android.widget.Toast;

import com.dormelor.novel.R;
import com.dormelor.novel.utils.LanguageUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts JSON to the server named by the server_address setting. The server answers
 * {"code":0,"msg":"","data":...}: code 0 hands data to the listener on the main thread, any other
 * code, or no answer at all, is shown as a toast and handed to onErrorResponse.
 */
public class HttpUtils {

    /**
     * Gson is thread-safe, so this one instance serves the pool threads and every caller of
     * getGson.
     */
    private static final Gson gson = new Gson();
    private static final HttpUtils instance = new HttpUtils();
    /**
     * A cached pool starts a new thread whenever none is idle, so concurrent requests never queue
     * behind each other.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public interface ResponseListener {
        void onResponse(String response);

        void onErrorResponse(String ex);
    }

    public static HttpUtils getInstance() {
        return instance;
    }

    public static Gson getGson() {
        return gson;
    }

    /**
     * url is appended to server_address as it is, so callers pass it with its leading slash, as in
     * "/user/center".
     */
    public void sendRequestRequestParams(final Activity activity, final String url, final String json, final ResponseListener listener) {
        final String address = activity.getString(R.string.server_address) + url;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String data = null;
                String error;
                try {
                    JsonObject answer = gson.fromJson(post(address, json), JsonObject.class);
                    JsonElement dataElement = answer.get("data");
                    // A missing code gives a NullPointerException, and an empty body parses to
                    // null; the catch turns both into the network error.
                    if (answer.get("code").getAsInt() == 0) {
                        // Data is handed on as JSON text: an object or array as its JSON, and a
                        // missing or null data as "". On code 0, onResponse therefore always gets
                        // a non-null string.
                        data = dataElement == null || dataElement.isJsonNull() ? "" : dataElement.toString();
                    }
                    // msg is read on success too. If it is missing, the catch fills error, but
                    // data set above stays set and still goes to onResponse.
                    error = answer.get("msg").getAsString();
                } catch (Exception e) {
                    // Every failure ends here with the one generic message, from a refused
                    // connection or timeout to a malformed answer.
                    error = LanguageUtil.getString(activity, R.string.net_error);
                }
                // data is null after every failure and every nonzero code, and that null alone
                // selects the error branch below.
                final String response = data;
                final String message = error;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response != null) {
                            listener.onResponse(response);
                        } else {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            listener.onErrorResponse(message);
                        }
                    }
                });
            }
        });
    }

    /**
     * Blocking round trip, run only on pool threads, with up to 10 s to connect and 10 s per read.
     * An HTTP status of 400 or above makes getInputStream throw.
     */
    private static String post(String address, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        // Closing the output stream ends the request body before the answer is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            // Decoded as UTF-8 whatever charset the server declares.
            return body.toString("UTF-8");
        } finally {
            // Reached even when reading throws.
            connection.disconnect();
        }
    }
}
