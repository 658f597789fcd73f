/*
 * Dagger factory: getInstance always returns one shared factory, and get builds a new
 * SearchResultToVideoIdMapper on each call, so mappers are never shared.
 */
package com.cydadex.musicplayer.data.mappers;

import dagger.internal.Factory;

public final class SearchResultToVideoIdMapperFactory implements Factory<SearchResultToVideoIdMapper> {

    private static final SearchResultToVideoIdMapperFactory INSTANCE = new SearchResultToVideoIdMapperFactory();

    public static SearchResultToVideoIdMapperFactory getInstance() {

        return INSTANCE;
    }

    @Override
    public SearchResultToVideoIdMapper get() {

        return new SearchResultToVideoIdMapper();
    }
}
