/*
 * Dagger factory: getInstance always returns one shared factory, and get builds a new
 * VideoToTrackMapper on each call.
 */
package com.cydadex.musicplayer.data.mappers;

import dagger.internal.Factory;

public final class VideoToTrackMapperFactory implements Factory<VideoToTrackMapper> {

    private static final VideoToTrackMapperFactory INSTANCE = new VideoToTrackMapperFactory();

    public static VideoToTrackMapperFactory getInstance() {

        return INSTANCE;
    }

    @Override
    public VideoToTrackMapper get() {

        return new VideoToTrackMapper();
    }
}
