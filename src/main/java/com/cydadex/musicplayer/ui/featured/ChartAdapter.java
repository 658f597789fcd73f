/*
 * RecyclerView adapter for chart cards. Each row inflates item_home_chart, and binding sets the
 * card image from the item's drawable resource and the title text. Each holder keeps a reference
 * to the adapter, and its card's ChartItemClickListener reads the tapped item back through
 * getItems. The list passed in is stored as given, so the count and the bound items follow that
 * list.
 */
package com.cydadex.musicplayer.ui.featured;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.ui.home.items.ChartModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChartAdapter extends RecyclerView.Adapter<ChartAdapter.ChartViewHolder> {
    private List<ChartModel> items;

    /**
     * Exposes the live list that the click listener indexes by adapter position.
     */
    public final List<ChartModel> getItems() {
        return this.items;
    }

    @Override
    public ChartAdapter.ChartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflated with attachToRoot false, so RecyclerView attaches the row itself while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_chart, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new ChartAdapter.ChartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChartAdapter.ChartViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // The position comes from RecyclerView and lies between 0 and getItemCount() - 1.
        holder.bind(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * A null list fails here instead of at the first getItemCount call.
     */
    public ChartAdapter(List<ChartModel> items) {
        super();
        Intrinsics.checkParameterIsNotNull(items, "items");
        this.items = items;
    }

    public final class ChartViewHolder extends RecyclerView.ViewHolder {
        final ChartAdapter adapter;
        private final TextView titleView;

        public final void bind(ChartModel item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            // The image view is looked up on every bind, while the title view is cached once in
            // the constructor.
            ImageView imageView = (ImageView)this.itemView.findViewById(ViewIds.imgChart);
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            imageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), item.getImageRes()));
            this.titleView.setText(item.getTitle());
        }

        public ChartViewHolder(View view) {
            super(view);
            // Keeps the enclosing adapter so the click listener can reach its items.
            this.adapter=ChartAdapter.this;
            Intrinsics.checkParameterIsNotNull(view, "view");
            View txtTitle = view.findViewById(R.id.txtTitle);
            Intrinsics.checkExpressionValueIsNotNull(txtTitle, "view.findViewById(com.se…usicplayer.R.id.txtTitle)");
            this.titleView = (TextView)txtTitle;
            // The listener is attached once per holder and reads the position only at click time,
            // so it still picks the right item after the holder is rebound.
            view.findViewById(R.id.cardView).setOnClickListener(new ChartItemClickListener(this));
        }
    }
}
