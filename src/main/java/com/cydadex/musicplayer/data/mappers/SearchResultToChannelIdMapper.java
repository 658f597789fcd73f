/*
 * Extracts the channel id from a search result's id block into a ChannelId, returning directly
 * without suspending.
 */
package com.cydadex.musicplayer.data.mappers;

import com.cydadex.musicplayer.data.enteties.ChannelId;
import com.cydadex.musicplayer.data.models.YTBSearchResult;
import com.cydadex.musicplayer.data.models.YTBSearchResultId;

import kotlin.coroutines.Continuation;

public final class SearchResultToChannelIdMapper implements Mapper<YTBSearchResult, ChannelId> {

    public SearchResultToChannelIdMapper() {

    };


    @Override
    public Object map(YTBSearchResult from, Continuation<? super ChannelId> continuation) {

        // A missing id block or channel id yields a ChannelId holding an empty string rather than
        // null.
        String channelId = "";

        YTBSearchResultId id = from.getId();
        if(id != null) {

            String resultChannelId = id.getChannelId();
            if(resultChannelId != null) {

                channelId = resultChannelId;
            }
        }

        return new ChannelId(channelId);
    }
}
