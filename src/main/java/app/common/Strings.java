/*
 * Maps the picker screen's card, button and secondary-text string resources to the names the code
 * uses, one image and one video variant of each; the private constructor blocks instantiation.
 */
package app.common;

import com.pierfrancescosoffritti.flipper.R;

/** String ids of the picker screen, under the names the code uses. */
public final class Strings {
    public static final int imagePickerCardLabel = R.string.image_picker_card_label;
    public static final int videoPickerCardLabel = R.string.video_picker_card_label;
    public static final int imageButtonLabel = R.string.image_button_label;
    public static final int videoButtonLabel = R.string.video_button_label;
    public static final int imageSecondaryLabel = R.string.image_secondary_label;
    public static final int videoSecondaryLabel = R.string.video_secondary_label;

    private Strings() {
    }
}
