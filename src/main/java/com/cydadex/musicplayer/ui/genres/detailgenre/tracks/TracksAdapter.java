/*
 * Adapts the top-tracks list: rows are inflated from the artist row layout, filled from
 * MusicTrack, and wired to two callbacks. The list is replaced wholesale through setItems, which
 * redraws every row. The track-selected callback is set after construction and is reached through
 * the holder's adapter by the more button's listener.
 */
package com.cydadex.musicplayer.ui.genres.detailgenre.tracks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.squareup.picasso.Picasso;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A genre's top tracks. A tapped row runs onPlayClick and plays the list from that track (see
 * PlayClickListener); the "more" button hands the track to onTrackSelected.
 */
public final class TracksAdapter extends RecyclerView.Adapter<TracksAdapter.TrackViewHolder> {
    /**
     * Replaced by setItems, never mutated; it starts as whatever the constructor got, such as an
     * empty list.
     */
    private List<MusicTrack> items;
    private final Function0<Unit> onPlayClick;
    /**
     * Null until setOnTrackSelected is called.
     */
    private Function1<? super MusicTrack, Unit> onTrackSelected;

    public TracksAdapter(List<MusicTrack> items, Function0<Unit> onPlayClick) {
        this.items = items;
        this.onPlayClick = onPlayClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_artist, parent, false);
        return new TrackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TrackViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public final List<MusicTrack> getItems() {
        return items;
    }

    public final void setItems(List<MusicTrack> items) {
        this.items = items;
        // notifyDataSetChanged rebinds every visible row; there is no per-item diff.
        notifyDataSetChanged();
    }

    public final Function0<Unit> getOnPlayClick() {
        return onPlayClick;
    }

    /**
     * A function that accepts any supertype of MusicTrack also accepts a MusicTrack, so the
     * unchecked cast only narrows how callers see it.
     */
    @SuppressWarnings("unchecked")
    public final Function1<MusicTrack, Unit> getOnTrackSelected() {
        return (Function1<MusicTrack, Unit>) onTrackSelected;
    }

    public final void setOnTrackSelected(Function1<? super MusicTrack, Unit> onTrackSelected) {
        this.onTrackSelected = onTrackSelected;
    }

    public final class TrackViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, read by the click listeners
        final TracksAdapter adapter = TracksAdapter.this;
        private final ImageView thumbnail;
        private final TextView title;
        private final TextView duration;

        public TrackViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.imgSong);
            title = view.findViewById(R.id.txtTitle);
            duration = view.findViewById(R.id.txtDuration);
            // Set once per holder, in the constructor; the listener gets the holder, not a track.
            view.setOnClickListener(new PlayClickListener(this));
        }

        public final void bind(MusicTrack track) {
            // fit() defers loading until the thumbnail has been measured.
            Picasso.get().load(track.getImageUrl()).fit().into(thumbnail);
            title.setText(track.getTitle());
            duration.setText(track.formatDuration());
            // Replaced on every bind, so the more button carries the track this row shows now.
            itemView.findViewById(ViewIds.btnMore).setOnClickListener(new TrackClickListener(this, track));
        }
    }
}
