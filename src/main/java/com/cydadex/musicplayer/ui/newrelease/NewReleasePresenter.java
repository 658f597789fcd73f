/*
 * A ViewModelProvider factory that gives every view model it creates the same NewReleaseRepository
 * it was constructed with.
 */
package com.cydadex.musicplayer.ui.newrelease;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cydadex.musicplayer.repository.NewReleaseRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel factory for [NewReleaseFragment]: builds the NewReleaseViewModel on the new-release
 * repository.
 */
public final class NewReleasePresenter extends ViewModelProvider.NewInstanceFactory {

    private final NewReleaseRepository repository;

    public NewReleasePresenter(NewReleaseRepository repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        // Whatever class is requested, a new NewReleaseViewModel is built, so callers must ask for
        // that class, because the cast is unchecked.
        return (T) new NewReleaseViewModel(this.repository);
    }
}
