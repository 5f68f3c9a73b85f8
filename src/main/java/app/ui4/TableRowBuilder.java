/*
 * Builds Android TableRow views from CellSpec arrays and appends them to a TableLayout, one row
 * per addRow call. Each spec becomes a TextView when it has text, or otherwise an ImageView when
 * it has an icon. Colors come from theme attributes or color resources. The alternate flag
 * persists across calls, so every second row gets a rounded tinted background. specForKind maps
 * the four StatusKindValues constants to centered icon-only specs, and getPalette lazily resolves
 * the source used by resolveString.
 */
package app.ui4;

import app.invalidation.FormatStrings;

import app.icons.ResourceHelper;

import errors.CryptoException;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import decoder.StringDecoder;

import delegates.LazyValue;

import dev.valnono.adbappcontrol.R;

import drawables.IconSpec;

import theme.UriNameResolver;

import widgets.ListAdapter;

import runtime.Checks;

public final class TableRowBuilder {
    public final Context context;
    /**
     * Holds a kotlin.Lazy from the injection call; getPalette casts and unwraps it, so the
     * ResourceHelper is produced on first use.
     */
    public final Object palette$delegate;
    /**
     * Fallback text size in sp when a spec's textSize is null.
     */
    public final float textSize = 12.0f;
    /**
     * Fallback icon edge in dp when the icon carries no size; it is converted to pixels per row.
     */
    public final int iconSize = 24;
    /**
     * Flipped after every addRow, so rows 1, 3 and 5 stay plain while rows 2, 4 and 6 get the
     * striped background. Reusing one builder for another table carries the phase over.
     */
    public boolean alternate;

    public TableRowBuilder(Context context) {
        StringDecoder.decode(-119850578332842L, StringDecoder.table);
        this.context = context;
        this.palette$delegate = FormatStrings.inject(ResourceHelper.class, null, null, 6);
    }

    /** Run before each addRow; a row needs no setup, so nothing is done. */
    public final void prepare() {
    }

    /**
     * Reads a string resource through the lazily injected palette, so the first call also creates
     * it.
     */
    public final String resolveString(int resId) {
        return getPalette().getString(resId);
    }

