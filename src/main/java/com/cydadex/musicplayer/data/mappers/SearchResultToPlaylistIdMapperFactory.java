package com.cydadex.musicplayer.data.mappers;

import d.a.b_2;

public final class SearchResultToPlaylistIdMapperFactory implements b_2<SearchResultToPlaylistIdMapper> {

    /**
     * One shared factory, but get() still builds a new mapper on every call.
     */
    private static final SearchResultToPlaylistIdMapperFactory INSTANCE = new SearchResultToPlaylistIdMapperFactory();

    public static SearchResultToPlaylistIdMapperFactory getInstance() {

        return INSTANCE;
    }

    @Override
    public SearchResultToPlaylistIdMapper get() {

        return new SearchResultToPlaylistIdMapper();
    }
}
