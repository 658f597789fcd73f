/*
 * Extracts the video id from a search result's id block into a VideoId, returning directly without
 * suspending.
 */
package com.cydadex.musicplayer.data.mappers;

import com.cydadex.musicplayer.data.enteties.VideoId;
import com.cydadex.musicplayer.data.models.YTBSearchResult;
import com.cydadex.musicplayer.data.models.YTBSearchResultId;

import kotlin.coroutines.Continuation;

public final class SearchResultToVideoIdMapper implements Mapper<YTBSearchResult, VideoId> {

    public SearchResultToVideoIdMapper() {

    };


    @Override
    public Object map(YTBSearchResult from, Continuation<? super VideoId> continuation) {

        // A missing id block or video id yields a VideoId holding an empty string rather than
        // null.
        String videoId = "";

        YTBSearchResultId id = from.getId();
        if(id != null) {

            String resultVideoId = id.getVideoId();
            if(resultVideoId != null) {

                videoId = resultVideoId;
            }
        }

        return new VideoId(videoId);
    }
}
