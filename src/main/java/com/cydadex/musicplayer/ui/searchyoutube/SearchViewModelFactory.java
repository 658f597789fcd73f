/*
 * Builds the search view model with its repository. create ignores the requested class and always
 * returns a SearchYoutubeViewModel, so the cast to T holds only when that class or a supertype is
 * requested.
 */
package com.cydadex.musicplayer.ui.searchyoutube;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cydadex.musicplayer.repository.SearchRepository;

public final class SearchViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final SearchRepository searchRepository;

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        return (T) new SearchYoutubeViewModel(this.searchRepository);
    }

    public SearchViewModelFactory(SearchRepository searchRepository) {
        super();
        this.searchRepository = searchRepository;
    }
}
