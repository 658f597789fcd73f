/*
 * Shared Kotlin function object that returns the id string held by a ChannelId.
 */
package com.cydadex.musicplayer.repository;

import com.cydadex.musicplayer.data.enteties.ChannelId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SearchChannelEntityIdSelector extends Lambda<String> implements Function1<ChannelId, String> {
  public static final SearchChannelEntityIdSelector INSTANCE=new SearchChannelEntityIdSelector();

    SearchChannelEntityIdSelector() {
    // Arity 1, matching the single ChannelId argument of invoke.
    super(1);
  }

  @Override
  public final String invoke(ChannelId paramChannelId) {
    return paramChannelId.getId();
  }
}
