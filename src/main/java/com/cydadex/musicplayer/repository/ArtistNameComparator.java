/*
 * Compares elements as Artists by name.
 */
package com.cydadex.musicplayer.repository;

import com.cydadex.musicplayer.data.models.Artist;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders artists by name.
public final class ArtistNameComparator<T> implements Comparator<T> {
  @Override
  public final int compare(T paramT1, T paramT2) {
    // Each argument is cast to Artist, so other element types throw ClassCastException;
    // compareValues puts a null name before any non-null one.
    return ComparisonsKt.compareValues(((Artist)paramT1).getName(), ((Artist)paramT2).getName());
  }
}
