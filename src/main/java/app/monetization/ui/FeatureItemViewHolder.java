package app.monetization.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.flipper.R;

/**
 * One row of the paywall's feature list: the feature's icon and description, and a premium mark
 * for the features only premium users get.
 */
public final class FeatureItemViewHolder extends RecyclerView.ViewHolder {
    private final ImageView icon;
    private final TextView description;
    private final View premiumMark;

    public FeatureItemViewHolder(View itemView) {
        super(itemView);
        this.icon = itemView.findViewById(R.id.feature_icon);
        this.description = itemView.findViewById(R.id.feature_description);
        this.premiumMark = itemView.findViewById(R.id.feature_premium);
    }

    public final void bind(FeatureItem item) {
        icon.setImageResource(item.getIcon());
        description.setText(item.getDescription());
        premiumMark.setVisibility(item.isPremium() ? View.VISIBLE : View.GONE);
    }
}
