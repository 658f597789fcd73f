/*
 * Dagger factory: getInstance always returns one shared factory, while get builds a new
 * ChannelToArtistMapper on every call, so mappers are never shared between injections.
 */
package com.cydadex.musicplayer.data.mappers;

import dagger.internal.Factory;

public final class ChannelToArtistMapperFactory implements Factory<ChannelToArtistMapper> {

    private static final ChannelToArtistMapperFactory INSTANCE = new ChannelToArtistMapperFactory();

    public static ChannelToArtistMapperFactory getInstance() {

        return INSTANCE;
    }

    @Override
    public ChannelToArtistMapper get() {

        return new ChannelToArtistMapper();
    }
}
