/*
 * Builds at class load a fixed list of seven feature entries, each a drawable, a string resource
 * and a flag, which getPresets returns.
 */
package app.flipper.ui;

import com.pierfrancescosoffritti.flipper.R;

import app.monetization.ui.FeatureItem;

import java.util.ArrayList;

public abstract class ControlPresets {
    private static final ArrayList<FeatureItem> presets;

    static {
        ArrayList<FeatureItem> list = new ArrayList<>();
        list.add(new FeatureItem(R.drawable.ic_flip_horizontal, R.string.flip_horizontally, false));
        list.add(new FeatureItem(R.drawable.ic_flip_vertical, R.string.flip_vertically, false));
        list.add(new FeatureItem(R.drawable.ic_rotate_left, R.string.rotate_left, false));
        list.add(new FeatureItem(R.drawable.ic_annotation, R.string.annotations_title, false));
        // The last three entries are the only ones built with the flag set to true.
        list.add(new FeatureItem(R.drawable.ic_daltonization, R.string.color_blindness_simulation, true));
        list.add(new FeatureItem(R.drawable.ic_stickers, R.string.stickers, true));
        list.add(new FeatureItem(R.drawable.ic_filters, R.string.filters, true));
        presets = list;
    }

    /**
     * Returns the stored list itself, so a caller's changes reach every later caller.
     */
    public static final ArrayList<FeatureItem> getPresets() {
        return presets;
    }
}
