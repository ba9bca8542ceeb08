/*
 * Turns a tunnel state value into a status notification: for UP it posts an ongoing high-priority
 * notification that opens ConnectActivity, and for any other state it cancels the app's
 * notifications. It takes its Context from the owning TunnelLocalDataSourceImpl and reads that
 * class's manufacturer list. On Android O and later it creates the notification channel before
 * either branch, so the channel exists when the notification is built.
 */
package app.tunnel;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alrario.app.R;
import com.alrario.app.presenter.ui.connect.ConnectActivity;
import com.wireguard.android.backend.b_2;

import java.util.Locale;

public final class TunnelStateNotifier implements b_2 {

    /**
     * Server id passed in by connect; returned from getName.
     */
    public final String name;
    public final TunnelLocalDataSourceImpl dataSource;

    public TunnelStateNotifier(String name, TunnelLocalDataSourceImpl dataSource)  {
        this.name = name;
        this.dataSource = dataSource;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void a(b_2.a_2 newState) {
        NotificationCompat.Builder notificationBuilder;

        Context context = dataSource.context;

        // From M the typed lookup is used; below M the service name is resolved first, and the
        // manager is null if no name is found.
        Object service;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            service = ContextCompat.getSystemService(context, NotificationManager.class);
        } else {
            // look up the registered service name, then the service
            String serviceName;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                serviceName = ContextCompat.getSystemServiceName(context, NotificationManager.class);
            } else {
                serviceName = ContextCompat.getSystemServiceName(context, NotificationManager.class);
            }
            service = serviceName != null ? context.getSystemService(serviceName) : null;
        }
        NotificationManager notificationManager = (NotificationManager) service;

        // Recreated on every state change; this id resource must match the one given to the
        // builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = context.getString(R.string.notification_channel_name);
            String description = context.getString(R.string.notification_channel_description);

            NotificationChannel notificationChannel = new NotificationChannel(context.getString(R.string.notification_channel_id), name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(description);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // With a null manager both branches return early, so nothing is shown or cancelled.
        switch (newState) {
            case UP:
                if (notificationManager == null) {
                    return;
                }

                notificationBuilder = new NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id));
                notificationBuilder.setContentTitle(context.getString(R.string.notification_message_title));
                notificationBuilder.setSmallIcon(R.drawable.ic_openmax_logo);
                notificationBuilder.setOngoing(true);
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
                notificationBuilder.setPriority(Notification.PRIORITY_MAX);

                // Tapping opens ConnectActivity with its parent stack; request code 0 with
                // FLAG_UPDATE_CURRENT makes each UP reuse and refresh the same PendingIntent.
                TaskStackBuilder t = TaskStackBuilder.create(context);
                t.addNextIntentWithParentStack(new Intent(context, ConnectActivity.class));
                PendingIntent pi = t.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
                notificationBuilder.setContentIntent(pi);

                if (TunnelLocalDataSourceImpl.manufacturers.contains(Build.MANUFACTURER.toLowerCase(Locale.ROOT)))
                    notificationBuilder.setContentText(context.getString(R.string.notification_message_description));
                // Fixed id 0, so a repeated UP replaces the earlier notification instead of adding
                // another.
                notificationManager.notify(0, notificationBuilder.build());
                break;

            default:
                if (notificationManager == null) {
                    return;
                }
                // cancelAll removes every notification this app posted, not only id 0.
                notificationManager.cancelAll();
                break;
        }
    }
}
