/*
 * RecyclerView adapter that shows an artist's tracks as rows with a thumbnail, title, duration and
 * artist label. Each view holder attaches a PlayTrackClickListener to its row once, when it is
 * created. The more button's listener is replaced on every bind with one that carries the current
 * track. Both listeners reach the item list, the selected-video callback and the more action
 * through the holder's adapter at click time, so a later setMoreClickAction applies without
 * rebinding.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.trackList;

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
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrackAdapter extends RecyclerView.Adapter<TrackAdapter.TrackViewHolder> {

	private List<MusicTrack> items;
	/**
	 * Stays null until setMoreClickAction is called; MoreClickListener checks for null before
	 * invoking it.
	 */
	private Function1<? super MusicTrack, Unit> moreClickAction;

	/**
	 * items must be non-null, because getItemCount reads its size. artist is read on every bind to
	 * build the category text.
	 */
	public TrackAdapter(List<MusicTrack> items, Artist artist, Function0<Unit> onVideoSelected) {
		this.artist = artist;
		videoSelectedCallback = onVideoSelected;
		this.items = items;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(TrackAdapter.TrackViewHolder holder, int position) {
		// RecyclerView only passes positions below getItemCount, so the get is within the current
		// list.
		holder.bind(items.get(position));
	}

	public final void setMoreClickAction( Function1<? super MusicTrack, Unit> moreClickAction) {
		this.moreClickAction = moreClickAction;
	}

	/**
	 * Replaces the list reference, then calls notifyDataSetChanged(); the old list is left as it was.
	 */
	public final void setItems(List<MusicTrack> value) {
		items = value;
		notifyDataSetChanged();
	}

	@Override
	public TrackAdapter.TrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// attachToRoot is false because RecyclerView adds the row to the parent itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_artist, parent, false);
		return new TrackViewHolder(view);
	}

	public final Artist getArtist() {
		return artist;
	}

	public final List<MusicTrack> getItems() {
		return items;
	}

	/**
	 * Narrows the wildcard with an unchecked cast; a function that accepts a supertype of
	 * MusicTrack also accepts a MusicTrack.
	 */
	public final  Function1<MusicTrack, Unit> getMoreClickAction() {
		return (Function1<MusicTrack, Unit>) moreClickAction;
	}

	public final  Function0<Unit> getVideoSelectedCallback() {
		return videoSelectedCallback;
	}

	public final class TrackViewHolder extends RecyclerView.ViewHolder {
		// outer adapter, read by the click listeners
		final TrackAdapter adapter = TrackAdapter.this;
		private final ImageView thumbnail;
		private final TextView title;
		private final TextView duration;
		private final TextView category;


		public TrackViewHolder(View view) {
			super(view);
			View child = view.findViewById(R.id.imgSong);
			this.thumbnail = (ImageView) child;
			child = view.findViewById(R.id.txtTitle);
			this.title = (TextView) child;
			child = view.findViewById(R.id.txtDuration);
			this.duration = (TextView) child;
			child = view.findViewById(R.id.txtCategory);
			this.category = (TextView) child;

			// Set once per holder. The listener reads the holder's adapter position at click time,
			// so a recycled holder plays the track it currently shows.
			view.setOnClickListener(new PlayTrackClickListener(this));
		}

		public final void bind(MusicTrack item) {
			// fit() scales the image to the measured bounds of the ImageView.
			RequestCreator req = Picasso.get().load(item.getImageUrl());
			req.fit();
			req.into(thumbnail);
			this.title.setText(item.getTitle());
			this.duration.setText(item.formatDuration());
			// For example, an artist named Jazz Band gives the text "Jazz Band - Topic".
			this.category.setText((getArtist().getName() + " - Topic"));

			// The id comes from ViewIds rather than R.id. The listener is replaced on each bind,
			// so a recycled row's button refers to the track it now shows.
			ImageButton btnMore = this.itemView.findViewById(ViewIds.btnMore);
			btnMore.setOnClickListener(new MoreClickListener(this, item));
		}

	}

	private final Artist artist;
	private final Function0<Unit> videoSelectedCallback;
}
