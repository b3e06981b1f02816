/*
 * Parameters keep insertion order with token first, and go out as one flat JSON object of strings,
 * e.g. token then code for a welfare request.
 */
package com.dormelor.novel.net;

import android.content.Context;

import com.dormelor.novel.utils.UserUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of one request, sent as a JSON object with the login token.
 */
public class ReaderParams {

    private final Map<String, String> map = new LinkedHashMap<>();

    public ReaderParams(Context context) {
        map.put("token", UserUtils.getToken(context));
    }

    /**
     * A key put twice keeps its first position but takes the last value.
     */
    public void putExtraParams(String key, String value) {
        map.put(key, value);
    }

    public String generateParamsJson() {
        return HttpUtils.getGson().toJson(map);
    }
}
