// Stand-in for the FirebaseMessagingService base: a Service whose onMessageReceived() takes a
// received message and onNewToken() a new token; the push service cannot be reached, so nothing
// calls them but the app or a test.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
