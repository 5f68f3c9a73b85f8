package binding;

import android.widget.TextView;

/**
 * Binding of header_layout in the navigation drawer of activity_main.
 */
public final class HeaderBinding {
    /** tv_label_pro. */
    public final TextView message;
    /** tv_version, the version name. */
    public final TextView cardImage;

    /**
     * The first argument is the layout tag the caller passes (1 for header_layout); nothing reads
     * it.
     */
    public HeaderBinding(int layoutTag, TextView message, TextView cardImage) {
        this.message = message;
        this.cardImage = cardImage;
    }
}
