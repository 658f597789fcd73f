/*
 * Dagger factory: getInstance always returns one shared factory, and get builds a new
 * PlaylistItemToVideoIdMapper on each call, so mappers are never shared.
 */
package com.cydadex.musicplayer.data.mappers;

import dagger.internal.Factory;

public final class PlaylistItemToVideoIdMapperFactory implements Factory<PlaylistItemToVideoIdMapper> {

    private static final PlaylistItemToVideoIdMapperFactory INSTANCE = new PlaylistItemToVideoIdMapperFactory();

    public static PlaylistItemToVideoIdMapperFactory getInstance() {

        return INSTANCE;
    }

    @Override
    public PlaylistItemToVideoIdMapper get() {

        return new PlaylistItemToVideoIdMapper();
    }
}
