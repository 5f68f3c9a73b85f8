/*
 * Holds direct references to the views of one item layout so callers can reach them without
 * repeated lookups. The two constructors accept different concrete widget sets and store them in
 * the same fields, whose declared types are common supertypes, so code that uses the holder works
 * with either layout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemViewHolder {

    public final FrameLayout container;

    public final MaterialButton actionButton;

    /**
     * Typed as Button so it can hold either the AppCompatCheckBox from the first constructor or
     * the MaterialButton from the second; only Button methods are available without a cast.
     */
    public final Button dismissButton;

    /**
     * Holds a LinearLayout or a CardView depending on which constructor ran, hence the ViewGroup
     * type.
     */
    public final ViewGroup cardLayout;

    /**
     * Holds a LinearLayout from the first constructor or a ShapeableImageView from the second, so
     * image-specific calls need an instanceof check.
     */
    public final View imageView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView footerText;

    /**
     * Builds the holder for the layout whose dismiss control is a checkbox and whose card and
     * image slots are both LinearLayouts.
     */
    public ItemViewHolder(FrameLayout rootLayout, FrameLayout container, MaterialButton actionButton, AppCompatCheckBox dismissButton, LinearLayout cardLayout, LinearLayout imageView, TextView titleText, TextView subtitleText, TextView detailText, TextView dateText, TextView statusText, TextView footerText) {
        this.container = container;
        this.actionButton = actionButton;
        this.dismissButton = dismissButton;
        this.cardLayout = cardLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    /**
     * Builds the holder for the layout with a MaterialButton as dismiss control, a CardView card
     * and a ShapeableImageView image.
     */
    public ItemViewHolder(FrameLayout container, MaterialButton actionButton, MaterialButton dismissButton, CardView cardLayout, ShapeableImageView imageView, TextView titleText, TextView subtitleText, TextView detailText, TextView dateText, TextView statusText, TextView footerText) {
        this.container = container;
        this.actionButton = actionButton;
        this.dismissButton = dismissButton;
        this.cardLayout = cardLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.footerText = footerText;
    }
}
