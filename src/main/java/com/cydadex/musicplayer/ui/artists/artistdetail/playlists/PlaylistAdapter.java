/*
 * Binds a list of PlaylistSummary rows to item_channel_playlist views for one artist. Each row
 * shows the playlist image, title and item count, with the artist's name in the category slot. A
 * tap passes that row's summary to the callback given at construction. setItems swaps the whole
 * list and redraws every row.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.playlists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.data.enteties.PlaylistSummary;
import com.cydadex.musicplayer.data.models.Artist;
import com.cydadex.musicplayer.device.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {
   /**
    * Replaced as a whole by setItems rather than edited in place; getItemCount and the click
    * handler both read whichever list is current.
    */
   private List<PlaylistSummary> items;
   @NotNull
   private final Artist artist;
   @NotNull
   private final Function1<PlaylistSummary, Unit> onClickPlaylist;

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(@NotNull PlaylistAdapter.PlaylistViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      // RecyclerView supplies a position within 0..getItemCount()-1 of the current list.
      holder.bind(this.items.get(position));
   }

   /**
    * The old and new lists are not compared, so notifyDataSetChanged redraws every row; without it
    * RecyclerView would not learn that the size or contents changed.
    */
   public final void setItems(@NotNull List<PlaylistSummary> value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      this.items = value;
      this.notifyDataSetChanged();
   }

   @NotNull
   @Override
   public PlaylistAdapter.PlaylistViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_playlist, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "view");
      // PlaylistViewHolder is an inner class, so each holder is tied to this adapter and reads its
      // items, artist and callback.
      return this.new PlaylistViewHolder(view);
   }

   @NotNull
   public final Artist getArtist() {
      return this.artist;
   }

   @NotNull
   public final List<PlaylistSummary> getItems() {
      return this.items;
   }

   @NotNull
   public final Function1<PlaylistSummary, Unit> getOnClickPlaylist() {
      return this.onClickPlaylist;
   }

   /**
    * The callback may accept any supertype of PlaylistSummary. Storing it as taking exactly
    * PlaylistSummary matches how it is invoked here, always with an element of items.
    */
   @SuppressWarnings("unchecked")
   public PlaylistAdapter(@NotNull List<PlaylistSummary> items, @NotNull Artist artist, @NotNull Function1<? super PlaylistSummary, Unit> onClickPlaylist) {
      super();
      Intrinsics.checkParameterIsNotNull(items, "items");
      Intrinsics.checkParameterIsNotNull(artist, "artist");
      Intrinsics.checkParameterIsNotNull(onClickPlaylist, "onClickPlaylist");
      this.artist = artist;
      this.onClickPlaylist = (Function1<PlaylistSummary, Unit>) onClickPlaylist;
      this.items = items;
   }

   /**
    * Holds the four child views of one row, found once in the constructor so that bind only sets
    * content.
    */
   public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
      private final ImageView thumbnail;
      private final TextView titleText;
      private final TextView categoryText;
      private final TextView countText;

      /**
       * Called each time this holder is reused. Every field is overwritten, so nothing from an
       * earlier row is left behind.
       */
      public final void bind(@NotNull PlaylistSummary item) {
         Intrinsics.checkParameterIsNotNull(item, "item");
         ImageLoader.load(this.thumbnail, item.getUrlImage());
         this.titleText.setText(item.getTitle());
         // Every row shows the same artist name. String.valueOf turns a null name into the text
         // "null" rather than throwing.
         this.categoryText.setText(String.valueOf(PlaylistAdapter.this.getArtist().getName()));
         this.countText.setText(String.valueOf(item.getItemCount()));
      }

      public PlaylistViewHolder(@NotNull final View view) {
         super(view);
         Intrinsics.checkParameterIsNotNull(view, "view");
         // Each lookup is checked and throws if the id is absent. A layout missing any of the four
         // views therefore fails when the holder is created, not on bind.
         View found = view.findViewById(R.id.imgSong);
         Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.imgSong)");
         this.thumbnail = (ImageView)found;
         found = view.findViewById(R.id.txtTitle);
         Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.txtTitle)");
         this.titleText = (TextView)found;
         found = view.findViewById(R.id.txtCategory);
         Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.txtCategory)");
         this.categoryText = (TextView)found;
         found = view.findViewById(R.id.txtCount);
         Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.txtCount)");
         this.countText = (TextView)found;
         // The click reads the list at click time rather than at bind time, so a list swapped by
         // setItems is reflected without rebinding. Until the next layout after setItems the
         // position is NO_POSITION (-1), and such taps are ignored.
         view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
               if (PlaylistViewHolder.this.getAdapterPosition() >= 0) {
                  PlaylistAdapter.this.getOnClickPlaylist().invoke(PlaylistAdapter.this.getItems().get(PlaylistViewHolder.this.getAdapterPosition()));
               }
            }
         });
      }
   }
}
