package app.activation;

import app.data.KeyService;
import app.icons.ResourceHelper;
import app.invalidation.FormatStrings;
import app.messagebox.DialogParams;

import dev.valnono.adbappcontrol.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

/**
 * Holds the key service of the paid-version screen and reports a key that is not accepted through
 * the view model's showDialog. It never marks the app licensed.
 */
public final class KeyActivator {
    public final Lazy<KeyService> service = LazyKt.lazy(KeyService::new);
    public final Lazy resources = FormatStrings.inject(ResourceHelper.class, null, null, 6);
    public final Function1 showDialog;

    public KeyActivator(Function1 showDialog) {
        this.showDialog = showDialog;
    }

    /** A key of the wrong length: the user is asked for the key again. */
    public final void onInvalidInput() {
        show(R.string.msg_activation_enter_key_title);
    }

    /** The key service gave no activation (no licence server answers): the key stays refused. */
    public final void onRefused() {
        show(R.string.connection_error);
    }

    private void show(int messageId) {
        ResourceHelper helper = (ResourceHelper) this.resources.getValue();
        this.showDialog.invoke(new DialogParams(helper.getString(messageId), helper.getString(R.string.error), null, null, null, null, null, 252));
    }
}
