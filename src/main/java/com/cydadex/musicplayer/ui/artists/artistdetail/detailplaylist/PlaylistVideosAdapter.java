/*
 * Shows a list of MusicTrack rows, each with a thumbnail, a title, a formatted duration and a line
 * built from the artist name plus " - Topic". onCreateViewHolder inflates a row and
 * VideoViewHolder looks up its views once, then onBindViewHolder passes the track at that position
 * to bind. A row tap runs the selection callback and then asks PlaybackController to play the
 * tapped track with the whole current list. The "more" button passes the bound track to an
 * optional listener. The list is shared mutable state: setItems swaps it and redraws, and the
 * click handlers read it at tap time.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.detailplaylist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.data.models.Artist;
import com.cydadex.musicplayer.player.PlaybackController;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for displaying the video items of a playlist.
 */
public final class PlaylistVideosAdapter extends RecyclerView.Adapter<PlaylistVideosAdapter.VideoViewHolder> {

    /**
     * The list is kept by reference as given and is only replaced through setItems.
     */
    private List<MusicTrack> items;
    private final Artist artist;
    /**
     * Takes no arguments and runs on each accepted row tap, before the track is handed to
     * PlaybackController.
     */
    private final Function0<Unit> videoSelectedCallback;
    /**
     * Stays null until setOnMoreClickListener is called, and taps on the "more" button are
     * ignored while it is null.
     */
    private Function1<? super MusicTrack, Unit> moreClickListener;

    /**
     * A null in any of the three arguments throws before any field is set, and moreClickListener
     * is left unset.
     */
    public PlaylistVideosAdapter(List<MusicTrack> items, Artist artist, Function0<Unit> onVideoSelected) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        Intrinsics.checkParameterIsNotNull(artist, "artist");
        Intrinsics.checkParameterIsNotNull(onVideoSelected, "onVideoSelected");
        this.artist = artist;
        this.videoSelectedCallback = onVideoSelected;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // All per-row content, including the more-button listener, is set in bind, so it runs
        // again each time a recycled holder shows another row.
        holder.bind(items.get(position));
    }

    public final void setOnMoreClickListener(Function1<? super MusicTrack, Unit> callback) {
        this.moreClickListener = callback;
    }

    public final void setItems(List<MusicTrack> value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.items = value;
        // Without this, the RecyclerView would keep the old row count and contents while click
        // handlers read the new list.
        notifyDataSetChanged();
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Each row uses R.layout.item_artist, which must contain imgSong, txtTitle, txtDuration,
        // txtCategory and the ViewIds.btnMore button. attachToRoot is false because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_artist, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new VideoViewHolder(view);
    }

    /**
     * ViewHolder for individual video items in the list.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {

        private final ImageView thumbnail;
        private final TextView title;
        private final TextView duration;
        private final TextView category;

        /**
         * The views are found once per holder and kept in fields, so bind only sets content. The
         * casts assume the layout's view types match. The row click listener is attached only
         * once, here, because it reads the position at tap time instead of capturing a track.
         */
        public VideoViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            View thumbnailView = view.findViewById(R.id.imgSong);
            Intrinsics.checkExpressionValueIsNotNull(thumbnailView, "view.findViewById(R.id.imgSong)");
            this.thumbnail = (ImageView) thumbnailView;
            View titleView = view.findViewById(R.id.txtTitle);
            Intrinsics.checkExpressionValueIsNotNull(titleView, "view.findViewById(R.id.txtTitle)");
            this.title = (TextView) titleView;
            View durationView = view.findViewById(R.id.txtDuration);
            Intrinsics.checkExpressionValueIsNotNull(durationView, "view.findViewById(R.id.txtDuration)");
            this.duration = (TextView) durationView;
            View categoryView = view.findViewById(R.id.txtCategory);
            Intrinsics.checkExpressionValueIsNotNull(categoryView, "view.findViewById(R.id.txtCategory)");
            this.category = (TextView) categoryView;

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    // The selection callback runs before playback starts, and the whole current
                    // list is passed along with the tapped track. A tap while the position is
                    // NO_POSITION (-1), until the layout after setItems, is ignored.
                    if (VideoViewHolder.this.getAdapterPosition() >= 0) {
                        PlaylistVideosAdapter.this.getOnVideoSelected().invoke();
                        // The position is read again at tap time, so the track matches where the
                        // row sits now rather than where it was bound.
                        PlaybackController.INSTANCE.playTrack(PlaylistVideosAdapter.this.getItems().get(VideoViewHolder.this.getAdapterPosition()), PlaylistVideosAdapter.this.getItems());
                    }
                }
            });
        }

        public final void bind(MusicTrack item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            // Picasso loads the image asynchronously. fit() scales it to the ImageView's measured
            // size, so the request waits until the view has been laid out.
            RequestCreator request = Picasso.get().load(item.getImageUrl());
            request.fit();
            request.into(this.thumbnail);
            this.title.setText(item.getTitle());
            this.duration.setText(item.formatDuration());
            // For an artist whose name is "X", every row reads "X - Topic", because the text comes
            // from the adapter's single artist and not from the track.
            this.category.setText(PlaylistVideosAdapter.this.getArtist().getName() + " - Topic");

            View view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            ((ImageButton) view.findViewById(ViewIds.btnMore)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    // The listener is looked up at tap time, so a setOnMoreClickListener call made
                    // after binding still takes effect.
                    Function1<MusicTrack, Unit> moreClickListener = PlaylistVideosAdapter.this.getOnMoreClickListener();
                    if (moreClickListener != null) {
                        moreClickListener.invoke(item);
                    }
                }
            });
        }
    }

    public final Function0<Unit> getOnVideoSelected() {
        return this.videoSelectedCallback;
    }

    public final Artist getArtist() {
        return this.artist;
    }

    public final Function1<MusicTrack, Unit> getOnMoreClickListener() {
        return (Function1<MusicTrack, Unit>) this.moreClickListener;
    }

    /**
     * The click handlers go through these getters, so each tap sees the adapter's current list and
     * callbacks.
     */
    public final List<MusicTrack> getItems() {
        return this.items;
    }
}
