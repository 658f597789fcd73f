/*
 * Extracts the playlist id from a search result's id block into a PlaylistId, returning directly
 * without suspending.
 */
package com.cydadex.musicplayer.data.mappers;

import com.cydadex.musicplayer.data.enteties.PlaylistId;
import com.cydadex.musicplayer.data.models.YTBSearchResult;
import com.cydadex.musicplayer.data.models.YTBSearchResultId;

import kotlin.coroutines.Continuation;

public final class SearchResultToPlaylistIdMapper implements Mapper<YTBSearchResult, PlaylistId> {

    public SearchResultToPlaylistIdMapper() {

    };


    @Override
    public Object map(YTBSearchResult from, Continuation<? super PlaylistId> continuation) {

        // A missing id block or playlist id yields a PlaylistId holding an empty string rather
        // than null.
        String playlistId = "";

        YTBSearchResultId id = from.getId();
        if(id != null) {

            String resultPlaylistId = id.getPlaylistId();
            if(resultPlaylistId != null) {

                playlistId = resultPlaylistId;
            }
        }

        return new PlaylistId(playlistId);
    }
}
