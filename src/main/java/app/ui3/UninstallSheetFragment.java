/*
 * Builds and fills a bottom sheet that offers uninstall actions for the apps in `appGroup`.
 * `onCreateView` inflates the layout and stores the found views in `binding`. `onViewCreated` then
 * reads that binding together with the lazily supplied `ResourceHelper`: it fills the subtitle,
 * icon, button text and checkbox text, shows or hides views, and attaches click listeners. So
 * `onCreateView` must run first, because every `binding` read in `onViewCreated` fails when the
 * field is null. `onDestroyView` closes the dialog when no group is set, and `onCreateDialog` puts
 * a show listener on the bottom sheet dialog.
 */
package app.ui3;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import dev.valnono.adbappcontrol.R;

import app.base.StringDecoder;
import app.selection.AppGroup;
import app.icons.ResourceHelper;
import app.install.UpdateViewModel;
import app.invalidation.FormatStrings;
import app.keyset.holder.MultiPurposeHolder;
import app.model2.MessageRecord;
import app.model2.Payload;
import app.model2.PayloadFactory;
import app.model2.TimeSpan;
import app.text.TextFormat;
import app.ui.binding.ScreenBinding;
import listeners.CheckChangeListener;
import app.ui.sheet.BottomSheetBase;
import app.ui2.LabelResolver;
import app.util.Callers;
import app.util.Checks;
import kotlin.Lazy;
import app.util2.Pack;

/**
 * Every read of `binding` below is guarded the same way. If it is null, `Checks.fail` is called
 * and then `throw null`, which raises a `NullPointerException` if `fail` returns.
 */
public final class UninstallSheetFragment extends BottomSheetBase {

    public static boolean sheetFlag;
    /**
     * Apps the sheet acts on. Every use in this class tolerates null: counts become zero, text and
     * icon become null, and the dialog is dismissed in `onDestroyView`.
     */
    public AppGroup appGroup;
    /**
     * Assigned only in `onCreateView`, after all eight child views have been found.
     */
    public ScreenBinding binding;
    /**
     * Treated as a kotlin `Lazy` whose value is a `ResourceHelper`. It is resolved on each use for
     * formatted strings and for the `LabelResolver`.
     */
    public final Object viewModelLazy = FormatStrings.inject(ResourceHelper.class, null, null, 6);

