package com.cydadex.musicplayer.ui.searchyoutube;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class SuggestionClickListener implements View.OnClickListener {
    final SuggestionsAdapter.SuggestionViewHolder holder;

    SuggestionClickListener(SuggestionsAdapter.SuggestionViewHolder suggestionViewHolder) {
        this.holder = suggestionViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // A negative holder.getAdapterPosition() ignores the click. Otherwise it indexes the
        // adapter's current suggestions, which are read at click time.
        if (this.holder.getAdapterPosition() >= 0) {
            Function1<String, Unit> onItemClickListener = this.holder.adapter.getOnItemClickListener();
            // If no listener is set, taps are ignored.
            if (onItemClickListener != null) {
                onItemClickListener.invoke(this.holder.adapter.getSuggestions().get(this.holder.getAdapterPosition()));
            }
        }
    }
}
