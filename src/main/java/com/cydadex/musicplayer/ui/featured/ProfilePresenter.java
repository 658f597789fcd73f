/*
 * Serves as the factory handed to the ViewModelProvider for FeaturedFragment. It holds the
 * HomeRepository given at construction and passes it to every view model it makes.
 */
package com.cydadex.musicplayer.ui.featured;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cydadex.musicplayer.repository.HomeRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel factory for [FeaturedFragment]: builds the FeaturedViewModel on the home repository.
 */
public final class ProfilePresenter extends ViewModelProvider.NewInstanceFactory {

    private final HomeRepository homeRepository;

    public ProfilePresenter(HomeRepository homeRepository) {
        Intrinsics.checkParameterIsNotNull(homeRepository, "homeRepository");
        this.homeRepository = homeRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        // modelClass is only checked for null: every call builds a new FeaturedViewModel, and
        // because T is erased the unchecked cast cannot fail here.
        return (T) new FeaturedViewModel(this.homeRepository);
    }
}
