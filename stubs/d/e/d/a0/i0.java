// Stand-in for the Firebase Messaging RemoteMessage: read from the Bundle the message came in.
package d.e.d.a0;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class i0 {
    public final Bundle l;

    public i0(Bundle bundle) {
        this.l = bundle;
    }

    // the data payload: the string extras other than the message's own keys
    public Map<String, String> i() {
        Map<String, String> data = new HashMap<>();
        for (String key : l.keySet()) {
            Object value = l.get(key);
            if (value instanceof String && !key.equals("from") && !key.equals("collapse_key")
                    && !key.equals("message_type") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    // the notification payload, or null when the message has none
    public Notification k() {
        if (l.containsKey("gcm.notification.body") || "1".equals(l.getString("gcm.n.e"))) {
            return new Notification(l.getString("gcm.notification.body"));
        }
        return null;
    }

    public static class Notification {
        // the body
        public final String a;

        public Notification(String body) {
            this.a = body;
        }
    }
}
