/*
 * Builds the playback service's single ongoing notification once and keeps it. The constructor
 * does the setup in order: the channel, then the custom RemoteViews with one broadcast
 * PendingIntent per button, then the Notification, and last the receiver and two forever-observers
 * of the current track and the player state. The receiver and observers are built with this
 * notifier and reach the service, views, notification and manager through its getters. release()
 * undoes the registrations and must run exactly once.
 */
package com.cydadex.musicplayer.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.player.PlaybackController;

/**
 * The media notification of the playback service: title and image of the current track, the
 * play/pause icon, and prev / play-pause / next / quit buttons. Each button broadcasts its id under
 * Extras.actionKey(); ControlReceiver, registered here, turns it into a controller call.
 */
public final class PlaybackNotifier {
    /**
     * The channel created here and the builder share this id; on API 26 and later a notification
     * posted to a channel that does not exist is not shown.
     */
    private static final String CHANNEL_ID = "playback";
    /**
     * A custom action carried by every button intent and matched by the receiver's filter.
     * setPackage limits the broadcast to this app.
     */
    private static final String ACTION_CONTROL = "com.cydadex.musicplayer.action.CONTROL";
    /**
     * A notification posted again under the same id replaces the one shown instead of adding
     * another.
     */
    private static final int NOTIFICATION_ID = 1;

    private final Service service;
    private final NotificationManager notificationManager;
    private final RemoteViews remoteViews;
    private final Notification notification;
    /**
     * Field initializers run before the constructor body, so these helpers exist when the
     * constructor registers them.
     */
    private final ControlReceiver receiver = new ControlReceiver(this);
    private final MetadataObserver<Object> metadataObserver = new MetadataObserver<>(this);
    private final PlayPauseObserver<Object> playPauseObserver = new PlayPauseObserver<>(this);

    public static final class Extras {
        private Extras() {
        }

        public static String actionKey() {
            // Key of the int extra that actionIntent sets. Its value is the pressed button's view
            // id, such as R.id.action_next.
            return "action";
        }
    }

    public PlaybackNotifier(Service service) {
        this.service = service;
        this.notificationManager = (NotificationManager) service.getSystemService(Service.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. IMPORTANCE_LOW shows the notification without sound.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    service.getString(R.string.playback_channel), NotificationManager.IMPORTANCE_LOW));
        }
        // Each button's view id also serves as that button's action code.
        remoteViews = new RemoteViews(service.getPackageName(), R.layout.notification_player);
        remoteViews.setOnClickPendingIntent(R.id.action_prev, actionIntent(R.id.action_prev));
        remoteViews.setOnClickPendingIntent(R.id.action_play_pause, actionIntent(R.id.action_play_pause));
        remoteViews.setOnClickPendingIntent(R.id.action_next, actionIntent(R.id.action_next));
        remoteViews.setOnClickPendingIntent(R.id.action_quit, actionIntent(R.id.action_quit));
        // setContent makes the custom layout the whole notification body, and setOngoing keeps the
        // user from swiping it away.
        notification = new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_play)
                .setContent(remoteViews)
                .setOngoing(true)
                .build();
        // Registered on the service, so release() must unregister it from that same service.
        service.registerReceiver(receiver, new IntentFilter(ACTION_CONTROL));
        // observeForever ignores lifecycles, so these observers stay active until release()
        // removes them. Each observer is called at once if its LiveData already holds a value.
        PlaybackController.INSTANCE.getCurrentTrackLiveData().observeForever(metadataObserver);
        PlayerStateLiveData.INSTANCE.observeForever(playPauseObserver);
    }

    /**
     * The view id serves as both the extra value and the request code, which keeps the four
     * PendingIntents distinct. Extras are ignored when PendingIntents are compared, so with one
     * shared request code FLAG_UPDATE_CURRENT would give every button the last action.
     */
    private PendingIntent actionIntent(int action) {
        Intent intent = new Intent(ACTION_CONTROL).setPackage(service.getPackageName())
                .putExtra(Extras.actionKey(), action);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) {
            // FLAG_IMMUTABLE exists from API 23; with it, the sender of the broadcast cannot
            // change the intent's extras.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(service, action, intent, flags);
    }

    /** Stops listening; the service calls it when it is destroyed. */
    public void release() {
        // Removes the same observer instances added in the constructor; a different instance would
        // leave these registered and holding this notifier.
        PlaybackController.INSTANCE.getCurrentTrackLiveData().removeObserver(metadataObserver);
        PlayerStateLiveData.INSTANCE.removeObserver(playPauseObserver);
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so a second release() call fails.
        service.unregisterReceiver(receiver);
    }

    public Service getService() {
        return service;
    }

    public RemoteViews getRemoteViews() {
        return remoteViews;
    }

    public int getNotificationId() {
        return NOTIFICATION_ID;
    }

    public Notification getNotification() {
        return notification;
    }

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public ControlReceiver getReceiver() {
        return receiver;
    }
}
