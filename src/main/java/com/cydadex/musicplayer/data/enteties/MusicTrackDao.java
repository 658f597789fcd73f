/*
 * Declares the track store's operations: observe every stored track, insert one track, and delete
 * by youtubeId.
 */
package com.cydadex.musicplayer.data.enteties;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface MusicTrackDao {
    LiveData<List<MusicTrack>> getAllTracks();

    void insertTrack(MusicTrack track);

    void deleteByYoutubeId(String youtubeId);
}
