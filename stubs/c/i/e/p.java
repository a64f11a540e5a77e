// Stand-in for NotificationCompat.Builder: builds a framework Notification.
package c.i.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class p {
    public final Context context;
    public final String channelId;
    /** The notification being built; its icon is the small icon. */
    public Notification y = new Notification();
    /** Show when. */
    public boolean z = true;
    /** Priority. */
    public int j;
    /** Content intent. */
    public PendingIntent g;
    public CharSequence title;
    public CharSequence text;

    public p(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        y.when = System.currentTimeMillis();
    }

    /**
     * Sets the title.
     */
    public p e(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * Sets the text.
     */
    public p d(CharSequence text) {
        this.text = text;
        return this;
    }

    /**
     * Sets auto cancel.
     */
    public p c(boolean autoCancel) {
        if (autoCancel) {
            y.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            y.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
        return this;
    }

    /**
     * Builds the notification.
     */
    public Notification a() {
        return new Notification.Builder(context, channelId)
                .setSmallIcon(y.icon)
                .setWhen(y.when)
                .setShowWhen(z)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel((y.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setPriority(j)
                .setContentIntent(g)
                .build();
    }
}
