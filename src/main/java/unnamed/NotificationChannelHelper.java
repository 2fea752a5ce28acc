/*
 * Builds a notification channel in single steps: prepare checks the platform level, createChannel
 * makes a channel at default importance, and the other methods turn on lights, their colour and
 * vibration. Callers need prepare first, because NotificationChannel does not exist below API 26.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

/** Builds the app's notification channels, which exist from API 26. */
@TargetApi(26)
public final class NotificationChannelHelper {
    /**
     * Written as ARGB with a full alpha byte, the form setLightColor takes.
     */
    private static final int LIGHT_COLOR = 0xFF1565C0;

    private NotificationChannelHelper() {
    }

    /** Fails before API 26, where there are no channels to build. */
    public static void prepare() {
        if (Build.VERSION.SDK_INT < 26) {
            throw new UnsupportedOperationException("Notification channels need API 26");
        }
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setLightColor(NotificationChannel channel) {
        channel.setLightColor(LIGHT_COLOR);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
