/*
 * Turns a channel record into an Artist, replacing each missing id, title or thumbnail with an
 * empty string. The mapping runs straight through and returns the result directly, never
 * suspending, so the continuation goes unused.
 */
package com.cydadex.musicplayer.data.mappers;

import com.cydadex.musicplayer.data.models.Artist;
import com.cydadex.musicplayer.data.models.ThumbnailsKt;
import com.cydadex.musicplayer.data.models.YTBChannel;
import com.cydadex.musicplayer.data.models.YTBChannelSnippet;
import com.cydadex.musicplayer.data.models.YTThumbnails;

import kotlin.coroutines.Continuation;

public final class ChannelToArtistMapper implements Mapper<YTBChannel, Artist> {

    public ChannelToArtistMapper() {

    };


    @Override
    public Object map(YTBChannel from, Continuation<? super Artist> continuation) {

        String id = from.getId();
        if(id == null) {
            id = "";
        }

        String title = "";

        YTBChannelSnippet snippet = from.getSnippet();
        if(snippet != null) {

            String snippetTitle = snippet.getTitle();
            if (snippetTitle != null) {

                title = snippetTitle;
            }
        }

        String thumbnailUrl = "";

        // The snippet is read again for the thumbnail; a null snippet leaves both title and
        // thumbnail empty.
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

        // Argument order is title, an always-empty second field, id, then thumbnail URL.
        return new Artist(title, "", id, thumbnailUrl);
    }
}
