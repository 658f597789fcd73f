/*
 * Turns a playlist item into a MusicTrack whose id is the item's video id, not the item's own id.
 * A missing id or title becomes an empty string, the duration is always empty, and the thumbnail
 * is set afterwards only when a URL is found. It returns directly without suspending.
 */
package com.cydadex.musicplayer.data.mappers;

import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.data.models.ThumbnailsKt;
import com.cydadex.musicplayer.data.models.YTBPlaylistItem;
import com.cydadex.musicplayer.data.models.YTBPlaylistItemContentDetail;
import com.cydadex.musicplayer.data.models.YTBPlaylistItemSnippet;
import com.cydadex.musicplayer.data.models.YTThumbnails;

import kotlin.coroutines.Continuation;

public final class PlaylistItemToTrackMapper implements Mapper<YTBPlaylistItem, MusicTrack> {

    public PlaylistItemToTrackMapper() {

    };


    @Override
    public Object map(YTBPlaylistItem from, Continuation<? super MusicTrack> continuation) {

        String id = "";

        // A null contentDetails or videoId leaves the id empty.
        YTBPlaylistItemContentDetail contentDetail = from.getContentDetails();
        if(contentDetail != null) {

            String videoId = contentDetail.getVideoId();
            if(videoId != null) {

                id = videoId;
            }
        }

        String title = "";

        YTBPlaylistItemSnippet snippet = from.getSnippet();
        if(snippet != null) {

            String snippetTitle = snippet.getTitle();
            if(snippetTitle != null) {

                title = snippetTitle;
            }
        }

        // The third argument is the duration, always empty here since nothing on the item supplies
        // one.
        MusicTrack track = new MusicTrack(id, title, "");

        snippet = from.getSnippet();

        if(snippet != null) {

            YTThumbnails thumbs = snippet.getThumbnails();

            if(thumbs != null) {

                String thumbnailUrl = ThumbnailsKt.thumbnailUrl(thumbs);

                // When no URL is found the setter is skipped, so the track keeps whatever
                // thumbnail its constructor gave it.
                if(thumbnailUrl != null) {

                    track.setThumbnailUrl(thumbnailUrl);
                }
            }
        }

        return track;
    }
}
