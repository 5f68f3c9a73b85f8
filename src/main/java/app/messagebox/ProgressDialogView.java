/*
 * Progress dialog controller. It clears the builder's own title and message and shows the params'
 * text in an inflated progress layout, which it sets as the builder's customView. dispatchEvent
 * adds nothing beyond forwarding the result to the base class. The inflater passed in supplies
 * both the base context and the later inflation.
 */
package app.messagebox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import dev.valnono.adbappcontrol.R;

import app.icons.ScreenController;
import builders.ItemViewCallback;
import checks.Checks;
import strings.StringDecoder;
import alert.AccountInfoBuilder;

public final class ProgressDialogView extends ScreenController {
    public TextView captionView;
    public final LayoutInflater inflater;
    public TextView titleView;

    public ProgressDialogView(LayoutInflater layoutInflater, DialogParams dialogParams) {
        super(layoutInflater.getContext(), dialogParams);
        String[] keys = StringDecoder.keys;
        StringDecoder.decode(-120881370483882L, keys);
        Checks.requireNonNull(dialogParams, StringDecoder.decode(-120842715778218L, keys));
        Context context = layoutInflater.getContext();
        Checks.requireNonNullValue(context, StringDecoder.decode(-120877075516586L, keys));
        this.inflater = layoutInflater;
    }

    @Override
    public final void bindDescription(ItemViewCallback itemViewCallback) {
        Checks.requireNonNull(itemViewCallback, StringDecoder.decode(-119983722319018L, StringDecoder.keys));
        super.bindDescription(itemViewCallback);
        AccountInfoBuilder accountInfoBuilder = (AccountInfoBuilder) itemViewCallback.builder;
        // Cleared after the base binding so the builder carries no title or message of its own;
        // the custom layout's text views show the text instead.
        accountInfoBuilder.title = null;
        accountInfoBuilder.message = null;
        View view = this.inflater.inflate(R.layout.messagebox_progressbar, null);
        this.titleView = (TextView) view.findViewById(R.id.mb_text_title);
        this.captionView = (TextView) view.findViewById(R.id.mb_text_caption);
        LinearProgressIndicator progressIndicator = (LinearProgressIndicator) view.findViewById(R.id.mb_progress);
        TextView titleText = this.titleView;
        DialogParams dialogParams = (DialogParams) this.first;
        // The mapping is crossed relative to the names: mb_text_title gets params.message and
        // mb_text_caption gets params.title. Either view may be absent from the layout, in which
        // case findViewById returns null, hence the checks.
        if (titleText != null) {
            titleText.setText(dialogParams.message);
        }
        TextView captionText = this.captionView;
        if (captionText != null) {
            captionText.setText(dialogParams.title);
        }
        accountInfoBuilder.customView = view;
    }

    @Override
    public final void dispatchEvent(DialogResult dialogResult) {
        StringDecoder.decode(-119880643103914L, StringDecoder.keys);
        super.dispatchEvent(dialogResult);
    }
}
