/*
 * A RecyclerView adapter that shows a List of FeatureItem rows. onCreateViewHolder inflates
 * Layouts.featureItem into a FeatureItemViewHolder, and onBindViewHolder casts the holder back and
 * binds the item at that position. The list is stored as given, and this class does not announce
 * later changes to it.
 */
package app.monetization.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import resources.Layouts;

public final class ItemsAdapter extends RecyclerView.Adapter {
    private final List items;

    public ItemsAdapter(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is this adapter's only source of holders.
        bindItem((FeatureItemViewHolder) holder, position);
    }

    public void bindItem(FeatureItemViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Each element is cast to FeatureItem, and RecyclerView passes positions from 0 to
        // getItemCount() - 1.
        viewHolder.bind((FeatureItem) this.items.get(position));
    }

    @Override
    public FeatureItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false so the RecyclerView can attach the view itself; parent is still
        // passed so its layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.featureItem, parent, false);
        Intrinsics.checkNotNull(itemView);
        return new FeatureItemViewHolder(itemView);
    }
}
