/*
 * Hosts the video player outside any activity. onCreate goes foreground with PlaybackNotifier's
 * notification and computes three bounds from the screen size. It then adds the inflated overlay
 * window at the minimized bounds, starts the player view, attaches to PlaybackController and
 * subscribes forever to four LiveData. The touch, observer and listener helpers receive this
 * service and work on it through its getters and setters, so the window, layoutParams, the player
 * and the current Emplacement are state they share. onDestroy undoes onCreate.
 */
package com.cydadex.musicplayer.services;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.device.DensityUtils;
import com.cydadex.musicplayer.player.BottomEmplacement;
import com.cydadex.musicplayer.player.Emplacement;
import com.cydadex.musicplayer.player.FloatingEmplacement;
import com.cydadex.musicplayer.player.PlaybackController;
import com.cydadex.musicplayer.player.TopEmplacement;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Foreground service that draws the YouTube player in an overlay window. The window takes the
 * placement the controller publishes and follows the panel drag, the side-menu slide and the
 * progress value; on the floating placement the user drags it, taps it to open the app or drops it
 * on the close target to stop the service. The notification is PlaybackNotifier's.
 */
public final class VideoPlaybackService extends Service {
    private final String tag = "VideoPlaybackService";
    /**
     * A main-looper handler lent to the helpers for posted or delayed work. onDestroy clears all
     * of its pending callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View overlayView;
    private View closeView;
    private YouTubePlayerView playerView;
    private YouTubePlayer youTubePlayer;
    /**
     * Written only through setEmplacement, and null until the first call.
     */
    private Emplacement emplacement;
    /**
     * These bounds, in pixels, are built once in onCreate from the screen size at that moment and
     * are never rebuilt afterwards.
     */
    private TopEmplacement expandedBounds;
    private BottomEmplacement minimizedBounds;
    private FloatingEmplacement floatingBounds;
    private PlaybackNotifier notifier;
    private PlaybackListener playbackListener;
    /**
     * These helpers are constructed with the service before onCreate runs, while windowManager,
     * layoutParams and the views are still null.
     */
    private final OverlayVisibilityHandler overlayVisibilityHandler = new OverlayVisibilityHandler(this);
    private final PlayerLocationObserver<Object> locationObserver = new PlayerLocationObserver<>(this);
    private final DragPanelObserver<Object> dragPanelObserver = new DragPanelObserver<>(this);
    private final SlideObserver<Object> slideObserver = new SlideObserver<>(this);
    private final ProgressObserver<Object> progressObserver = new ProgressObserver<>(this);

