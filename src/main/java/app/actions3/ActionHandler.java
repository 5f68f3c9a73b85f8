/*
 * Reacts to a dialog result for a PairingSession, with mode choosing one of three responses. Each
 * branch null-checks the DialogResult and tests it with TextCompatUtils.isSpecialType. In mode 0,
 * a passing result writes a status message and launches a DelayedRefresh coroutine, and a failing
 * one kills the app. Mode 1 posts to the settingsEvent of the document reached through the
 * session's lazy service, and any other mode only writes a status message. Every path returns
 * Unit.INSTANCE.
 */
package app.actions3;

import kotlinx.coroutines.Dispatchers;
import IillIlIlI.iiIIllI_2;
import app.icons.WeakDocumentRef;
import app.install.ReaderDefaults;
import app.messagebox.DialogResult;
import app.text.compat.TextCompatUtils;
import coroutines.BuildersKt;
import events.EventChannel;
import settings.Settings;
import status.StatusWriter;
import decoding.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActionHandler implements iiIIllI_2, CoroutineCallbacks.Callback {
    public final int mode;
    public final PairingSession owner;

    public ActionHandler(PairingSession pairingSession, int i) {
        this.mode = i;
        this.owner = pairingSession;
    }

    @Override
    public final Object iiIIllI(Object object) {
        // Any mode other than 0 and 1 takes the default branch, so a value such as 5 behaves like
        // 2.
        switch (mode) {
            case 0:
                DialogResult dialogResult = (DialogResult) object;
                String[] strArr = StringDecoder.strings;
                Intrinsics.checkNotNullParameter(dialogResult, StringDecoder.decode(-161060789537962L, strArr));
                if (TextCompatUtils.isSpecialType(dialogResult)) {
                    String decode = StringDecoder.decode(-161047904636074L, strArr);
                    ((StatusWriter) owner.settings).write(decode);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // DelayedRefresh runs with owner in a new scope on the main dispatcher, so
                    // this method returns before the refresh happens.
                    BuildersKt.launch(BuildersKt.createScope(Dispatchers.getMain()), null, null, new DelayedRefresh(owner, null), 3);
                } else {
                    // killApp is static, so a failing result ends the process whatever owner is.
                    PairingSession.killApp();
                }
                break;
            case 1:
                DialogResult dialogResult2 = (DialogResult) object;
                Intrinsics.checkNotNullParameter(dialogResult2, StringDecoder.decode(-161030724766890L, StringDecoder.strings));
                if (TextCompatUtils.isSpecialType(dialogResult2)) {
                    ReaderDefaults document = ((WeakDocumentRef) ((kotlin.Lazy) owner.lazyService$delegate).getValue()).getDocumentFile();
                    // getDocumentFile may return null; in that case the passing result has no
                    // effect.
                    if (document != null) {
                        document.settingsEvent.post(null);
                    }
                }
                break;
            default:
                DialogResult dialogResult3 = (DialogResult) object;
                String[] strArr2 = StringDecoder.strings;
                Intrinsics.checkNotNullParameter(dialogResult3, StringDecoder.decode(-160987775093930L, strArr2));
                if (TextCompatUtils.isSpecialType(dialogResult3)) {
                    Settings settings = owner.settings;
                    String decode2 = StringDecoder.decode(-160081536994474L, strArr2);
                    ((StatusWriter) settings).write(decode2);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
