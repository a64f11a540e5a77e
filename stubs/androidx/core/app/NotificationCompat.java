// Stand-in for NotificationCompat.Builder: builds a framework Notification.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {

    public static class Builder {
        public final Context mContext;
        public final String mChannelId;
        /** The notification being built; its icon is the small icon. */
        public Notification mNotification = new Notification();
        public boolean mShowWhen = true;
        public int mPriority;
        public PendingIntent mContentIntent;
        public CharSequence mContentTitle;
        public CharSequence mContentText;

        public Builder(Context context, String channelId) {
            mContext = context;
            mChannelId = channelId;
            mNotification.when = System.currentTimeMillis();
        }

        public Builder setContentTitle(CharSequence title) {
            mContentTitle = title;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            mContentText = text;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            if (autoCancel) {
                mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
            } else {
                mNotification.flags &= ~Notification.FLAG_AUTO_CANCEL;
            }
            return this;
        }

        /**
         * This stub has no setSmallIcon, unlike the library's Builder, so the icon is read from
         * the public mNotification field.
         */
        public Notification build() {
            // Uses the framework builder with a channel id, which needs API 26, whereas
            // NotificationCompat also works on older releases.
            return new Notification.Builder(mContext, mChannelId)
                    .setSmallIcon(mNotification.icon)
                    .setWhen(mNotification.when)
                    .setShowWhen(mShowWhen)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setAutoCancel((mNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .setPriority(mPriority)
                    .setContentIntent(mContentIntent)
                    .build();
        }
    }
}