    @Override
    public void onCreate() {
        super.onCreate();
        notifier = new PlaybackNotifier(this);
        // The notifier comes first because startForeground needs its notification, and that
        // notification needs the channel the notifier creates.
        startForeground(notifier.getNotificationId(), notifier.getNotification());

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Arguments are x, y, width and height: full width at 16:9, placed 80 dp from the top. A
        // 1080 px wide screen gives 1080 * 9 / 16 = 607 px of height, since integer division
        // truncates.
        expandedBounds = new TopEmplacement(0, DensityUtils.dpToPx(this, 80f), width, width * 9 / 16);
        // A 100 x 56 dp strip at the left edge whose bottom sits 18 dp above the screen bottom. At
        // 3 px per dp on a 2000 px tall screen, its top is 2000 - 168 - 54 = 1778.
        minimizedBounds = new BottomEmplacement(0,
                height - DensityUtils.dpToPx(this, 56f) - DensityUtils.dpToPx(this, 18f),
                DensityUtils.dpToPx(this, 100f), DensityUtils.dpToPx(this, 56f));
        // The floating window wraps its video (16:9), and the close target under it while dragged.
        floatingBounds = new FloatingEmplacement(DensityUtils.dpToPx(this, 16f), height / 2,
                DensityUtils.dpToPx(this, 200f), WindowManager.LayoutParams.WRAP_CONTENT);

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Inflated with no parent because the window manager, not a view tree, holds it. Its size
        // and position come from layoutParams.
        overlayView = LayoutInflater.from(this).inflate(R.layout.overlay_player, null);
        playerView = overlayView.findViewById(ViewIds.youtubePlayerView);
        closeView = overlayView.findViewById(ViewIds.btnClose);
        // Only the draggable view takes the touches that move, tap or drop the window;
        // PanelTouchListener works on layoutParams through this service.
        overlayView.findViewById(ViewIds.draggableView).setOnTouchListener(new PanelTouchListener(this));
        // Apps may not use TYPE_PHONE from API 26 and must use TYPE_APPLICATION_OVERLAY instead;
        // both types need the permission to draw over other apps.
        int type = Build.VERSION.SDK_INT >= 26
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // The same flags as PlayerLocationObserver sets for the panel placements.
        layoutParams = new WindowManager.LayoutParams(minimizedBounds.getWidth(),
                minimizedBounds.getHeight(), type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        // Top-start gravity makes x and y offsets from the screen's top-left corner, the same
        // origin the bounds use.
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.x = minimizedBounds.getX();
        layoutParams.y = minimizedBounds.getY();
        // Added once here and removed only in onDestroy. The window starts with the minimized size
        // and position.
        windowManager.addView(overlayView, layoutParams);

        playerView.addFullScreenListener(new FullscreenListener(this));
        playbackListener = new PlaybackListener(this);
        // getYouTubePlayer returns null until setYouTubePlayer is called, so its users must allow
        // for null.
        playerView.initialize(playbackListener);

        // The placement first: the other observers branch on it.
        PlaybackController.INSTANCE.getEmplacementLiveData().observeForever(locationObserver);
        // Attached only after the window and player view exist; onDestroy detaches before tearing
        // them down.
        PlaybackController.INSTANCE.attach(this);
        DragPanelInfoLiveData.INSTANCE.observeForever(dragPanelObserver);
        SlideOffsetLiveData.INSTANCE.observeForever(slideObserver);
        ProgressLiveData.INSTANCE.observeForever(progressObserver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the system kills the service, it is not recreated until something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service only runs as a started service.
        return null;
    }

    @Override
    public void onDestroy() {
        PlaybackController.INSTANCE.detach(this);
        PlaybackController.INSTANCE.getEmplacementLiveData().removeObserver(locationObserver);
        DragPanelInfoLiveData.INSTANCE.removeObserver(dragPanelObserver);
        SlideOffsetLiveData.INSTANCE.removeObserver(slideObserver);
        ProgressLiveData.INSTANCE.removeObserver(progressObserver);
        // Drops every pending callback of the handler, so none runs against the removed window.
        handler.removeCallbacksAndMessages(null);
        notifier.release();
        // The reverse of onCreate's order: the window is removed first, then the player view is
        // released.
        windowManager.removeView(overlayView);
        playerView.release();
        super.onDestroy();
    }

    /** A touch whose finger moved no further than the touch slop either way. */
    public boolean isTap(float startX, float endX, float startY, float endY) {
        // Touch slop is in pixels for this display. A move of exactly slop still counts as a tap,
        // so with a slop of 24 px a 24 px drift is a tap and a 25 px drift is not.
        int slop = ViewConfiguration.get(this).getScaledTouchSlop();
        return Math.abs(endX - startX) <= slop && Math.abs(endY - startY) <= slop;
    }

    public void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            playerView.enterFullScreen();
        } else {
            playerView.exitFullScreen();
        }
    }

    public String getTag() {
        return tag;
    }

    public Handler getHandler() {
        return handler;
    }

    public WindowManager getWindowManager() {
        return windowManager;
    }

    public WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public View getOverlayView() {
        return overlayView;
    }

    public View getCloseView() {
        return closeView;
    }

    public YouTubePlayerView getPlayerView() {
        return playerView;
    }

    public YouTubePlayer getYouTubePlayer() {
        return youTubePlayer;
    }

    /**
     * Only stores the player; nothing here reacts to the change.
     */
    public void setYouTubePlayer(YouTubePlayer youTubePlayer) {
        this.youTubePlayer = youTubePlayer;
    }

    public Emplacement getEmplacement() {
        return emplacement;
    }

    public void setEmplacement(Emplacement emplacement) {
        // Only stores the value; the window moves only when layoutParams is changed and applied.
        this.emplacement = emplacement;
    }

    public TopEmplacement getExpandedBounds() {
        return expandedBounds;
    }

    public BottomEmplacement getMinimizedBounds() {
        return minimizedBounds;
    }

    public FloatingEmplacement getFloatingBounds() {
        return floatingBounds;
    }

    public PlaybackListener getPlaybackListener() {
        return playbackListener;
    }

    public PlaybackNotifier getNotifier() {
        return notifier;
    }

    /** Shows or hides the window (and pauses or plays a second later). */
    public OverlayVisibilityHandler getOverlayVisibilityHandler() {
        return overlayVisibilityHandler;
    }
}
