/*
 * Dagger factory: getInstance always returns one shared factory, and get builds a new
 * PlaylistItemToTrackMapper on each call, so mappers are never shared.
 */
package com.cydadex.musicplayer.data.mappers;

import dagger.internal.Factory;

public final class PlaylistItemToTrackMapperFactory implements Factory<PlaylistItemToTrackMapper> {

    private static final PlaylistItemToTrackMapperFactory INSTANCE = new PlaylistItemToTrackMapperFactory();

    public static PlaylistItemToTrackMapperFactory getInstance() {

        return INSTANCE;
    }

    @Override
    public PlaylistItemToTrackMapper get() {

        return new PlaylistItemToTrackMapper();
    }
}
