package app.locale;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import java.util.List;

import adb.pairing.DispatchLambda;
import app.callbacks.CoroutineCallback;
import app.ui.ItemState;
import app.ui.MessageConfig;
import app.ui.PopupPositioner;
import dev.valnono.adbappcontrol.R;

/**
 * A popup list of actions anchored to a view, built by PopupManager: one row per entry (its icon and
 * title; a bare entry is a divider, drawn only when dividers is set), then one row per listener item.
 * Tapping an entry hands its action and the popup's name to onLabelClick; tapping a listener item
 * runs its own listener. Either closes the popup. addDefault shows it.
 */
public final class ActionPopup {
    public final View anchorView;
    public final String name;
    public final boolean dividers;
    public final CoroutineCallback onLabelClick;
    public final LinearLayout content;
    public final PopupWindow popupWindow;

    public ActionPopup(Context context, View anchorView, String name, List listeners, List entries,
                       boolean dividers, CoroutineCallback onLabelClick) {
        this.anchorView = anchorView;
        this.name = name;
        this.dividers = dividers;
        this.onLabelClick = onLabelClick;
        Context themed = new ContextThemeWrapper(context, dividers ? R.style.PopupPrimary : R.style.PopupPrimaryNoDividers);
        TypedArray attributes = themed.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        Drawable divider = attributes.getDrawable(0);
        attributes.recycle();
        this.content = new LinearLayout(themed);
        this.content.setOrientation(LinearLayout.VERTICAL);
        this.popupWindow = new PopupWindow(this.content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(themed.getColor(R.color.white)));
        for (Object item : entries) {
            MessageConfig entry = (MessageConfig) item;
            if (entry.message.getClass() == Object.class) {
                if (divider != null) {
                    View line = new View(themed);
                    line.setBackground(divider);
                    this.content.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            Math.max(1, divider.getIntrinsicHeight())));
                }
                continue;
            }
            TextView row = addRow(themed, entry.title);
            if (entry.priority != 0) {
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(entry.priority, 0, 0, 0);
            }
            DispatchLambda onClick = new DispatchLambda(new LocaleEntry(name, onLabelClick, this.popupWindow), 11);
            row.setOnClickListener(view -> onClick.invoke(entry.message));
        }
        for (Object item : listeners) {
            ItemState state = (ItemState) item;
            TextView row = addRow(themed, state.text);
            row.setOnClickListener(view -> {
                if (state.listener != null) {
                    state.listener.invoke(state.config);
                }
                this.popupWindow.dismiss();
            });
        }
    }

    private TextView addRow(Context context, String text) {
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        TextView row = new TextView(context);
        row.setText(text);
        row.setPadding(padding * 4 / 3, padding, padding * 4 / 3, padding);
        row.setCompoundDrawablePadding(padding);
        this.content.addView(row);
        return row;
    }

    /** Shows the popup next to its anchor once the anchor is laid out. */
    public final void addDefault() {
        this.content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        this.anchorView.post(new PopupPositioner(this.content, this, this.content.getMeasuredWidth(),
                this.content.getMeasuredHeight()));
    }
}
