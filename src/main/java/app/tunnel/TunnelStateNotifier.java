package app.tunnel;

import a0.j_2;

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

/**
 * Shows an ongoing notification while the tunnel is UP. Any other state removes all of this app's
 * notifications.
 */
public final class TunnelStateNotifier implements b_2 {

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
        j_2 notificationBuilder;

        Context context = dataSource.context;

        Object service;
        if (Build.VERSION.SDK_INT >= 23) {
            service = b0.a_2.c_2.c(context, NotificationManager.class);
        } else {
            // look up the registered service name, then the service
            String serviceName;
            if (Build.VERSION.SDK_INT >= 23) {
                serviceName = b0.a_2.c_2.d(context, NotificationManager.class);
            } else {
                serviceName = b0.a_2.e_2.a.get(NotificationManager.class);
            }
            service = serviceName != null ? context.getSystemService(serviceName) : null;
        }
        NotificationManager notificationManager = (NotificationManager) service;

        // The channel is created on every state change. On API 26+ re-creating an existing id does
        // not reset the importance the user chose.
        if (Build.VERSION.SDK_INT >= 26) {
            String name = context.getString(R.string.notification_channel_name);
            String description = context.getString(R.string.notification_channel_description);

            NotificationChannel notificationChannel = new NotificationChannel(context.getString(R.string.notification_channel_id), name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(description);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        switch (newState) {
            case UP:
                // Without a notification manager the state change is silently ignored.
                if (notificationManager == null) {
                    return;
                }

                notificationBuilder = new j_2(context, context.getString(R.string.notification_channel_id));
                notificationBuilder.c(context.getString(R.string.notification_message_title));
                notificationBuilder.n.icon = R.drawable.ic_openmax_logo;
                // An ongoing notification cannot be swiped away while the tunnel is up.
                notificationBuilder.d(Notification.FLAG_ONGOING_EVENT, true);
                notificationBuilder.k = b0.a_2.b(context, R.color.colorPrimary);
                notificationBuilder.h = Notification.PRIORITY_MAX;

                TaskStackBuilder t = TaskStackBuilder.create(context);
                t.addNextIntentWithParentStack(new Intent(context, ConnectActivity.class));
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls
                // instead of creating a new one each time.
                PendingIntent pi = t.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
                notificationBuilder.g = pi;

                // The extra description text is added only for the listed manufacturers.
                if (TunnelLocalDataSourceImpl.manufacturers.contains(Build.MANUFACTURER.toLowerCase(Locale.ROOT)))
                    notificationBuilder.b(context.getString(R.string.notification_message_description));
                // The fixed id 0 makes each UP replace the earlier notification rather than stack
                // a new one.
                notificationManager.notify(0, notificationBuilder.a());
                break;

            default:
                if (notificationManager == null) {
                    return;
                }
                // cancelAll clears every notification the app posted, not only id 0.
                notificationManager.cancelAll();
                break;
        }
    }
}
