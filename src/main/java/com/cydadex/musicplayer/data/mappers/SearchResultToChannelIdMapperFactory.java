package com.cydadex.musicplayer.data.mappers;

import d.a.b_2;

public final class SearchResultToChannelIdMapperFactory implements b_2<SearchResultToChannelIdMapper> {

    /**
     * One shared factory, but get() still builds a new mapper on every call.
     */
    private static final SearchResultToChannelIdMapperFactory INSTANCE = new SearchResultToChannelIdMapperFactory();

    public static SearchResultToChannelIdMapperFactory getInstance() {

        return INSTANCE;
    }

    @Override
    public SearchResultToChannelIdMapper get() {

        return new SearchResultToChannelIdMapper();
    }
}
