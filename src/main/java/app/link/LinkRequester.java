/*
 * Posts a JSON string to an HTTP endpoint with OkHttp and returns the response status code, or
 * -100 if the call cannot complete.
 */
package app.link;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LinkRequester {
    private static final MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");

    public static int sendLink(String info) {
        // A new client is built on every call, so nothing is shared between calls; only the
        // connect phase is limited to 10 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();
        RequestBody requestBody = RequestBody.create(info, jsonMediaType);
        // The system property "app.link.url" points the call at another server.
        String url = System.getProperty("app.link.url", "https://echo.linkservice.example/appLink/link");
        Request request = new Request.Builder()
                .url(url).post(requestBody).build();
        // -100 is the failure value; a real response replaces it with its status, such as 200 or
        // 404.
        int ret = -100;
        try (Response response = client.newCall(request).execute()) {
            Log.e("linkapp", "LinkMiddleAppActivity responseBody code :" + response.code());
            // The body is read once into responseData and reused for both outputs, since an OkHttp
            // body can be consumed only once.
            String responseData = response.body().string();
            System.out.println(responseData);
            Log.e("linkapp", "LinkMiddleAppActivity responseBody:" + responseData + " code:" + response.code());
            ret = response.code();
        } catch (Exception e) {
            // Any exception, including a connect timeout or one thrown while reading the body,
            // returns -100 even when a status code was already logged.
            ret = -100;
        }
        return ret;
    }
}
