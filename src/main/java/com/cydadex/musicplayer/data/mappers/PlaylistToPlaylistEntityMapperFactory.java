/*
 * Dagger factory: getInstance always returns the one shared factory, while get builds a new
 * PlaylistToPlaylistEntityMapper on every call, so no mapper is shared.
 */
package com.cydadex.musicplayer.data.mappers;

import dagger.internal.Factory;

public final class PlaylistToPlaylistEntityMapperFactory implements Factory<PlaylistToPlaylistEntityMapper> {

    private static final PlaylistToPlaylistEntityMapperFactory INSTANCE = new PlaylistToPlaylistEntityMapperFactory();

    public static PlaylistToPlaylistEntityMapperFactory getInstance() {

        return INSTANCE;
    }

    @Override
    public PlaylistToPlaylistEntityMapper get() {

        return new PlaylistToPlaylistEntityMapper();
    }
}
