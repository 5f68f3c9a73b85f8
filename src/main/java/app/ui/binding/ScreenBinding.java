/*
 * Maps four different screen layouts onto the same eight fields, one constructor per layout.
 * Fields typed Object or View accept whatever widget or nested binding a layout puts in that slot.
 * A caller must therefore know which constructor built the instance before casting them. Only
 * titleView holds a TextView in every layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.views.FragmentGenericListBinding;
import app.icons.ScreenController;

public final class ScreenBinding {
    /**
     * Holds a MaterialButton in the first two layouts, a ScreenController in the third and a
     * TextView in the fourth.
     */
    public final Object buttonTwo;
    /**
     * Holds a checkbox, a TextInputEditText, a PanelBinding or a TextView, depending on the
     * constructor.
     */
    public final Object checkBox;
    public final View iconView;
    /**
     * Typed View because it receives a MaterialButton, a FlexboxLayout, a FrameLayout or a
     * FragmentContainerView, depending on the layout.
     */
    public final View primaryButton;
    public final Object secondaryButton;
    public final Object subtitleView;
    public final Object thirdButton;
    public final TextView titleView;

    /**
     * Button-row layout: the four buttons fill primaryButton through thirdButton in order,
     * followed by the checkbox, the image, the title and the subtitle.
     */
    public ScreenBinding(final LinearLayout linearLayout, final MaterialButton materialButton, final MaterialButton byteBuffer, final MaterialButton bidiFlags, final MaterialButton rootView, final AppCompatCheckBox borderColor, final ShapeableImageView dragHandle, final TextView xOffset, final TextView yOffset) {
        this.primaryButton = materialButton;
        this.secondaryButton = byteBuffer;
        this.buttonTwo = bidiFlags;
        this.thirdButton = rootView;
        this.checkBox = borderColor;
        this.iconView = dragHandle;
        this.titleView = xOffset;
        this.subtitleView = yOffset;
    }

    /**
     * Input layout: the FlexboxLayout goes into primaryButton and the EditText into subtitleView,
     * while the last TextView becomes titleView.
     */
    public ScreenBinding(final FrameLayout frameLayout, final FlexboxLayout flexboxLayout, final MaterialButton materialButton, final MaterialButton bidiFlags, final MaterialButton rootView, final TextInputEditText borderColor, final TextInputLayout dragHandle, final EditText xOffset, final TextView yOffset) {
        this.primaryButton = flexboxLayout;
        this.secondaryButton = materialButton;
        this.buttonTwo = bidiFlags;
        this.thirdButton = rootView;
        this.checkBox = borderColor;
        this.iconView = dragHandle;
        this.subtitleView = xOffset;
        this.titleView = yOffset;
    }

    /**
     * Layout with nested bindings: the first ScreenController, the list binding and the panel
     * binding go into buttonTwo, thirdButton and checkBox. The TabLayout becomes iconView.
     */
    public ScreenBinding(final FrameLayout frameLayout, final FrameLayout frameLayout2, final ScreenController screenController, final FragmentGenericListBinding fragmentGenericListBinding, final PanelBinding payloadCase, final FrameLayout frameLayout3, final TabLayout tabLayout, final ScreenController screenController2, final TextView textView) {
        this.primaryButton = frameLayout2;
        this.buttonTwo = screenController;
        this.thirdButton = fragmentGenericListBinding;
        this.checkBox = payloadCase;
        this.secondaryButton = frameLayout3;
        this.iconView = tabLayout;
        this.subtitleView = screenController2;
        this.titleView = textView;
    }

    /**
     * Here titleView takes the first TextView, and the trailing ConstraintLayout becomes
     * subtitleView.
     */
    public ScreenBinding(final ConstraintLayout constraintLayout, final FragmentContainerView fragmentContainerView, final SheetBinding byteBuffer, final TextView bidiFlags, final TextView rootView, final TextView borderColor, final TextView dragHandle, final TextView xOffset, final ConstraintLayout yOffset) {
        this.primaryButton = fragmentContainerView;
        this.secondaryButton = byteBuffer;
        this.titleView = bidiFlags;
        this.buttonTwo = rootView;
        this.thirdButton = borderColor;
        this.checkBox = dragHandle;
        this.iconView = xOffset;
        this.subtitleView = yOffset;
    }
}
