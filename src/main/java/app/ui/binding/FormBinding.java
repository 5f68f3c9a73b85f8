/*
 * Gathers the widgets of three form-like layouts into one set of fields, one constructor per
 * layout. Each constructor copies arguments into fields by position. Fields whose widget differs
 * across layouts are typed View or Object. Only submitButton, cancelButton and errorText hold the
 * same kind of widget in every constructor, so those are the fields callers can use without
 * knowing which layout built the instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.icons.ScreenController;

public final class FormBinding {
    public final MaterialButton cancelButton;
    /**
     * Typed TextView so it can take a TextInputEditText in the first layout and a MaterialButton
     * in the other two.
     */
    public final TextView emailField;
    public final View emailLayout;
    public final TextView errorText;
    /**
     * Typed Object because it receives a ScreenController, a TextView or a ScrollView depending on
     * the constructor.
     */
    public final Object formContainer;
    public final View passwordField;
    public final View passwordLayout;
    public final View spinnerView;
    public final MaterialButton submitButton;

    /**
     * Layout with two text-input pairs: the edit texts go to emailField and passwordField, their
     * TextInputLayouts to emailLayout and passwordLayout, and the Spinner to spinnerView.
     */
    public FormBinding(final FrameLayout frameLayout, final MaterialButton byteBuffer, final MaterialButton bidiFlags, final TextInputEditText rootView, final TextInputLayout borderColor, final TextInputEditText dragHandle, final TextInputLayout xOffset, final ScreenController spinnerView, final Spinner yOffset, final TextView scaleX) {
        this.submitButton = byteBuffer;
        this.cancelButton = bidiFlags;
        this.emailField = rootView;
        this.emailLayout = borderColor;
        this.passwordField = dragHandle;
        this.passwordLayout = xOffset;
        this.formContainer = spinnerView;
        this.spinnerView = yOffset;
        this.errorText = scaleX;
    }

    /**
     * In this layout the input-named fields hold other widgets: passwordLayout gets a ProgressBar,
     * emailLayout a CardView, and spinnerView the last TextView.
     */
    public FormBinding(final ConstraintLayout constraintLayout, final MaterialButton constraintLayout2, final MaterialButton textView, final MaterialButton recyclerView, final ProgressBar progressBar, final CardView cardView, final AppCompatTextView imageView, final TextView linearLayout, final TextView materialButton, final TextView materialButton2) {
        this.submitButton = constraintLayout2;
        this.cancelButton = textView;
        this.emailField = recyclerView;
        this.passwordLayout = progressBar;
        this.emailLayout = cardView;
        this.passwordField = imageView;
        this.errorText = linearLayout;
        this.formContainer = materialButton;
        this.spinnerView = materialButton2;
    }

    /**
     * Third layout: the single EditText lands in emailLayout while emailField holds the fourth
     * button, and the ScrollView becomes formContainer.
     */
    public FormBinding(final ConstraintLayout constraintLayout, final MaterialButton constraintLayout2, final MaterialButton borderColor, final MaterialButton dragHandle, final EditText bidiFlags, final FrameLayout materialStarButtonPrimaryNestedScrollBehavior, final ProgressBar xOffset, final ScrollView builderWithEstimation, final TextView iterator, final LinearLayout recyclerView) {
        this.submitButton = constraintLayout2;
        this.cancelButton = borderColor;
        this.emailField = dragHandle;
        this.emailLayout = bidiFlags;
        this.passwordField = materialStarButtonPrimaryNestedScrollBehavior;
        this.passwordLayout = xOffset;
        this.formContainer = builderWithEstimation;
        this.errorText = iterator;
        this.spinnerView = recyclerView;
    }
}