    public final void addRow(TableLayout tableLayout, CellSpec... cellSpecArr) {
        TableRow tableRow = new TableRow(this.context);
        // 16 is Gravity.CENTER_VERTICAL, so cells of different heights line up on their middle.
        tableRow.setVerticalGravity(16);
        if (this.alternate) {
            Resources resources = tableRow.getContext().getResources();
            ThreadLocal local = ListAdapter.threadLocal;
            tableRow.setBackground(resources.getDrawable(R.drawable.round_corner_bg, null));
            Context context = tableRow.getContext();
            Checks.checkNotNullExpressionValue(context, StringDecoder.decode(-120121161272490L, StringDecoder.table));
            StringDecoder.decode(-130399018011818L, StringDecoder.table);
            tableRow.setBackgroundTintList(UriNameResolver.resolveColorStateList(context, R.attr.colorSurfaceContainer));
        }
        this.alternate = !this.alternate;
        Context context2 = tableRow.getContext();
        Checks.checkNotNullExpressionValue(context2, StringDecoder.decode(-120052441795754L, StringDecoder.table));
        int smallPadding = app.util2.AbstractViewHelper.getSmallPadding(context2);
        Context context3 = tableRow.getContext();
        Checks.checkNotNullExpressionValue(context3, StringDecoder.decode(-120258600225962L, StringDecoder.table));
        int smallPadding2 = app.util2.AbstractViewHelper.getSmallPadding(context3);
        Context context4 = tableRow.getContext();
        Checks.checkNotNullExpressionValue(context4, StringDecoder.decode(-120189880749226L, StringDecoder.table));
        int smallPadding3 = app.util2.AbstractViewHelper.getSmallPadding(context4);
        Context context5 = tableRow.getContext();
        Checks.checkNotNullExpressionValue(context5, StringDecoder.decode(-120396039179434L, StringDecoder.table));
        // The same small padding is applied on all four sides.
        tableRow.setPadding(smallPadding, smallPadding2, smallPadding3, app.util2.AbstractViewHelper.getSmallPadding(context5));
        int i = 0;
        for (CellSpec cellSpec : cellSpecArr) {
            int i2 = i + 1;
            View view = null;
            // Text wins over icon; specForKind sets mask bit 1, so its specs take the icon branch.
            if (cellSpec.text != null) {
                TextView textView = new TextView(this.context);
                // OR with 17 (Gravity.CENTER) adds centering to the spec's gravity, whether that
                // was START (8388611) or already CENTER.
                textView.setGravity(cellSpec.gravity | 17);
                textView.setText(cellSpec.text);
                Float textSize = cellSpec.textSize;
                // setTextSize with a plain float uses sp units.
                textView.setTextSize(textSize != null ? textSize.floatValue() : this.textSize);
                textView.setSingleLine(false);
                // This padding is in raw pixels, not dp.
                textView.setPadding(20, 10, 20, 10);
                Integer textColor = cellSpec.textColor;
                if (textColor != null) {
                    Context textContext = textView.getContext();
                    Checks.checkNotNullExpressionValue(textContext, StringDecoder.decode(-119678779641002L, StringDecoder.table));
                    int colorAttr = textColor;
                    StringDecoder.decode(-130429082782890L, StringDecoder.table);
                    // Theme attribute first, plain color resource as fallback
                    TypedValue typedValue = new TypedValue();
                    // For CellSpec's default R.attr.colorError the theme lookup supplies the
                    // color; any resolved value of 0 falls through to getColor with the same id.
                    textContext.getTheme().resolveAttribute(colorAttr, typedValue, true);
                    int color = typedValue.data;
                    if (color == 0) {
                        color = textView.getContext().getColor(textColor);
                    }
                    textView.setTextColor(color);
                }
                view = textView;
            } else if (cellSpec.icon != null) {
                ImageView imageView = new ImageView(this.context);
                imageView.setForegroundGravity(17);
                imageView.setImageResource(cellSpec.icon.iconRes);
                Context iconContext = imageView.getContext();
                Checks.checkNotNullExpressionValue(iconContext, StringDecoder.decode(-119541340687530L, StringDecoder.table));
                StringDecoder.decode(-130429082782890L, StringDecoder.table);
                // Theme attribute first, plain color resource as fallback
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = iconContext.getTheme();
                int tint = cellSpec.icon.tint;
                // Tints from specForKind are either theme attributes (colorOutline) or color
                // resources (success, accent_color), and both pass through this lookup.
                theme.resolveAttribute(tint, typedValue, true);
                int color = typedValue.data;
                if (color == 0) {
                    color = imageView.getContext().getColor(tint);
                }
                imageView.setColorFilter(color);
                Integer iconSizeDp = (Integer) cellSpec.icon.size;
                int smallPadding4 = iconSizeDp != null ? iconSizeDp.intValue() : this.iconSize;
                Context context6 = imageView.getContext();
                Checks.checkNotNullExpressionValue(context6, StringDecoder.decode(-119472621210794L, StringDecoder.table));
                StringDecoder.decode(-153377093045418L, StringDecoder.table);
                // Converts dp to pixels. At density 2.0 the tool icon's 20 dp gives 40 px and the
                // default 24 dp gives 48 px; the cast truncates fractions.
                int sizePx = (int) (smallPadding4 * context6.getResources().getDisplayMetrics().density);
                imageView.setLayoutParams(new TableRow.LayoutParams(sizePx, sizePx));
                StringDecoder.decode(-120327319702698L, StringDecoder.table);
                view = imageView;
            }
            View view2 = view;
            if (i == 0 && view2 != null) {
                // The first cell gets width 0 and weight 1, so it absorbs the free row width; for
                // an icon in first position this replaces the square size set above.
                view2.setLayoutParams(new TableRow.LayoutParams(0, -2, 1.0f));
            }
            tableRow.addView(view2);
            i = i2;
        }
        tableLayout.addView(tableRow);
    }

    /**
     * Mask 29 is 16+8+4+1: text, text color and text size are dropped and the cell is centered,
     * leaving only the icon. Kinds compare by instance, and any other StatusKind throws
     * CryptoException.
     */
    public static final CellSpec specForKind(TableRowBuilder tableRowBuilder, StatusKind statusKind) {
        if (statusKind.equals(StatusKindValues.closed)) {
            return new CellSpec(null, new IconSpec(R.drawable.outline_close_24, R.attr.colorOutline, null), 29);
        }
        if (statusKind.equals(StatusKindValues.passed)) {
            return new CellSpec(null, new IconSpec(R.drawable.outline_check_24, R.color.success, null), 29);
        }
        if (statusKind.equals(StatusKindValues.tool)) {
            // Only the tool icon sets an explicit size, 20 dp instead of the 24 dp default.
            return new CellSpec(null, new IconSpec(R.drawable.wrench, R.attr.colorOutline, Integer.valueOf(20)), 29);
        }
        if (statusKind.equals(StatusKindValues.cloud)) {
            return new CellSpec(null, new IconSpec(R.drawable.cloud_outline, R.color.accent_color, null), 29);
        }
        throw new CryptoException();
    }

    /**
     * The first call triggers the injection; later calls return the same instance held by the lazy
     * value.
     */
    public final ResourceHelper getPalette() {
        return (ResourceHelper) ((kotlin.Lazy) this.palette$delegate).getValue();
    }
}
