/*
 * Dagger factory: getInstance always returns the one shared factory, while get builds a new
 * ChannelToChannelEntityMapper on every call, so no mapper is shared between injections.
 */
package com.cydadex.musicplayer.data.mappers;

import dagger.internal.Factory;

public final class ChannelToChannelEntityMapperFactory implements Factory<ChannelToChannelEntityMapper> {

    private static final ChannelToChannelEntityMapperFactory INSTANCE = new ChannelToChannelEntityMapperFactory();

    public static ChannelToChannelEntityMapperFactory getInstance() {

        return INSTANCE;
    }

    @Override
    public ChannelToChannelEntityMapper get() {

        return new ChannelToChannelEntityMapper();
    }
}
