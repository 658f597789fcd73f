/*
 * Turns the list of HomeItem rows into the dashboard's grid cells. Each item's view type picks the
 * holder class and layout, and the holder casts the item back to its concrete type in bind.
 * Headers navigate to their section through the NavController, the pager shows pages from the
 * shared FeaturedPagerAdapter, and the chart strip builds its own nested adapter once. Artist and
 * genre tiles pass taps to listener objects that receive the holder, which exposes this adapter
 * through its adapter field.
 */
package com.cydadex.musicplayer.ui.featured;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.data.models.Artist;
import com.cydadex.musicplayer.ui.home.items.ArtistItem;
import com.cydadex.musicplayer.ui.home.items.ChartItem;
import com.cydadex.musicplayer.ui.home.items.GenreItem;
import com.cydadex.musicplayer.ui.home.items.HeaderItem;
import com.cydadex.musicplayer.ui.home.items.HomeItem;
import com.squareup.picasso.Picasso;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The dashboard rows. The view type is the item's own: 1 the new-release pager, 3 a section header,
 * 4 an artist tile, 5 a genre tile, 6 the chart strip.
 */
public final class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeHolder> {

    /**
     * These are the header titles that open() matches exactly, case included; a header with any
     * other title opens nothing.
     */
    public static final String NEW_RELEASES = "New Releases";
    public static final String CHARTS = "Top Charts";
    public static final String GENRES = "Genres";
    public static final String ARTISTS = "Artists";

    /**
     * The list is kept as passed, not copied, so a caller that changes it must also call one of
     * the notify methods for the rows to update.
     */
    private final List<HomeItem> items;
    /**
     * One pager adapter is shared by every PagerHolder this adapter creates.
     */
    private final FeaturedPagerAdapter pagerAdapter;
    private final Function1<HomeItem, Unit> onItemClick;

    public HomeAdapter(List<HomeItem> items, FeaturedPagerAdapter pagerAdapter, Function1<HomeItem, Unit> onItemClick) {
        this.items = items;
        this.pagerAdapter = pagerAdapter;
        this.onItemClick = onItemClick;
    }

    public final List<HomeItem> getItems() {
        return this.items;
    }

    public final Function1<HomeItem, Unit> getOnItemClick() {
        return this.onItemClick;
    }

    @Override
    public int getItemViewType(int position) {
        // The item decides its own view type, so every type an item can report must have a case in
        // onCreateViewHolder. An item reporting 2, for example, falls to the default and throws.
        return this.items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public HomeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1:
                return new PagerHolder(inflater.inflate(R.layout.item_home_pager, parent, false));
            case 3:
                return new HeaderHolder(inflater.inflate(R.layout.item_home_header, parent, false));
            case 4:
                return new ArtistHolder(inflater.inflate(R.layout.item_home_artist, parent, false));
            case 5:
                return new GenreHolder(inflater.inflate(R.layout.item_home_genre, parent, false));
            case 6:
                return new ChartListHolder(inflater.inflate(R.layout.item_home_chart_list, parent, false));
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(HomeHolder holder, int position) {
        // RecyclerView hands back a holder created for this position's view type, which is what
        // lets each bind cast the item to the matching class.
        holder.bind(this.items.get(position));
    }

    public abstract class HomeHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the owning adapter for the click listeners, which receive only the holder.
         */
        final HomeAdapter adapter = HomeAdapter.this;

        HomeHolder(View view) {
            super(view);
        }

        abstract void bind(HomeItem item);
    }

    /**
     * The new releases pager; its pages come from the fragment's FeaturedPagerAdapter.
     */
    public final class PagerHolder extends HomeHolder {
        PagerHolder(View view) {
            // The pager adapter is set once, at creation, so a recycled pager holder keeps the
            // same pager adapter and its pages.
            super(view);
            ((ViewPager) view.findViewById(ViewIds.viewPager)).setAdapter(HomeAdapter.this.pagerAdapter);
        }

        /**
         * There is nothing to bind: the pager's content comes from the pager adapter, not from the
         * item.
         */
        @Override
        void bind(HomeItem item) {
        }
    }

