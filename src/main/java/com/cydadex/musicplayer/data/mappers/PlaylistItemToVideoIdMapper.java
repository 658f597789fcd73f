/*
 * Pulls the video id from a playlist item's content details into a VideoId, returning directly
 * without suspending.
 */
package com.cydadex.musicplayer.data.mappers;

import com.cydadex.musicplayer.data.enteties.VideoId;
import com.cydadex.musicplayer.data.models.YTBPlaylistItem;
import com.cydadex.musicplayer.data.models.YTBPlaylistItemContentDetail;

import kotlin.coroutines.Continuation;

public final class PlaylistItemToVideoIdMapper implements Mapper<YTBPlaylistItem, VideoId> {

    public PlaylistItemToVideoIdMapper() {

    };


    @Override
    public Object map(YTBPlaylistItem from, Continuation<? super VideoId> continuation) {

        // Stays empty when contentDetails or videoId is null, so a VideoId is produced even for an
        // item with no video id.
        String id = "";

        YTBPlaylistItemContentDetail contentDetail = from.getContentDetails();
        if(contentDetail != null) {

            String videoId = contentDetail.getVideoId();
            if(videoId != null) {

                id = videoId;
            }
        }

        return new VideoId(id);
    }
}
