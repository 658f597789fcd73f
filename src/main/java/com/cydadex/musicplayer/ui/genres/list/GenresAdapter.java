/*
 * Shows GenreMusic entries as cards in a RecyclerView. Each row is inflated from item_genre, and
 * its holder finds the image, title and card views once at creation. Binding sets the row's
 * drawable and title and sizes the row by position. Card taps go to a GenreClickListener, which
 * reads the tapped item back through the holder's adapter field and getItems.
 */
package com.cydadex.musicplayer.ui.genres.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.device.DensityUtils;
import com.cydadex.musicplayer.ui.home.items.GenreMusic;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GenresAdapter extends RecyclerView.Adapter<GenresAdapter.GenreViewHolder>
{
    /**
     * The caller's list is kept as given and returned unchanged by getItems, which is how click
     * listeners map a position back to an item.
     */
    private List<GenreMusic> items;

    public GenresAdapter (List<GenreMusic> list)
    {
        super();
        Intrinsics.checkParameterIsNotNull(list, "items");
        items=list;
    }

    @Override
    public int getItemCount ()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder (GenreViewHolder viewHolder, int i)
    {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        // The position is passed along because bind sizes the first row differently from the rest.
        viewHolder.bind(items.get(i), i);
    }

    @Override
    public GenreViewHolder onCreateViewHolder (ViewGroup viewGroup, int i)
    {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        LayoutInflater from=LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the layout attributes resolve.
        View inflate=from.inflate(R.layout.item_genre, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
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
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            View findViewById=view.findViewById(R.id.imgCategory);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.imgCategory)");
            thumbnail=(ImageView)findViewById;
            View findViewById2=view.findViewById(R.id.txtTitle);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById(R.id.txtTitle)");
            title=(TextView)findViewById2;
            View findViewById3=view.findViewById(R.id.cardView);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "itemView.findViewById(R.id.cardView)");
            card=findViewById3;
            // The listener is attached once per holder, not per bind. It reads the adapter
            // position when tapped, so reuse for other items needs no rebinding.
            card.setOnClickListener(new GenreClickListener(this, view));
        }

        public final void bind (GenreMusic genreMusic, int i)
        {
            Intrinsics.checkParameterIsNotNull(genreMusic, "item");
            // Both branches replace the layout params because holders are recycled. A holder moved
            // away from position 0 must lose the wrap-content height, and one moved to position 0
            // must regain it.
            if (i == 0)
            {
                View view=this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, so the first card takes
                // its content's height.
                view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            }
            else
            {
                View view=this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                Context context=view.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
                // Every other row is a fixed 120 dp, converted to pixels for the current screen
                // density.
                int a=DensityUtils.dpToPx(context, 120.0F);
                View view2=this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
                view2.setLayoutParams(new ViewGroup.LayoutParams(-1, a));
            }
            ImageView imageView=thumbnail;
            View view3=this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
            // getImageRes must be a drawable resource id, because it is resolved through the row's
            // context.
            imageView.setImageDrawable(ContextCompat.getDrawable(view3.getContext(), genreMusic.getImageRes()));
            title.setText(genreMusic.getTitle());
        }
    }
}
