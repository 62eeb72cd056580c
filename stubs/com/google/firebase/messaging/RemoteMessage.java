// Stand-in for Firebase's RemoteMessage: the push service cannot be reached here. It reads the
// extras that FCM delivers: "google."-, "gcm."- and a few plain keys describe the message, the
// notification sits under "gcm.n.", and every other key is the data payload.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("collapse_key") && !key.equals("message_type")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public String getCollapseKey() {
        return bundle.getString("collapse_key");
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getMessageId() {
        // No fallback to a plain message_id key, which the library reads when google.message_id is
        // missing.
        return bundle.getString("google.message_id");
    }

    public String getMessageType() {
        return bundle.getString("message_type");
    }

    public int getOriginalPriority() {
        return priority(bundle.getString("google.original_priority", bundle.getString("google.priority")));
    }

    public int getPriority() {
        return priority(bundle.getString("google.priority"));
    }

    /** 1 high, 2 normal, 0 unknown. */
    private static int priority(String value) {
        return "high".equals(value) ? 1 : "normal".equals(value) ? 2 : 0;
    }

    public long getSentTime() {
        // A sent time stored as a Long reads as 0 here and non-numeric text throws
        // NumberFormatException; the library returns the Long and gives 0 for bad text.
        return Long.parseLong(bundle.getString("google.sent_time", "0"));
    }

    public String getTo() {
        return bundle.getString("google.to");
    }

    public int getTtl() {
        // Likewise an Integer ttl reads as 0 and bad text throws, where the library returns the
        // Integer or 0.
        return Integer.parseInt(bundle.getString("google.ttl", "0"));
    }

    /** Null for a data-only message. */
    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.n.")) {
                return new Notification(bundle);
            }
        }
        return null;
    }

    public static class Notification {
        private final Bundle bundle;

        Notification(Bundle bundle) {
            this.bundle = bundle;
        }

        private String get(String name) {
            return bundle.getString("gcm.n." + name);
        }

        private String[] getArgs(String name) {
            String json = get(name);
            if (json == null) {
                return null;
            }
            try {
                JSONArray array = new JSONArray(json);
                String[] args = new String[array.length()];
                for (int i = 0; i < args.length; i++) {
                    args[i] = array.optString(i);
                }
                return args;
            } catch (Exception e) {
                return null;
            }
        }

        private Uri getUri(String name) {
            String value = get(name);
            return value == null ? null : Uri.parse(value);
        }

        public String getTitle() {
            return get("title");
        }

        public String getTitleLocalizationKey() {
            return get("title_loc_key");
        }

        public String[] getTitleLocalizationArgs() {
            return getArgs("title_loc_args");
        }

        public String getBody() {
            return get("body");
        }

        public String getBodyLocalizationKey() {
            return get("body_loc_key");
        }

        public String[] getBodyLocalizationArgs() {
            return getArgs("body_loc_args");
        }

        public String getChannelId() {
            return get("android_channel_id");
        }

        public String getClickAction() {
            return get("click_action");
        }

        public String getColor() {
            return get("color");
        }

        public String getIcon() {
            return get("icon");
        }

        public Uri getImageUrl() {
            return getUri("image");
        }

        public Uri getLink() {
            return getUri("link");
        }

        public String getSound() {
            return get("sound");
        }

        public String getTag() {
            return get("tag");
        }
    }
}
