/*
 * Turns a channel record into a MediaItem of id, title, country code and thumbnail URL, using
 * empty strings for any value that is absent. It returns the result directly without suspending;
 * the continuation is not used.
 */
package com.cydadex.musicplayer.data.mappers;

import com.cydadex.musicplayer.data.enteties.MediaItem;
import com.cydadex.musicplayer.data.models.ThumbnailsKt;
import com.cydadex.musicplayer.data.models.YTBChannel;
import com.cydadex.musicplayer.data.models.YTBChannelSnippet;
import com.cydadex.musicplayer.data.models.YTThumbnails;

import kotlin.coroutines.Continuation;

public final class ChannelToChannelEntityMapper implements Mapper<YTBChannel, MediaItem> {

    public ChannelToChannelEntityMapper() {

    };


    @Override
    public Object map(YTBChannel from, Continuation<? super MediaItem> continuation) {

        String id = from.getId();
        if(id == null) {
            id = "";
        }

        // Always empty, since nothing here reads a country code from the channel.
        String countryCode = "";

        String title = "";

        // Title stays empty when the snippet or its title is null.
        YTBChannelSnippet snippet = from.getSnippet();
        if(snippet != null) {

            String snippetTitle = snippet.getTitle();
            if (snippetTitle != null) {

                title = snippetTitle;
            }
        }

        String thumbnailUrl = "";

        snippet = from.getSnippet();
        if(snippet != null) {

            YTThumbnails thumbnails = snippet.getThumbnails();
            if(thumbnails != null) {

                // Which thumbnail is chosen is left to thumbnailUrl; a null result keeps the empty
                // default.
                String url = ThumbnailsKt.thumbnailUrl(thumbnails);
                if(url != null) {

                    thumbnailUrl = url;
                }
            }
        }

        // Arguments go in the order id, title, country code, thumbnail, unlike the Artist mapper,
        // which puts title first.
        return new MediaItem(id, title, countryCode, thumbnailUrl);
    }
}
