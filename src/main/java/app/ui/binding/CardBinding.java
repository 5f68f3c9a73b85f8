/*
 * Holds the views of two different card layouts under one set of field names, so code reading the
 * fields need not know which layout was inflated. Each constructor stores its ten arguments by
 * position. Most fields are typed View or Object because the same field receives different widget
 * types depending on the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CardBinding {
    public final View cardContent;
    public final View cardExtra;
    /**
     * Typed Object rather than View because the second constructor stores a HeaderBinding here,
     * not a view.
     */
    public final Object cardIcon;
    public final View cardImage;
    public final View cardRoot;
    public final View cardStart;
    public final View cardSubtext;
    /**
     * A TextView in both constructors, so callers can set text on it without casting.
     */
    public final TextView cardTitle;
    public final MaterialButton mainButton;
    public final View cardEnd;

    /**
     * Card layout: cardExtra and cardSubtext receive the two ImageViews, and cardImage receives
     * the second TextView.
     */
    public CardBinding(
            final MaterialCardView materialCardView,
            final MaterialButton materialButton,
            final MaterialCardView materialCardView2,
            final FrameLayout frameLayout,
            final FrameLayout frameLayout2,
            final FrameLayout frameLayout3,
            final ImageView imageView,
            final ImageView imageView2,
            final TextView textView,
            final TextView textView2) {
        this.cardRoot = materialCardView;
        this.mainButton = materialButton;
        this.cardContent = materialCardView2;
        this.cardStart = frameLayout;
        this.cardEnd = frameLayout2;
        this.cardIcon = frameLayout3;
        this.cardExtra = imageView;
        this.cardSubtext = imageView2;
        this.cardTitle = textView;
        this.cardImage = textView2;
    }

    /**
     * List-style layout: the five buttons fill mainButton, cardRoot, cardContent, cardStart and
     * cardEnd in order. The two RecyclerViews go to cardExtra and cardSubtext, and the
     * LinearLayout goes to cardImage.
     */
    public CardBinding(
            final MaterialButton materialButton,
            final MaterialButton materialButton2,
            final MaterialButton materialButton3,
            final MaterialButton materialButton4,
            final MaterialButton materialButton5,
            final binding.HeaderBinding payloadCase,
            final RecyclerView recyclerView,
            final LinearLayout subtitleTextView,
            final RecyclerView linearLayoutManager,
            final TextView textView) {
        this.mainButton = materialButton;
        this.cardRoot = materialButton2;
        this.cardContent = materialButton3;
        this.cardStart = materialButton4;
        this.cardEnd = materialButton5;
        this.cardIcon = payloadCase;
        this.cardExtra = recyclerView;
        this.cardImage = subtitleTextView;
        this.cardSubtext = linearLayoutManager;
        this.cardTitle = textView;
    }
}
