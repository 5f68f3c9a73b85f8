/*
 * Builds a bottom sheet for editing a favorite entry. onCreateView inflates the layout, looks up
 * every required child and stores them in a ScreenBinding; onViewCreated then wires listeners,
 * fills the fields from the AppSnapshot in state and adds one chip per preset label. Both binding
 * and state must be assigned before onViewCreated runs, since each read that finds null calls
 * Checks.throwUninitialized and then throws. A snapshot carrying a url opens the comment editor
 * through showCommentEditor, and a pageLimit at or above version turns the count text red.
 */
package app.ui3;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.valnono.adbappcontrol.R;

import app.ui.binding.ScreenBinding;
import app.ui.bridge.DownloadSession;
import checks.Checks;
import collect.Lists;
import filters.CommentInputFilter;
import app.ui.ClickHandler;
import app.install.AppSnapshot;
import app.install.UpdateViewModel;
import listeners.SheetFocusListener;
import sheets.BottomSheetBase;
import strings.StringDecoder;
import app.invalidation.FormatStrings;

public final class FavoriteSheetFragment extends BottomSheetBase {
    /**
     * Set only by onCreateView, after all nine child views were found; every later method reads it
     * and fails through Checks.throwUninitialized when it is still null.
     */
    public ScreenBinding binding;
    /**
     * Source of pageLimit, version, title and url; it is read but never assigned inside this
     * class, so it must be set before onViewCreated runs.
     */
    public AppSnapshot state;