    public UninstallSheetFragment() {
        new UpdateViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Rejects a null view before any binding work starts.
        Checks.requireNonNull(view, StringDecoder.decode(-118407469321386L, StringDecoder.strings));

        // Category labels and colours come from the same `ResourceHelper` used for the formatted
        // strings below.
        LabelResolver labelResolver = new LabelResolver((ResourceHelper) ((Lazy) viewModelLazy).getValue());

        // A null group counts as zero apps.
        int size = 0;
        if (appGroup != null) {
            size = appGroup.getApps().size();
        }

        // The layout choice rests on this flag alone. With 2 or more apps the sheet uses the
        // multi-app layout; with 0 or 1 it uses the single-app layout.
        boolean hasMultipleApps = size > 1;
        if (hasMultipleApps) {

            // Recounted from the same list, so this equals `size`. For example, 3 selected apps
            // give 3 here.
            int count = 0;
            if (appGroup != null) {
                count = appGroup.getApps().size();
            }


            ScreenBinding binding2 = this.binding;
            if (binding2 == null) {
                Checks.fail(StringDecoder.decode(-118454713961642L, StringDecoder.strings));
                throw null;
            }

            // The count is passed into the plural-style resource, so 3 apps produce that string
            // formatted with 3.
            String text = ((ResourceHelper) ((Lazy) viewModelLazy).getValue()).getFormattedString(R.string.applications_selected_count, count);

            TextView subtitle = (TextView) binding2.subtitleView;
            subtitle.setText(text);
        } else {
            ScreenBinding binding2 = this.binding;
            if (binding2 == null) {
                Checks.fail(StringDecoder.decode(-118351634746538L, StringDecoder.strings));
                throw null;
            }

            // Takes the first app's title. It stays null when the group is null or `Callers.first`
            // yields null, and the subtitle then shows no text.
            String title = null;

            if (appGroup != null) {
                MessageRecord message = (MessageRecord) Callers.first(appGroup.getApps());
                if (message != null) {
                    title = message.title;
                }
            }
            ((TextView) binding2.subtitleView).setText(title);
        }

        ScreenBinding binding4 = this.binding;
        if (binding4 == null) {
            Checks.fail(StringDecoder.decode(-118385994484906L, StringDecoder.strings));
            throw null;
        }
        // A null group passes a null bitmap, which leaves the icon view empty.
        Bitmap icon = null;
        if (appGroup != null) {
            icon = appGroup.getIcon();
        }

        ((ShapeableImageView) binding4.iconView).setImageBitmap(icon);


        ScreenBinding btnUninstall = this.binding;
        if (btnUninstall == null) {
            Checks.fail(StringDecoder.decode(-118557793176746L, StringDecoder.strings));
            throw null;
        }

        // Comes from `appGroup.getCount()`, not from the size of the app list, so this number can
        // differ from the selection count.
        int userCount = 0;
        if (appGroup != null) {
            userCount = appGroup.getCount();
        }

        // The per-user button label is formatted with that count. For example, a count of 2
        // formats the resource with 2.
        String userBtnText = ((ResourceHelper) ((Lazy) viewModelLazy).getValue()).getFormattedString(R.string.action_uninstall_for_user, userCount);
        ((MaterialButton) btnUninstall.thirdButton).setText(userBtnText);


        // Sums `length` plus `padding` of each app's `span`, and a null span adds nothing. For
        // example, spans (100, 20) and (50, 0) give 170.
        long totalSize = 0L;
        if (appGroup != null) {
            for (MessageRecord app : appGroup.getApps()) {
                TimeSpan sizeInfo = app.span;
                long part1 = 0L;
                long part2 = 0L;
                if (sizeInfo != null) part1 = sizeInfo.length;
                if (sizeInfo != null) part2 = sizeInfo.padding;
                totalSize += part2 + part1;
            }
        }

        // The checkbox label changes only when there is a size to show, so an empty group or
        // all-null spans leave it as the layout set it.
        if (totalSize > 0L) {
            ScreenBinding cb = this.binding;
            if (cb == null) {
                Checks.fail(StringDecoder.decode(-118592152915114L, StringDecoder.strings));
                throw null;
            }

            // Builds on the text the checkbox currently shows, then appends a separator, the
            // formatted total and a closing bracket.
            String base = ((AppCompatCheckBox) cb.checkBox).getText().toString();
            ScreenBinding cb2 = this.binding;
            if (cb2 == null) {
                Checks.fail(StringDecoder.decode(-118489073700010L, StringDecoder.strings));
                throw null;
            }

            String sizeText = TextFormat.builder(base).append(StringDecoder.decode(-118523433438378L, StringDecoder.strings)).append(Pack.formatSize(totalSize)).append(']').toString();
            ((AppCompatCheckBox) cb2.checkBox).setText(sizeText);
        }

        // In the multi-app layout, `primaryButton` is the only view made visible among those
        // changed here. The icon, `thirdButton`, `buttonTwo`, `secondaryButton` and the keep-data
        // checkbox are all hidden.
        if (hasMultipleApps) {
            ScreenBinding p = this.binding;
            if (p == null) {
                Checks.fail(StringDecoder.decode(-118510548536490L, StringDecoder.strings));
                throw null;
            }

            ((MaterialButton) p.primaryButton).setVisibility(View.VISIBLE);

            ScreenBinding ic = this.binding;
            if (ic == null) {
                Checks.fail(StringDecoder.decode(-118682347228330L, StringDecoder.strings));
                throw null;
            }

            ((ShapeableImageView) ic.iconView).setVisibility(View.GONE);

            ScreenBinding u1 = this.binding;
            if (u1 == null) {
                Checks.fail(StringDecoder.decode(-118716706966698L, StringDecoder.strings));
                throw null;
            }

            ((MaterialButton) u1.thirdButton).setVisibility(View.GONE);

            ScreenBinding s = this.binding;
            if (s == null) {
                Checks.fail(StringDecoder.decode(-118613627751594L, StringDecoder.strings));
                throw null;
            }

            ((MaterialButton) s.buttonTwo).setVisibility(View.GONE);

            ScreenBinding ss = this.binding;
            if (ss == null) {
                Checks.fail(StringDecoder.decode(-118647987489962L, StringDecoder.strings));
                throw null;
            }

            ((MaterialButton) ss.secondaryButton).setVisibility(View.GONE);

            ScreenBinding ug = this.binding;
            if (ug == null) {
                Checks.fail(StringDecoder.decode(-117720274554026L, StringDecoder.strings));
                throw null;
            }

            ((MaterialButton) ug.buttonTwo).setVisibility(View.GONE);

            ScreenBinding uall = this.binding;
            if (uall == null) {
                Checks.fail(StringDecoder.decode(-117754634292394L, StringDecoder.strings));
                throw null;
            }
            ((MaterialButton) uall.secondaryButton).setVisibility(View.GONE);


            ScreenBinding ucb = this.binding;
            if (ucb == null) {
                Checks.fail(StringDecoder.decode(-117651555077290L, StringDecoder.strings));
                throw null;
            }
            ((AppCompatCheckBox) ucb.checkBox).setVisibility(View.GONE);

        } else {
            // In the single-app layout, the icon is shown again and the remaining views depend on
            // the last app in the list.
            ScreenBinding ig = this.binding;
            if (ig == null) {
                Checks.fail(StringDecoder.decode(-117685914815658L, StringDecoder.strings));
                throw null;
            }

            ((ShapeableImageView) ig.iconView).setVisibility(View.VISIBLE);

            MessageRecord record = null;

            if (appGroup != null) {
                // For a one-app group, the last app is the same record whose title filled the
                // subtitle.
                record = (MessageRecord) Callers.last(appGroup.getApps());
            }


            // With no record (null group or an empty list), button visibility and the category
            // title are left as the layout defines them.
            if (record != null) {
                StringDecoder.decode(-128023901097130L, StringDecoder.strings);
                Payload payload = record.payload;

                // For a `SYSTEM` payload, `thirdButton` is hidden as well as `buttonTwo` and
                // `secondaryButton`. Any other payload hides only those two and leaves
                // `thirdButton` as it was.
                if (Checks.matches(payload, PayloadFactory.SYSTEM)) {

                    ScreenBinding hpt = this.binding;
                    if (hpt == null) {
                        Checks.fail(StringDecoder.decode(-117857713507498L, StringDecoder.strings));
                        throw null;
                    }
                    ((MaterialButton) hpt.thirdButton).setVisibility(View.GONE);

                    StringDecoder.decode(-153458697424042L, StringDecoder.strings);


                    // Both holder fields are cast to `String`. A null holder counts as missing
                    // values, which hides `buttonTwo`.
                    MultiPurposeHolder h = record.holder;
                    String primaryValue = h != null ? (String) h.primary : null;

                    if (primaryValue == null || (h != null ? (String) h.secondary : null) == null) {
                        ScreenBinding missingBinding = this.binding;
                        if (missingBinding == null) {
                            Checks.fail(StringDecoder.decode(-117892073245866L, StringDecoder.strings));
                            throw null;
                        }
                        ((MaterialButton) missingBinding.buttonTwo).setVisibility(View.GONE);
                    }

                    // `buttonTwo` is hidden here whatever the holder values are.
                    ScreenBinding twoBinding = this.binding;
                    if (twoBinding == null) {
                        Checks.fail(StringDecoder.decode(-117788994030762L, StringDecoder.strings));
                        throw null;
                    }
                    ((MaterialButton) twoBinding.buttonTwo).setVisibility(View.GONE);

                    ScreenBinding secondaryBinding = this.binding;
                    if (secondaryBinding == null) {
                        Checks.fail(StringDecoder.decode(-117823353769130L, StringDecoder.strings));
                        throw null;
                    }
                    ((MaterialButton) secondaryBinding.secondaryButton).setVisibility(View.GONE);
                } else {
                    ScreenBinding twoBinding = this.binding;
                    if (twoBinding == null) {
                        Checks.fail(StringDecoder.decode(-117995152460970L, StringDecoder.strings));
                        throw null;
                    }
                    ((MaterialButton) twoBinding.buttonTwo).setVisibility(View.GONE);

                    ScreenBinding secondaryBinding = this.binding;
                    if (secondaryBinding == null) {
                        Checks.fail(StringDecoder.decode(-118029512199338L, StringDecoder.strings));
                        throw null;
                    }
                    ((MaterialButton) secondaryBinding.secondaryButton).setVisibility(View.GONE);
                }

                ScreenBinding tv = this.binding;
                if (tv == null) {
                    Checks.fail(StringDecoder.decode(-117926432984234L, StringDecoder.strings));
                    throw null;
                }

                // The title text and its colour both come from the `LabelResolver` for the same
                // payload, so the two stay consistent for each category.
                String categoryLabel = labelResolver.getCategoryLabel(payload);
                tv.titleView.setText(categoryLabel);
                ScreenBinding binding2 = this.binding;
                if (binding2 == null) {
                    Checks.fail(StringDecoder.decode(-117960792722602L, StringDecoder.strings));
                    throw null;
                }

                int color = labelResolver.getCategoryColor(payload);

                binding2.titleView.setTextColor(color);
            }
        }

        // Listeners are attached after all visibility changes, in both layouts.
        ScreenBinding afr = this.binding;
        if (afr == null) {
            Checks.fail(StringDecoder.decode(-118132591414442L, StringDecoder.strings));
            throw null;
        }


        // The integer picks the action each DialogClickListener runs: 0 for primaryButton, 1
        // for thirdButton, 2 for buttonTwo. Listeners are attached whether or not the button is
        // visible.
        DialogClickListener uninstallListener = new DialogClickListener(this, 0);
        ((MaterialButton) afr.primaryButton).setOnClickListener(uninstallListener);
        ScreenBinding a1 = this.binding;
        if (a1 == null) {
            Checks.fail(StringDecoder.decode(-118166951152810L, StringDecoder.strings));
            throw null;
        }

        DialogClickListener userListener = new DialogClickListener(this, 1);
        ((MaterialButton) a1.thirdButton).setOnClickListener(userListener);
        ScreenBinding a2 = this.binding;
        if (a2 == null) {
            Checks.fail(StringDecoder.decode(-118063871937706L, StringDecoder.strings));
            throw null;
        }

        DialogClickListener twoListener = new DialogClickListener(this, 2);
        ((MaterialButton) a2.buttonTwo).setOnClickListener(twoListener);
        ScreenBinding cb = this.binding;
        if (cb == null) {
            Checks.fail(StringDecoder.decode(-118098231676074L, StringDecoder.strings));
            throw null;
        }

        // The checkbox listener is attached even when the multi-app layout has hidden the
        // checkbox.
        CheckChangeListener check = new CheckChangeListener(this, 1);
        ((AppCompatCheckBox) cb.checkBox).setOnCheckedChangeListener(check);
    }

