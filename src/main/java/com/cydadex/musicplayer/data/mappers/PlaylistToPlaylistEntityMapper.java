/*
 * Turns a playlist record into a PlaylistSummary of id, title, item count and thumbnail URL.
 * Absent strings become empty and an absent count becomes 0, so no field of the summary is null.
 * The result is returned directly, and the continuation is unused.
 */
package com.cydadex.musicplayer.data.mappers;

import com.cydadex.musicplayer.data.enteties.PlaylistSummary;
import com.cydadex.musicplayer.data.models.ThumbnailsKt;
import com.cydadex.musicplayer.data.models.YTBPlaylist;
import com.cydadex.musicplayer.data.models.YTBPlaylistContentDetail;
import com.cydadex.musicplayer.data.models.YTBPlaylistSnippet;
import com.cydadex.musicplayer.data.models.YTThumbnails;

import kotlin.coroutines.Continuation;

public final class PlaylistToPlaylistEntityMapper implements Mapper<YTBPlaylist, PlaylistSummary> {

    public PlaylistToPlaylistEntityMapper() {

    };


    @Override
    public Object map(YTBPlaylist from, Continuation<? super PlaylistSummary> continuation) {

        String id = from.getId();
        if(id == null) {
            id = "";
        }

        String title = "";

        YTBPlaylistSnippet snippet = from.getSnippet();
        if(snippet != null) {

            String snippetTitle = snippet.getTitle();
            if(snippetTitle != null) {

                title = snippetTitle;
            }
        }

        // Zero also stands for a missing count, so a playlist reported as empty and one with no
        // count look the same.
        int itemCount = 0;

        YTBPlaylistContentDetail contentDetails = from.getContentDetails();
        if(contentDetails != null) {

            Integer count = contentDetails.getItemCount();
            if(count != null) {

                // Unboxes the Integer; the null check above keeps this from throwing.
                itemCount = count;
            }
        }

        String thumbnailUrl = "";

        snippet = from.getSnippet();
        if(snippet != null) {

            YTThumbnails thumbnails = snippet.getThumbnails();
            if(thumbnails != null) {

                String url = ThumbnailsKt.thumbnailUrl(thumbnails);
                if(url != null) {

                    thumbnailUrl = url;
                }
            }
        }

        return new PlaylistSummary(id, title, itemCount, thumbnailUrl);
    }
}
