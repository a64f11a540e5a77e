/*
 * Turns a Firebase Cloud Messaging data message into a local notification. The notification counts
 * apps from BillionAppUtils' list that are not installed on the device. A message is acted on only
 * when it carries "topic_action", its "pkg_name" equals this app's package, the action is
 * "launch_hourly" and the device's current hour equals launchHour. The notification opens
 * MainActivity with the action passed as an extra. Every received message is logged, and so is its
 * notification body when present. New registration tokens are only logged.
 */
package com.gardadex.installedapps.billion.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.gardadex.installedapps.billion.MainActivity;
import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.billionapps.BillionAppInfo;
import com.gardadex.installedapps.billion.billionapps.BillionAppUtils;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    // Hour of day (0-23) at which the hourly launch notification is shown
    public Integer launchHour = 15;

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Log.d("FirebaseMessaging", "From: " + remoteMessage.bundle.getString("from"));

        // Check if message contains a data payload.
        Map<String, String> data = remoteMessage.getData();
        // An empty data map skips all action handling, but the notification payload below is still
        // checked and logged.
        if (data.size() > 0) {
            Log.d("FirebaseMessaging", "Message data payload: " + remoteMessage.getData());

            if(data.containsKey("topic_action")) {
                String packageName = data.get("pkg_name");
                // A missing "pkg_name" also returns here, since equals(null) is false. This return
                // skips the notification-payload log at the end of the method too.
                if(!getPackageName().equals(packageName)) {
                    return;
                }

                String topicAction = data.get("topic_action");
                if("launch_hourly".equals(topicAction)) {
                    String appName = this.getString(R.string.app_name);
                    Calendar calendar = Calendar.getInstance();
                    // HOUR_OF_DAY is the 0-23 local hour. With launchHour 15, a message received
                    // at 15:40 passes and one at 16:05 is ignored, so only messages arriving
                    // during that one hour of the day produce a notification.
                    int hour24hrs = calendar.get(Calendar.HOUR_OF_DAY);
                    if(launchHour != null && hour24hrs == launchHour) {
                        PackageManager packageManager = getPackageManager();
                        List<BillionAppInfo> list = BillionAppUtils.getBillionAppInfoList(this);
                        int count = 0;
                        // Counts list entries whose package is not found on the device. For
                        // example, with 5 listed apps of which 2 are installed, count becomes 3,
                        // and that number is formatted into the notification text.
                        for(BillionAppInfo billionAppInfo : list) {
                            if(BillionAppUtils.doesPackageExist(packageManager, billionAppInfo.pkg_name)) {
                                continue;
                            }
                            count++;
                        }
                        // When every listed app is already installed, no notification is shown.
                        if(count != 0) {
                            String text = this.getString(R.string.notification_topic_launch_hourly, count);
                            Intent intent = new Intent(this, MainActivity.class);
                            intent.putExtra("topic_action", topicAction);
                            // CLEAR_TOP closes any activities above an existing MainActivity in
                            // the task, so the tap returns to it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            int requestID = 0;
                            // FLAG_ONE_SHOT lets the intent be sent once. FLAG_IMMUTABLE gives the
                            // mutability flag that Android 12 and later require for
                            // PendingIntents.
                            int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
                            PendingIntent pendingIntent = PendingIntent.getActivity(this, requestID /* Request code */, intent, flags);

                            String channelId = getString(R.string.default_notification_channel_id);
                            // The builder and the channel created below must use the same
                            // channelId, or the notification would not appear on Android 8 and
                            // later.
                            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
                            notificationBuilder.mNotification.icon = R.mipmap.ic_launcher;
                            notificationBuilder.setContentTitle(appName);
                            notificationBuilder.setContentText(text);
                            notificationBuilder.setAutoCancel(true);
                            notificationBuilder.mShowWhen = true;
                            notificationBuilder.mPriority = Notification.PRIORITY_MAX;
                            notificationBuilder.mContentIntent = pendingIntent;

                            NotificationManager notificationManager =
                                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                            // Since android Oreo notification channel is needed.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                String channelHumanReadableTitle = "Channel human readable title";
                                NotificationChannel channel = new NotificationChannel(channelId,
                                        channelHumanReadableTitle,
                                        NotificationManager.IMPORTANCE_DEFAULT);
                                // Creating a channel with an id that already exists does not add a
                                // second one, so repeating this on every message is harmless.
                                notificationManager.createNotificationChannel(channel);
                            }

                            // The fixed id 0 makes each new notification replace the previous one
                            // instead of stacking.
                            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
                        }
                    }
                }
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("FirebaseMessaging", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

    }

    /**
     * Called if FCM registration token is updated.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        // The token is only logged here and is not sent anywhere.
        Log.d("FirebaseMessaging", "Refreshed token: " + token);
    }

}
