/*
 * Turns a video record into a MusicTrack of id, title and duration, with empty strings for
 * anything missing. The thumbnail is applied through the setter after construction, only when a
 * URL is found. It returns the track directly, never suspending.
 */
package com.cydadex.musicplayer.data.mappers;

import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.data.models.ThumbnailsKt;
import com.cydadex.musicplayer.data.models.YTBVideo;
import com.cydadex.musicplayer.data.models.YTBVideoContentDetail;
import com.cydadex.musicplayer.data.models.YTBVideoSnippet;
import com.cydadex.musicplayer.data.models.YTThumbnails;

import kotlin.coroutines.Continuation;

public final class VideoToTrackMapper implements Mapper<YTBVideo, MusicTrack> {

    public VideoToTrackMapper() {

    }


    @Override
    public Object map(YTBVideo from, Continuation<? super MusicTrack> continuation) {

        // Unlike the playlist-item mapper, the id here is the video record's own id.
        String id = from.getId();
        if(id == null) {
            id = "";
        }

        String title = "";

        YTBVideoSnippet snippet = from.getSnippet();
        if(snippet != null) {

            String snippetTitle = snippet.getTitle();
            if(snippetTitle != null) {

                title = snippetTitle;
            }
        }

        String duration = "";

        YTBVideoContentDetail details = from.getContentDetails();
        if(details != null) {

            String videoDuration = details.getDuration();
            if(videoDuration != null) {

                // The duration is copied as the raw string from content details, with no parsing.
                duration = videoDuration;
            }
        }

        MusicTrack track = new MusicTrack(id, title, duration);

        // The snippet is fetched again; when it or its thumbnails are null, the track is returned
        // without calling the setter.
        snippet = from.getSnippet();

        if(snippet != null) {

            YTThumbnails thumbs = snippet.getThumbnails();

            if(thumbs != null) {

                String thumbnailUrl = ThumbnailsKt.thumbnailUrl(thumbs);

                if(thumbnailUrl != null) {

                    track.setThumbnailUrl(thumbnailUrl);
                }
            }
        }

        return track;
    }
}
