/*
 * Turns each playback progress value, read as seconds, into an elapsed-time label. It also sets a
 * seek bar position for the current track.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.data.enteties.DurationUtils;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.player.PlaybackController;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

final class ProgressObserver<T> implements Observer<Float> {
    final PlayerFragment fragment;

    ProgressObserver(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override
    public final void onChanged(Float f) {
        f = (float) f;
        // l is the seconds part below a whole minute, and the minutes are f / 60; both are
        // truncated. For example, 125.7 gives 2 minutes and l = 5, shown as 2:05 because %02d pads
        // the seconds.
        int l = (int) (f % ((float) 60));
        TextView txtElapsedTime = (TextView) this.fragment.findView(ViewIds.txtElapsedTime);
        Intrinsics.checkExpressionValueIsNotNull(txtElapsedTime, "txtElapsedTime");
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String format = String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf((int) (f / ((float) 60))), Integer.valueOf(l)}, 2));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        txtElapsedTime.setText(format);
        MusicTrack currentTrack = PlaybackController.INSTANCE.getCurrentTrack();
        // With no current track, only the label updates and the seek bar keeps its last position.
        if (currentTrack != null) {
            Intrinsics.checkExpressionValueIsNotNull(currentTrack, "currentTrack");
            SeekBar seekBarDuration = (SeekBar) this.fragment.findView(ViewIds.seekBarDuration);
            Intrinsics.checkExpressionValueIsNotNull(seekBarDuration, "seekBarDuration");
            // The bar gets f as a percentage of durationOf(currentTrack), truncated. An f of 30
            // against a duration of 120 gives 30 × 100 / 120 = 25.
            seekBarDuration.setProgress((int) ((f * 100.0f) / DurationUtils.durationOf(currentTrack)));
        }
    }
}