    public FavoriteSheetFragment() {
        new UpdateViewModel();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // One shared table handed to every StringDecoder.decode call in this method.
        String[] strings = StringDecoder.strings;
        Checks.checkParameter(view, StringDecoder.decode(-116032352406698L, strings));
        ScreenBinding binding1 = this.binding;
        if (binding1 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-116010877570218L, strings));
            throw null;
        }
        ((EditText) binding1.subtitleView).setFilters((InputFilter[]) new CommentInputFilter[]{new CommentInputFilter()});
        ScreenBinding binding2 = this.binding;
        if (binding2 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-116045237308586L, strings));
            throw null;
        }
        ((EditText) binding2.subtitleView).setText(StringDecoder.decode(-116217036000426L, strings));
        ScreenBinding binding3 = this.binding;
        if (binding3 == null) {

            Checks.throwUninitialized(StringDecoder.decode(-116272870575274L, strings));
            throw null;
        }
        ((MaterialButton) binding3.secondaryButton).setOnClickListener(new FavoriteSheetClickListener(this, 0));
        ScreenBinding binding4 = this.binding;
        if (binding4 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-116169791360170L, strings));
            throw null;
        }
        Context context = requireContext();
        AppSnapshot appSnapshot = this.state;
        if (appSnapshot == null) {

            Checks.throwUninitialized(StringDecoder.decode(-116204151098538L, strings));
            throw null;
        }
        // Both values come from the same snapshot; e.g. pageLimit 3 and version 10 are passed in
        // that order as the two format arguments of favorite_sheet_limit.
        Integer valueOf = appSnapshot.pageLimit;
        AppSnapshot appSnapshot2 = this.state;
        if (appSnapshot2 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-116375949790378L, strings));
            throw null;
        }
        binding4.titleView.setText(context.getString(R.string.favorite_sheet_limit, valueOf, Integer.valueOf(appSnapshot2.version)));
        ScreenBinding binding5 = this.binding;
        if (binding5 == null) {

            Checks.throwUninitialized(StringDecoder.decode(-116410309528746L, strings));
            throw null;
        }
        ((EditText) binding5.subtitleView).setOnFocusChangeListener(new SheetFocusListener(this, 3));
        ScreenBinding binding6 = this.binding;
        if (binding6 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-116307230313642L, strings));
            throw null;
        }
        ((MaterialButton) binding6.thirdButton).setOnClickListener(new FavoriteSheetClickListener(this, 1));

        ScreenBinding binding7 = this.binding;
        if (binding7 == null) {

            Checks.throwUninitialized(StringDecoder.decode(-116341590052010L, strings));
            throw null;
        }
        ((MaterialButton) binding7.buttonTwo).setOnClickListener(new FavoriteSheetClickListener(this, 2));
        // Five preset labels, in this order, become the chips built below.
        Iterable<String> listOf = Lists.listOf(new String[]{StringDecoder.decode(-115645805350058L, strings), StringDecoder.decode(-115632920448170L, strings), StringDecoder.decode(-115826193976490L, strings), StringDecoder.decode(-115813309074602L, strings), StringDecoder.decode(-115800424172714L, strings)});
        LayoutInflater from = LayoutInflater.from(requireContext());
        ScreenBinding binding8 = this.binding;
        if (binding8 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-115856258747562L, strings));
            throw null;
        }
        ((FlexboxLayout) binding8.primaryButton).removeAllViews();
        // One clickable chip per preset label
        for (final String valueOf2 : listOf) {
            ScreenBinding binding9 = this.binding;
            if (binding9 == null) {
                Checks.throwUninitialized(StringDecoder.decode(-115753179532458L, strings));
                throw null;
            }
            // Inflated with attachToRoot false so the container supplies layout params, and the
            // chip is attached explicitly by addView below.
            final View text = from.inflate(R.layout.favorite_label, (FlexboxLayout) binding9.primaryButton, false);
            TextView textView = (TextView) text.findViewById(R.id.tv_app_label);
            // A chip layout without tv_app_label still gets added and clickable, just without
            // visible text.
            if (textView != null) {
                textView.setText(valueOf2);
            }
            // The handler captures the label string, so a click acts on that chip's own text.
            text.setOnClickListener(new ClickHandler(2, this, valueOf2));
            ScreenBinding binding10 = this.binding;
            if (binding10 == null) {

                Checks.throwUninitialized(StringDecoder.decode(-115787539270826L, strings));
                throw null;
            }
            ((FlexboxLayout) binding10.primaryButton).addView(text);
        }
        ScreenBinding binding11 = this.binding;
        if (binding11 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-115959337962666L, strings));
            throw null;
        }
        ((FlexboxLayout) binding11.primaryButton).requestLayout();
        ScreenBinding binding12 = this.binding;
        if (binding12 == null) {

            Checks.throwUninitialized(StringDecoder.decode(-115993697701034L, strings));
            throw null;
        }
        ((FlexboxLayout) binding12.primaryButton).invalidate();
        AppSnapshot appSnapshot3 = this.state;
        if (appSnapshot3 == null) {

            Checks.throwUninitialized(StringDecoder.decode(-116513388743850L, strings));
            throw null;
        }
        // A null title keeps the default label text set earlier, and also affects the disable rule
        // at the end.
        String title = appSnapshot3.title;
        if (title != null) {
            ScreenBinding binding13 = this.binding;
            if (binding13 == null) {
                Checks.throwUninitialized(StringDecoder.decode(-116547748482218L, strings));
                throw null;
            }
            ((EditText) binding13.subtitleView).setText(title);
        }
        AppSnapshot appSnapshot5 = this.state;
        if (appSnapshot5 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-116479029005482L, strings));
            throw null;
        }
        String url = appSnapshot5.url;
        // A stored url means a comment exists: it is copied into the comment field and the editor
        // is opened at once.
        if (url != null) {
            ScreenBinding binding14 = this.binding;
            if (binding14 == null) {

                Checks.throwUninitialized(StringDecoder.decode(-115551316069546L, strings));
                throw null;
            }
            ((TextInputEditText) binding14.checkBox).setText(url);
            showCommentEditor();
        }
        AppSnapshot appSnapshot7 = this.state;
        if (appSnapshot7 == null) {

            Checks.throwUninitialized(StringDecoder.decode(-114928545811626L, strings));
            throw null;
        }
        // Reached or exceeded limit, e.g. pageLimit 10 and version 10: the count text turns red,
        // and if the snapshot also has no title the button in thirdButton is disabled. With
        // pageLimit 9 nothing changes.
        if (appSnapshot7.pageLimit >= appSnapshot7.version) {
            ScreenBinding binding15 = this.binding;
            if (binding15 == null) {

                Checks.throwUninitialized(StringDecoder.decode(-115134704241834L, strings));
                throw null;
            }
            binding15.titleView.setTextColor(requireContext().getColor(R.color.red));
            AppSnapshot appSnapshot8 = this.state;
            if (appSnapshot8 == null) {
                Checks.throwUninitialized(StringDecoder.decode(-115169063980202L, strings));
                throw null;
            }
            if (appSnapshot8.title == null) {
                ScreenBinding binding16 = this.binding;
                if (binding16 != null) {
                    ((MaterialButton) binding16.thirdButton).setEnabled(false);
                    return;
                } else {
                    Checks.throwUninitialized(StringDecoder.decode(-115065984765098L, strings));
                    throw null;
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        String[] strings = StringDecoder.strings;
        Checks.checkParameter(layoutInflater, StringDecoder.decode(-117041669721258L, strings));
        // Inflated with no parent and not attached; the returned root is attached by the fragment
        // machinery.
        View inflate = layoutInflater.inflate(R.layout.fragment_favorite_bottom_sheet, null, false);
        // i tracks the view id being looked up, for the error message
        int i = R.id.app_labels;
        // Lookups nest in a fixed order and stop at the first view not found; for example a
        // missing btn_delete leaves i at R.id.btn_delete and skips the rest.
        FlexboxLayout flexboxLayout = (FlexboxLayout) FormatStrings.findView(inflate, R.id.app_labels);
        if (flexboxLayout != null) {
            i = R.id.btn_add_comment;
            MaterialButton materialButton = (MaterialButton) FormatStrings.findView(inflate, R.id.btn_add_comment);
            if (materialButton != null) {
                i = R.id.btn_delete;
                MaterialButton materialButton2 = (MaterialButton) FormatStrings.findView(inflate, R.id.btn_delete);
                if (materialButton2 != null) {
                    i = R.id.btn_save;
                    MaterialButton materialButton3 = (MaterialButton) FormatStrings.findView(inflate, R.id.btn_save);
                    if (materialButton3 != null) {
                        i = R.id.ev_comment;
                        TextInputEditText textInputEditText = (TextInputEditText) FormatStrings.findView(inflate, R.id.ev_comment);
                        if (textInputEditText != null) {
                            i = R.id.ev_comment_layout;
                            TextInputLayout textInputLayout = (TextInputLayout) FormatStrings.findView(inflate, R.id.ev_comment_layout);
                            if (textInputLayout != null) {
                                i = R.id.ev_label;
                                EditText editText = (EditText) FormatStrings.findView(inflate, R.id.ev_label);
                                if (editText != null) {
                                    i = R.id.tv_apps_count;
                                    TextView textView = (TextView) FormatStrings.findView(inflate, R.id.tv_apps_count);
                                    if (textView != null) {
                                        // The layout root must be a FrameLayout for this cast to
                                        // succeed.
                                        FrameLayout frameLayout = (FrameLayout) inflate;
                                        ScreenBinding screenBinding = new ScreenBinding(frameLayout, flexboxLayout, materialButton, materialButton2, materialButton3, textInputEditText, textInputLayout, editText, textView);
                                        StringDecoder.decode(-117071734492330L, strings);
                                        // Stored before returning, so onViewCreated, which runs
                                        // after this method, finds it set.
                                        this.binding = screenBinding;
                                        Checks.checkExpression(frameLayout, StringDecoder.decode(-116088186981546L, strings));
                                        return frameLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with the resource name of
        // that missing id.
        throw new NullPointerException(StringDecoder.decode(-247492711402666L, strings).concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The debug line is written only when DownloadSession.isLoggable(2) allows it.
        if (DownloadSession.isLoggable(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2131952538");
        }
        // Called after super.onCreate, so the style and the TransparentBackgroundDialog theme are
        // set before the dialog is built.
        setStyle(0, R.style.TransparentBackgroundDialog);
    }

    /**
     * Hides the button in secondaryButton, shows the comment input layout, focuses the comment
     * field and asks for the soft keyboard. It needs binding to be set, so it can only run after
     * onCreateView.
     */
    public final void showCommentEditor() {
        ScreenBinding binding = this.binding;
        String[] strings = StringDecoder.strings;
        if (binding != null) {
            ((MaterialButton) binding.secondaryButton).setVisibility(8);
            ScreenBinding binding2 = this.binding;
            if (binding2 != null) {
                ((TextInputLayout) binding2.iconView).setVisibility(0);
                ScreenBinding binding3 = this.binding;
                if (binding3 != null) {
                    ((TextInputEditText) binding3.checkBox).requestFocus();
                    ScreenBinding binding4 = this.binding;
                    if (binding4 != null) {
                        String expression = StringDecoder.decode(-115620035546282L, strings);
                        View view = (TextInputEditText) binding4.checkBox;
                        Checks.checkExpression(view, expression);
                        StringDecoder.decode(-164651382197418L, strings);
                        // The input method service is fetched through the field's own context and
                        // must not be null, or Checks.checkNotNull fails.
                        InputMethodManager systemService = (InputMethodManager) view.getContext().getSystemService(StringDecoder.decode(-164629907360938L, strings));
                        Checks.checkNotNull(systemService);
                        // Flag 1 is InputMethodManager.SHOW_IMPLICIT, a request the system may
                        // decline.
                        systemService.showSoftInput(view, 1);
                        return;
                    }
                    Checks.throwUninitialized(StringDecoder.decode(-115723114761386L, strings));
                    throw null;
                }
                Checks.throwUninitialized(StringDecoder.decode(-115688755023018L, strings));
                throw null;
            }
            Checks.throwUninitialized(StringDecoder.decode(-115516956331178L, strings));
            throw null;
        }
        // With binding still null none of the steps above run, and the method fails here.
        Checks.throwUninitialized(StringDecoder.decode(-115482596592810L, strings));
        throw null;
    }

}
