/*
 * Shows playlist summaries as rows of a RecyclerView, each with an image, title, category and item
 * count. Rows are inflated from one layout, and a holder looks up its views once and then fills
 * them in bind. The category text comes from the single GenreMusic given at construction, so it is
 * the same on every row. updateItems swaps in a whole new list and redraws everything.
 */
package com.cydadex.musicplayer.ui.genres.detailgenre.playlists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.data.enteties.PlaylistSummary;
import com.cydadex.musicplayer.device.ImageLoader;
import com.cydadex.musicplayer.ui.home.items.GenreMusic;

import java.util.List;

public final class GenreMusicAdapter extends RecyclerView.Adapter<GenreMusicAdapter.PlaylistViewHolder> {

    private final GenreMusic genreMusic;
    /**
     * Not final because updateItems replaces the whole list; the adapter keeps a reference rather
     * than a copy.
     */
    private List<PlaylistSummary> items;

    public GenreMusicAdapter(List<PlaylistSummary> list, GenreMusic genreMusic) {
        this.genreMusic = genreMusic;
        this.items = list;
    }

    @Override
    public int getItemCount() {
        // The row count follows the current list, so a list that is later replaced or changed
        // alters what RecyclerView expects.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(PlaylistViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    /**
     * notifyDataSetChanged makes RecyclerView rebind every visible row, with no per-item change
     * animations, and the call is needed because swapping the field alone does not refresh the
     * view.
     */
    public final void updateItems(List<PlaylistSummary> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public PlaylistViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Passing false keeps the inflater from attaching the row itself, because RecyclerView
        // adds the view to the parent.
        View view = from.inflate(R.layout.item_channel_playlist, viewGroup, false);
        return new PlaylistViewHolder(view);
    }

    public final GenreMusic getGenreMusic() {
        return this.genreMusic;
    }

    public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView titleView;
        private final TextView categoryView;
        private final TextView countView;

        /**
         * Each view is looked up once here, so bind can reuse the references when the holder is
         * recycled; the casts require these ids to be an ImageView and TextViews in the row
         * layout.
         */
        public PlaylistViewHolder(View view) {
            super(view);
            View imgSongView = view.findViewById(R.id.imgSong);
            this.imageView = (ImageView) imgSongView;
            View txtTitleView = view.findViewById(R.id.txtTitle);
            this.titleView = (TextView) txtTitleView;
            View txtCategoryView = view.findViewById(R.id.txtCategory);
            this.categoryView = (TextView) txtCategoryView;
            View txtCountView = view.findViewById(R.id.txtCount);
            this.countView = (TextView) txtCountView;
        }

        public final void bind(PlaylistSummary playlist) {
            ImageLoader.load(this.imageView, playlist.getUrlImage());
            this.titleView.setText(playlist.getTitle());
            // String.valueOf turns a null title into the text "null" rather than failing.
            this.categoryView.setText(String.valueOf(GenreMusicAdapter.this.getGenreMusic().getTitle()));
            // The count is turned into text before setText, so it is shown as a number, for
            // example 12 displays as "12".
            this.countView.setText(String.valueOf(playlist.getItemCount()));
        }
    }
}
