/*
 * Shows search suggestions as rows of text and reports the text of a tapped row to a listener
 * function. Each view holder attaches a SuggestionClickListener that reads the adapter's current
 * list and listener at click time, so replacing either later affects rows already on screen.
 * setSuggestions swaps the whole list and redraws every row.
 */
package com.cydadex.musicplayer.ui.searchyoutube;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionsAdapter.SuggestionViewHolder> {
    /**
     * Null until set; while it is null, clicks on rows do nothing.
     */
    private Function1<? super String, Unit> onItemClickListener;

    /**
     * The given list is stored as is, not copied. It must not be null, since getItemCount and
     * binding read it directly.
     */
    private List<String> suggestions;

    @Override
    public int getItemCount() {
        return this.suggestions.size();
    }

    @Override
    public void onBindViewHolder(SuggestionViewHolder suggestionViewHolder, int i) {
        suggestionViewHolder.bind(this.suggestions.get(i));
    }

    public final Function1<String, Unit> getOnItemClickListener() {
        return (Function1<String, Unit>) this.onItemClickListener;
    }

    public final List<String> getSuggestions() {
        return this.suggestions;
    }

    public final void setOnItemClickListener(Function1<? super String, Unit> listener) {
        this.onItemClickListener = listener;
    }

    public final void setSuggestions(List<String> list) {
        this.suggestions = list;
        // notifyDataSetChanged rebinds every row, because the adapter has no ids or diff to tell
        // what changed.
        notifyDataSetChanged();
    }

    public SuggestionsAdapter(List<String> list) {
        super();
        this.suggestions = list;
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_youtube_serach_suggestion, viewGroup, false);
        return new SuggestionViewHolder(inflate);
    }

    public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        final SuggestionsAdapter adapter;

        public SuggestionViewHolder(View view) {
            super(view);
            // Keeping the outer adapter lets the click listener read its current suggestions and
            // listener.
            this.adapter = SuggestionsAdapter.this;
            view.setOnClickListener(new SuggestionClickListener(this));
        }

        public final void bind(String str) {
            View view = this.itemView;
            TextView textView = (TextView) view.findViewById(ViewIds.txtTitle);
            textView.setText(str);
        }
    }
}
