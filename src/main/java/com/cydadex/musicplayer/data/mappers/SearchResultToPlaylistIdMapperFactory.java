/*
 * Dagger factory: getInstance always returns the one shared factory, while get builds a new
 * SearchResultToPlaylistIdMapper on every call, so no mapper is shared.
 */
package com.cydadex.musicplayer.data.mappers;

import dagger.internal.Factory;

public final class SearchResultToPlaylistIdMapperFactory implements Factory<SearchResultToPlaylistIdMapper> {

    private static final SearchResultToPlaylistIdMapperFactory INSTANCE = new SearchResultToPlaylistIdMapperFactory();

    public static SearchResultToPlaylistIdMapperFactory getInstance() {

        return INSTANCE;
    }

    @Override
    public SearchResultToPlaylistIdMapper get() {

        return new SearchResultToPlaylistIdMapper();
    }
}
