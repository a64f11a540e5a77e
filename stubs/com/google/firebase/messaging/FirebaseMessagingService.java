// Stand-in for the FirebaseMessagingService base: a Service whose f() takes a received message and
// h() a new token; the push service cannot be reached, so nothing calls them but the app or a test.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import d.e.d.a0.i0;

public class FirebaseMessagingService extends Service {

    // onMessageReceived
    public void f(i0 message) {
    }

    // onNewToken
    public void h(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
