/*
 * A RecyclerView adapter that shows a list of tracks as rows with a thumbnail, a title and a
 * duration. Each row holder finds its views once, when it is created, and bind fills them for one
 * track and rewires the row's more button. Tapping the row plays the tapped track together with
 * the adapter's whole list, through VideoItemClickListener. The more button instead hands the
 * track to the optional item click listener set on the adapter.
 */
package com.cydadex.musicplayer.ui.playerpanel;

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
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    /**
     * The list is stored exactly as given, without a copy. Binding and row clicks index straight
     * into it, so any change to it must be followed by the matching adapter notification.
     */
    @NotNull
    private List<MusicTrack> items;
    /**
     * Null until setItemClickListener is called. MoreButtonClickListener reads it at each click,
     * so a listener set later still applies to rows that are already bound.
     */
    private Function1<? super MusicTrack, Unit> itemClickListener;

    @Override
    @NotNull
    public VideoViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_sheet_video, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull VideoViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // position indexes items directly, so it must lie between 0 and getItemCount() - 1.
        holder.bind((MusicTrack) this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public VideoAdapter(@NotNull List<MusicTrack> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        this.items = items;
    }

    @NotNull
    public final List<MusicTrack> getItems() {
        return this.items;
    }

    @Nullable
    public final Function1<MusicTrack, Unit> getItemClickListener() {
        // The stored function accepts any MusicTrack, so exposing it with the plain type is enough
        // for callers that pass a track.
        return (Function1<MusicTrack, Unit>) this.itemClickListener;
    }

    public final void setItemClickListener(@Nullable Function1<? super MusicTrack, Unit> function1) {
        this.itemClickListener = function1;
    }

    /**
     * An inner class, so each holder stays tied to the adapter that created it; getAdapter returns
     * that adapter.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        private final ImageView thumbnail;
        private final TextView titleView;
        private final TextView durationView;
        private final TextView categoryView;

        public VideoViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            View findViewById = view.findViewById(R.id.imgSong);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.imgSong)");
            this.thumbnail = (ImageView) findViewById;
            findViewById = view.findViewById(R.id.txtTitle);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.txtTitle)");
            this.titleView = (TextView) findViewById;
            findViewById = view.findViewById(R.id.txtDuration);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.txtDuration)");
            this.durationView = (TextView) findViewById;
            findViewById = view.findViewById(R.id.txtCategory);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.txtCategory)");
            this.categoryView = (TextView) findViewById;
            // The row listener is set once, here. It reads the holder's adapter position at click
            // time, so it stays correct after the holder is rebound to another row.
            view.setOnClickListener(new VideoItemClickListener(this));
        }

        // The adapter that owns this holder
        final VideoAdapter getAdapter() {
            return VideoAdapter.this;
        }

        public final void bind(@NotNull MusicTrack item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            // fit makes Picasso scale the image to the thumbnail's measured size. into starts the
            // load into that view and replaces any earlier pending load into the same ImageView
            // when the holder is rebound.
            RequestCreator requestCreator = Picasso.get().load(item.getImageUrl());
            requestCreator.fit();
            requestCreator.into(this.thumbnail);
            this.titleView.setText(item.getTitle());
            this.durationView.setText(item.formatDuration());
            // The more button gets a new listener on every bind. That way it carries the track
            // this row shows now, not the one first bound to it.
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            ((ImageButton) itemView.findViewById(ViewIds.btnMore)).setOnClickListener(new MoreButtonClickListener(this, item));
        }
    }
}
