package com.cydadex.musicplayer.data.mappers;

import d.a.b_2;

public final class PlaylistItemToTrackMapperFactory implements b_2<PlaylistItemToTrackMapper> {

    /**
     * One shared factory, but get() still builds a new mapper on every call.
     */
    private static final PlaylistItemToTrackMapperFactory INSTANCE = new PlaylistItemToTrackMapperFactory();

    public static PlaylistItemToTrackMapperFactory getInstance() {

        return INSTANCE;
    }

    @Override
    public PlaylistItemToTrackMapper get() {

        return new PlaylistItemToTrackMapper();
    }
}