    /**
     * Looks up eight child views in a fixed order. `id` is updated before each lookup, so when a
     * lookup returns null, `id` still names the missing view. For example, a missing
     * `cb_keep_data` makes the exception message end with that view's resource name.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {

        int viewId = R.layout.fragment_uninstall_sheet;

        Checks.requireNonNull(inflater, StringDecoder.decode(-92822349139114L, StringDecoder.strings));

        // Inflates with no parent and without attaching, so the returned view is the layout root
        // itself.
        View view = inflater.inflate(viewId, null, false);
        int id = R.id.btn_uninstall;
        MaterialButton btnUninstall = (MaterialButton) FormatStrings.findView(view, id);
        if (btnUninstall != null) {
            id = R.id.btn_uninstall_all_users;
            MaterialButton button2 = (MaterialButton) FormatStrings.findView(view, id);
            if (button2 != null) {
                id = R.id.btn_uninstall_updates;
                MaterialButton button3 = (MaterialButton) FormatStrings.findView(view, id);
                if (button3 != null) {
                    id = R.id.btn_uninstall_user;
                    MaterialButton button4 = (MaterialButton) FormatStrings.findView(view, id);
                    if (button4 != null) {
                        id = R.id.cb_keep_data;
                        AppCompatCheckBox cb = (AppCompatCheckBox) FormatStrings.findView(view, id);
                        if (cb != null) {
                            id = R.id.iv_icon;
                            ShapeableImageView iconView = (ShapeableImageView) FormatStrings.findView(view, id);
                            if (iconView != null) {
                                id = R.id.tv_category;
                                TextView categoryView = (TextView) FormatStrings.findView(view, id);
                                if (categoryView != null) {
                                    id = R.id.tv_label;
                                    TextView labelView = (TextView) FormatStrings.findView(view, id);
                                    if (labelView != null) {
                                        // The layout root must be a `LinearLayout`; any other root
                                        // type makes this cast throw.
                                        LinearLayout root = (LinearLayout) view;
                                        ScreenBinding binding = new ScreenBinding(root, btnUninstall, button2, button3, button4, cb, iconView, categoryView, labelView);
                                        StringDecoder.decode(-118278620302506L, StringDecoder.strings);
                                        // Stored before returning, so that `onViewCreated`, which
                                        // the framework calls next, finds a non-null binding.
                                        this.binding = binding;
                                        Checks.checkView(root, StringDecoder.decode(-118257145466026L, StringDecoder.strings));
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the nested lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(-260450627734698L, StringDecoder.strings).concat(resourceName));
    }

    /**
     * Only a sheet whose `appGroup` is null at view destruction has its dialog dismissed. With a
     * group set, the dialog is left as it is.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (appGroup == null) {
            Dialog dlg = getDialog();


            if (dlg != null) {
                dlg.dismiss();
            }
        }
    }

    /**
     * Expects the base class to create a `BottomSheetDialog`; the cast throws for any other dialog
     * type. The show listener is set before the dialog is returned, so it is in place before the
     * first show.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dlg = super.onCreateDialog(savedInstanceState);
        StringDecoder.decode(-117170518740138L, StringDecoder.strings);
        Dialog sheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dlg;
        sheetDialog.setOnShowListener(new DimmingShowListener());
        return sheetDialog;
    }
}
