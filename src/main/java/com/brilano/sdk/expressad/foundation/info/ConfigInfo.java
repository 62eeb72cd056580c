/*
 * Carries two integer settings that map to the JSON keys "hlp" and "h3c". fromJson builds an
 * instance from a string and returns null for empty or unparsable input. toJson writes both fields
 * back under the same keys, so a value written by toJson reads back unchanged through fromJson.
 */
package com.brilano.sdk.expressad.foundation.info;

import android.text.TextUtils;

import com.brilano.sdk.expressad.json.JsonConvertible;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigInfo implements JsonConvertible, Serializable {
    private static String TAG = ConfigInfo.class.getSimpleName();
    public int hlpValue;
    public int h3cValue;

    private int getH3cValue() {
        return this.h3cValue;
    }

    private void setH3cValue(int value) {
        this.h3cValue = value;
    }

    private void setHlpValue(int value) {
        this.hlpValue = value;
    }

    /**
     * Returns null instead of throwing; a missing key leaves its field at the default 0, so
     * {"hlp":5} yields hlpValue 5 and h3cValue 0.
     */
    public static ConfigInfo fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        JSONObject object;
        try {
            object = new JSONObject(json);
        } catch (Throwable e) {
            e.getMessage();
            return null;
        }
        ConfigInfo configInfo = new ConfigInfo();
        // optInt also yields 0 when the value is present but not numeric.
        if (object.has("hlp")) {
            configInfo.hlpValue = object.optInt("hlp");
        }
        if (object.has("h3c")) {
            configInfo.h3cValue = object.optInt("h3c");
        }
        return configInfo;
    }

    @Override
    public final JSONObject toJson() {
        // Both keys are always written, even when a field is still 0.
        JSONObject object = new JSONObject();
        try {
            object.put("hlp", this.hlpValue);
            object.put("h3c", this.h3cValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    private int getHlpValue() {
        return this.hlpValue;
    }
}
