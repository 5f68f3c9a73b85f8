package adb.pairing;

import app.install.SetupViewModel;
import app.messagebox.DialogOption;
import app.prefs.PrefsStore;
import app.prefs2.AgreementRepository;

import functions.Callback;

/** Dialog answers of the setup screen, chosen by kind; kind 14 records the accepted user agreement. */
public final class IndexedCallback implements Callback {

    public final int kind;
    public final SetupViewModel owner;
    public final String value;

    public IndexedCallback(int kind, SetupViewModel owner, String value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object invoke(Object answer) {
        switch (kind) {
            case 14:
                // Only an accept stores the agreement version; the dialog shows again otherwise.
                if (answer == DialogOption.POSITIVE) {
                    PrefsStore store = (PrefsStore) ((AgreementRepository) ((kotlin.Lazy) owner.stateHolder).getValue()).store;
                    store.setAgreementVersion(value);
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndexedCallback has no kind " + kind);
        }
    }
}
