/*
 * Seeks playback only when the user releases the seek bar. It converts the bar's percentage back
 * into a position in the track captured at construction.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.widget.SeekBar;

import com.cydadex.musicplayer.data.enteties.DurationUtils;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.player.PlaybackController;

import org.jetbrains.annotations.Nullable;

public final class SeekBarTouchListener implements SeekBar.OnSeekBarChangeListener {
    final MusicTrack $track;

    SeekBarTouchListener(MusicTrack musicTrack) {
        this.$track = musicTrack;
    }

    @Override
    public void onProgressChanged(@Nullable SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(@Nullable SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(@Nullable SeekBar seekBar) {
        if (seekBar != null) {
            // This is the inverse of ProgressObserver's mapping. Progress 25 on a duration of 120
            // gives 25 × 120 / 100 = 30. Multiplying before dividing keeps 25 / 100 from
            // truncating to 0.
            long position = seekBar.getProgress() * DurationUtils.durationOf(this.$track) / 100;
            // Mask 2: the second argument takes its default value
            PlaybackController.INSTANCE.seekTo(position);
        }
    }
}
