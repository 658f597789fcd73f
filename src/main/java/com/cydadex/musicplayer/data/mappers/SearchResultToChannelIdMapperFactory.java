/*
 * Dagger factory: getInstance always returns the one shared factory, while get builds a new
 * SearchResultToChannelIdMapper on every call, so no mapper is shared.
 */
package com.cydadex.musicplayer.data.mappers;

import dagger.internal.Factory;

public final class SearchResultToChannelIdMapperFactory implements Factory<SearchResultToChannelIdMapper> {

    private static final SearchResultToChannelIdMapperFactory INSTANCE = new SearchResultToChannelIdMapperFactory();

    public static SearchResultToChannelIdMapperFactory getInstance() {

        return INSTANCE;
    }

    @Override
    public SearchResultToChannelIdMapper get() {

        return new SearchResultToChannelIdMapper();
    }
}
