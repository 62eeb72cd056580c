package com.brilano.sdk.expressad.json;

import org.json.JSONObject;

/** A value that writes itself as a JSON object. */
public interface JsonConvertible {
    JSONObject toJson();
}
