package com.cydadex.musicplayer.ui.genres.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.device.DensityUtils;
import com.cydadex.musicplayer.ui.home.items.GenreMusic;

import g.f.b.i_2;

import java.util.List;

/**
 * Keeps a reference to the given list, not a copy. New data arrives as a new adapter, as
 * GenresObserver does.
 */
public final class GenresAdapter extends RecyclerView.Adapter<GenresAdapter.GenreViewHolder>
{
    private List<GenreMusic> items;

    public GenresAdapter (List<GenreMusic> list)
    {
        super();
        i_2.b(list, "items");
        items=list;
    }

    @Override
    public int a ()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder (GenreViewHolder viewHolder, int i)
    {
        i_2.b(viewHolder, "holder");
        // The position goes to bind because the first item gets a different height from the rest.
        viewHolder.bind(items.get(i), i);
    }

    @Override
    public GenreViewHolder onCreateViewHolder (ViewGroup viewGroup, int i)
    {
        i_2.b(viewGroup, "parent");
        LayoutInflater from=LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself.
        View inflate=from.inflate(R.layout.item_genre, viewGroup, false);
        i_2.a(inflate, "view");
        return new GenreViewHolder(inflate);
    }

    public final List<GenreMusic> getItems ()
    {
        return items;
    }

    public final class GenreViewHolder extends RecyclerView.ViewHolder
    {
        // Owning adapter, read by GenreClickListener to get the clicked item
        final GenresAdapter adapter=GenresAdapter.this;
        private final View card;
        private final ImageView thumbnail;
        private final TextView title;

        public GenreViewHolder (View view)
        {
            super(view);
            i_2.b(view, "itemView");
            View findViewById=view.findViewById(R.id.imgCategory);
            i_2.a(findViewById, "itemView.findViewById(R.id.imgCategory)");
            thumbnail=(ImageView)findViewById;
            View findViewById2=view.findViewById(R.id.txtTitle);
            i_2.a(findViewById2, "itemView.findViewById(R.id.txtTitle)");
            title=(TextView)findViewById2;
            View findViewById3=view.findViewById(R.id.cardView);
            i_2.a(findViewById3, "itemView.findViewById(R.id.cardView)");
            card=findViewById3;
            // Set once per holder. The listener reads the adapter's list at click time, so a
            // recycled holder still opens its current genre.
            card.setOnClickListener(new GenreClickListener(this, view));
        }

        public final void bind (GenreMusic genreMusic, int i)
        {
            i_2.b(genreMusic, "item");
            // Both branches reset the params because a recycled holder may have been laid out at
            // the other kind of position. Item 0 is full width with wrap_content height.
            if (i == 0)
            {
                View view=this.itemView;
                i_2.a(view, "itemView");
                view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            }
            else
            {
                View view=this.itemView;
                i_2.a(view, "itemView");
                Context context=view.getContext();
                i_2.a(context, "itemView.context");
                // Other items are a fixed 120 dp high, for example 360 px at density 3.
                int a=DensityUtils.dpToPx(context, 120.0F);
                View view2=this.itemView;
                i_2.a(view2, "itemView");
                view2.setLayoutParams(new ViewGroup.LayoutParams(-1, a));
            }
            ImageView imageView=thumbnail;
            View view3=this.itemView;
            i_2.a(view3, "itemView");
            imageView.setImageDrawable(b.g.a.a_2.c(view3.getContext(), genreMusic.getImageRes()));
            title.setText(genreMusic.getTitle());
        }
    }
}
