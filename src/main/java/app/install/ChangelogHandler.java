package app.install;

import app.messagebox.DialogParams;
import appinfo.AppVersion;
import checks.Checks;
import dev.valnono.adbappcontrol.R;
import strings.StringDecoder;

/**
 * Callback whose behaviour depends on {@code kind}: kind 0 forwards a dialog to the view model's
 * event channel, any other kind shows the update changelog dialog for the given text.
 */
public final class ChangelogHandler implements functions.Callback {
    public final int kind;
    public final ThemeViewModel viewModel;

    public ChangelogHandler(ThemeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a DialogParams argument and every other kind expects a String, so an
        // argument of the wrong type fails with ClassCastException.
        switch (kind) {

            case 0:
                {
                    DialogParams dialogParams = (DialogParams) obj;
                    // A null DialogParams fails here, before anything is posted.
                    Checks.checkNotNullParameter(dialogParams, StringDecoder.decode(-63101175450794L, StringDecoder.strings));
                    this.viewModel.eventChannel.post(dialogParams);
                    return lang.Unit.INSTANCE;
                }

            default:
                {
                    // A null message is allowed; it still produces a dialog and is replaced in the
                    // text below.
                    String message = (String) obj;
                    ThemeViewModel viewModel = this.viewModel;
                    // Title and text are both read through the client when the handler runs.
                    String title = viewModel.getClient().getString(R.string.msg_update_changelog_title);
                    // Falls back to the "load failed" text when no changelog was loaded
                    String formattedString = viewModel.getClient()
                        .getFormattedString(R.string.msg_update_changelog_text, AppVersion.INSTANCE.getVersionName(), message != null ? message : viewModel.getClient().getString(R.string.msg_update_changelog_load_failed_text));
                    viewModel.sendEvent(new DialogParams(formattedString, title, null, null, null, null, null, 252));
                    return lang.Unit.INSTANCE;
                }
        }
    }
}
