/*
 * Loader for the main pages with a stored copy: one name picks both the endpoint in urls and the
 * key under which the last answer is kept. Without a refresh the callback can run twice, first
 * with the stored copy, then with the fresh answer, so it must redraw fully each time. A failed
 * request leaves the stored copy and delivers nothing.
 */
package com.dormelor.novel.net;

import android.app.Activity;
import android.text.TextUtils;

import com.dormelor.novel.utils.ShareUitls;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the main pages' data by name. The first load hands on the copy stored by the last answer
 * at once, then asks the server; every answer is stored and handed on.
 */
public class MainHttpTask {

    private static final MainHttpTask instance = new MainHttpTask();
    private static final Map<String, String> urls = new HashMap<>();

    static {
        // Callers may only pass names that are keys of this map.
        urls.put("Mine", "/user/center");
    }

    public interface GetHttpData {
        void getHttpData(String json);
    }

    public static MainHttpTask getInstance() {
        return instance;
    }

    public void getResultString(final Activity activity, boolean isRefresh, final String name, final GetHttpData getHttpData) {
        if (!isRefresh) {
            String stored = ShareUitls.getString(activity, name, "");
            if (!TextUtils.isEmpty(stored)) {
                getHttpData.getHttpData(stored);
            }
        }
        HttpUtils.getInstance().sendRequestRequestParams(activity, urls.get(name), new ReaderParams(activity).generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                ShareUitls.putString(activity, name, response);
                getHttpData.getHttpData(response);
            }

            @Override
            public void onErrorResponse(String ex) {
            }
        });
    }
}
