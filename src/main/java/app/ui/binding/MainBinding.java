/*
 * Holds the nineteen views of one screen layout: a flex container, a root ConstraintLayout, two
 * linear layouts, four buttons, two icons and nine text labels. The only constructor copies each
 * argument into a field in argument order. The parameter names don't match their fields, so the
 * constructor body is what shows which view ends up where.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public final class MainBinding {
    public final LinearLayout containerLayout;
    public final MaterialButton firstButton;
    public final FlexboxLayout flexLayout;
    public final MaterialButton fourthButton;
    public final LinearLayout infoLayout;
    public final TextView labelEight;
    public final TextView labelFive;
    public final TextView labelFour;
    public final TextView labelNine;
    public final TextView labelOne;
    public final TextView labelSeven;
    public final TextView labelSix;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final AppCompatImageView leftIcon;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView rightIcon;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;

    /**
     * Argument order is the flexbox, the container, the four buttons from first to fourth, the
     * root ConstraintLayout, the left then right icon, the info layout, then labelOne through
     * labelNine. For example, byteBuffer becomes firstButton.
     */
    public MainBinding(final FlexboxLayout flexboxLayout, final LinearLayout linearLayout, final MaterialButton byteBuffer, final MaterialButton bidiFlags, final MaterialButton rootView, final MaterialButton borderColor, final ConstraintLayout dragHandle, final AppCompatImageView xOffset, final AppCompatImageView yOffset, final LinearLayout scaleX, final TextView scaleY, final TextView rotationZ, final TextView alpha, final TextView visibility, final TextView top, final TextView end, final TextView tag, final TextView setEnd, final TextView setTop) {
        this.flexLayout = flexboxLayout;
        this.containerLayout = linearLayout;
        this.firstButton = byteBuffer;
        this.secondButton = bidiFlags;
        this.thirdButton = rootView;
        this.fourthButton = borderColor;
        // rootLayout is the seventh argument, not the first, so the caller must pass the root
        // between the buttons and the icons.
        this.rootLayout = dragHandle;
        this.leftIcon = xOffset;
        this.rightIcon = yOffset;
        this.infoLayout = scaleX;
        this.labelOne = scaleY;
        this.labelTwo = rotationZ;
        this.labelThree = alpha;
        this.labelFour = visibility;
        this.labelFive = top;
        this.labelSix = end;
        this.labelSeven = tag;
        this.labelEight = setEnd;
        this.labelNine = setTop;
    }
}