    /**
     * A section header. Its open and play buttons both open the section's screen.
     */
    public final class HeaderHolder extends HomeHolder {
        private final TextView title;

        HeaderHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.txtTitle);
        }

        @Override
        void bind(HomeItem item) {
            // Throws ClassCastException if an item other than a HeaderItem reports view type 3.
            HeaderItem header = (HeaderItem) item;
            this.title.setText(header.getTitle());
            // New listeners are made on every bind, so a recycled holder opens the header it now
            // shows and not the one it showed before.
            this.itemView.findViewById(R.id.btnOpen).setOnClickListener(new HomeHeaderClickListener(this, header));
            this.itemView.findViewById(R.id.btnPlay).setOnClickListener(new HomeHeaderPlayClickListener(this, header));
        }

        /**
         * Follows the dashboard's action to the screen of the header's section.
         */
        public final void open(HeaderItem item) {
            int action;
            // A Java switch on a String compares with equals, and it throws NullPointerException
            // if the title is null.
            switch (item.getTitle()) {
                case NEW_RELEASES:
                    action = R.id.action_dashboardFragment_to_newReleaseFragment;
                    break;
                case CHARTS:
                    action = R.id.action_dashboardFragment_to_chartsFragment;
                    break;
                case GENRES:
                    action = R.id.action_dashboardFragment_to_genresFragment;
                    break;
                case ARTISTS:
                    action = R.id.action_dashboardFragment_to_artistsFragment;
                    break;
                default:
                    // Unknown titles return here without navigating.
                    return;
            }
            // Finds the controller by walking up from this row's view; it throws
            // IllegalStateException if no NavController is attached above it.
            Navigation.findNavController(this.itemView).navigate(action);
        }
    }

    public final class ArtistHolder extends HomeHolder {
        private final ImageView image;
        private final TextView name;

        ArtistHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(ViewIds.imgArtist);
            this.name = (TextView) view.findViewById(ViewIds.txtName);
            view.setOnClickListener(new HomeArtistClickListener(this));
        }

        @Override
        void bind(HomeItem item) {
            // The cast holds as long as only ArtistItem reports view type 4.
            Artist artist = ((ArtistItem) item).getArtist();
            // The channel image is loaded only when the repository found one.
            if (artist.getUrlImage() != null && !artist.getUrlImage().isEmpty()) {
                // fit() waits until the ImageView has been measured, then scales the image to its
                // size.
                Picasso.get().load(artist.getUrlImage()).fit().into(this.image);
            }
            this.name.setText(artist.getName());
        }
    }

    public final class GenreHolder extends HomeHolder {
        private final ImageView image;
        private final TextView title;

        GenreHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.imgCategory);
            this.title = (TextView) view.findViewById(R.id.txtTitle);
            view.setOnClickListener(new HomeGenreClickListener(this));
        }

        @Override
        void bind(HomeItem item) {
            GenreItem genreItem = (GenreItem) item;
            // getImageRes must be a drawable resource id; ContextCompat.getDrawable throws
            // Resources.NotFoundException for an id that does not exist.
            this.image.setImageDrawable(ContextCompat.getDrawable(this.itemView.getContext(), genreItem.getGenre().getImageRes()));
            this.title.setText(genreItem.getGenre().getTitle());
        }
    }

    /**
     * The horizontal strip of chart tiles.
     */
    public final class ChartListHolder extends HomeHolder {
        private final RecyclerView recyclerView;

        ChartListHolder(View view) {
            super(view);
            // The nested list gets its adapter later, in bind, the first time the holder shows a
            // chart item.
            this.recyclerView = (RecyclerView) view.findViewById(ViewIds.recyclerView);
        }

        @Override
        void bind(HomeItem item) {
            // The chart list never changes, so a rebind keeps the strip's adapter and position.
            if (this.recyclerView.getAdapter() == null) {
                this.recyclerView.setAdapter(new ChartAdapter(((ChartItem) item).getChartItems()));
            }
        }
    }
}
