/*
 * Routes dialogs to the messages event and gates actions on a pending value. checkUpdate reads
 * pendingValue, which setPendingValue sets. A TextValue's text goes through TextUtils2.truncate
 * with 64, and the boolean from NativeBridge.h1 decides between running the action and showing a
 * dialog built from named strings. Any other value posts true to done. ResourceHelper is injected
 * lazily and read through getRepository, both for those strings and for buildRequest.
 */
package app.install;

import app.actions3.ConnectionPresenter;
import app.icons.ResourceHelper;
import app.invalidation.FormatStrings;
import app.invalidation.InvalidationFunction;
import app.messagebox.DialogParams;
import app.ui4.TextValue;
import checks.Checks;
import dev.valnono.adbappcontrol.NativeBridge;
import strings.StringDecoder;
import text.TextUtils2;

/**
 * Base view model holding dialog and state events and a lazily injected ResourceHelper.
 */
public class UpdateViewModel extends androidx.lifecycle.lIiIllii_2 {
    public Object pendingValue;
    public final events.LiveEvent messages = new events.LiveEvent();

    public final events.LiveEvent done;
    public final events.LiveEvent errors;
    public final events.LiveEvent progress;

    public final Object repositoryHolder;

    public Object lastResult;

    /**
     * Each call builds a new ConnectionPresenter around the current ResourceHelper and an
     * InvalidationFunction bound to this view model.
     */
    public final ConnectionPresenter buildRequest() {
        return new ConnectionPresenter(getRepository(),
                new InvalidationFunction(1, this, UpdateViewModel.class, StringDecoder.decode(-32447993859242L, StringDecoder.strings), StringDecoder.decode(-32658447256746L, StringDecoder.strings), 0, 7));
    }

    public void setPendingValue(Object obj) {
        this.pendingValue = obj;
    }

    public UpdateViewModel() {
        new androidx.lifecycle.MutableLiveData();
        this.errors = new events.LiveEvent();
        this.done = new events.LiveEvent();
        this.progress = new events.LiveEvent();
        // The helper is not resolved here; getRepository resolves it through the lazy holder on
        // first use.
        this.repositoryHolder = FormatStrings.inject(ResourceHelper.class, null, null, 6);
    }

    /**
     * Runs the action when the pending text value passes the native check, otherwise shows a
     * dialog; without a pending text value, posts true to the done event.
     */
    public final void checkUpdate(functions.Factory factory) {
        String[] strings = StringDecoder.strings;
        StringDecoder.decode(-23716325346474L, strings);
        Object value = this.pendingValue;
        // A null pendingValue also fails this instanceof test, so it too posts true to done.
        if (value instanceof TextValue) {
            Checks.checkNotNull(value, StringDecoder.decode(-23647605869738L, strings));
            StringDecoder.decode(-128135570246826L, strings);

            // Only the truncated text is passed to the native check.
            String text = TextUtils2.truncate(64, ((TextValue) value).text);
            StringDecoder.decode(-29488761392298L, strings);
            StringDecoder.decode(-29527416097962L, strings);

            if (NativeBridge.INSTANCE.h1(text)) {
                factory.invoke();
                return;
            }
            showDialog(new DialogParams(getRepository().getFormattedStringByName(StringDecoder.decode(-24055627762858L, strings)),
                    getRepository().getFormattedStringByName(StringDecoder.decode(-23248173911210L, strings)), null, null, null, null, null, 252));
            return;
        }
        this.done.post(Boolean.TRUE);
    }

    public final ResourceHelper getRepository() {
        return (ResourceHelper) ((kotlin.Lazy) this.repositoryHolder).getValue();
    }

    /**
     * Null params are rejected before anything is posted to messages.
     */
    public final void showDialog(DialogParams dialogParams) {
        Checks.checkNotNullParameter(dialogParams, StringDecoder.decode(-24609678544042L, StringDecoder.strings));
        this.messages.post(dialogParams);
    }
}
