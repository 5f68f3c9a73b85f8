/*
 * Tells the user an update is available, either as a dialog or as an entry in the host view
 * model's message list. showUpdateDialog builds a DialogParams from resource strings, with the
 * version in the title and a neutral button labelled whats_new. The user's answer goes to an
 * UnknownSourcesCheckAction built with this prompter and the update. showUpdateNotification wraps
 * the same title and text in a FileEntry with a rocket icon and adds it to host.viewModel.logger.
 * The constructor null-checks only host and presenter.
 */
package app.actions3;

import dev.valnono.adbappcontrol.R;
import IillIlIlI.iiIIllI_2;
import app.icons.ResourceHelper;
import app.install.ResetSignal;
import app.messagebox.DialogParams;
import app.messagebox.DialogTypes;
import app.model3.EntryType;
import app.update.UpdateInfo;
import files.FileEntry;
import app.update.core.UpdateManager;
import launch.Launcher;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import decoding.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatePrompter {
    public final Launcher launcher;
    public final UpdateManager callback;
    public final ResourceHelper resources;

    public final ResetSignal host;
    public UpdateInfo updateInfo;

    public final ConnectionPresenter presenter;

    public UpdatePrompter(ResetSignal host, ConnectionPresenter presenter,
            Launcher flow, UpdateManager callback, ResourceHelper resources) {
        String[] strArr = StringDecoder.strings;
        Intrinsics.checkNotNullParameter(host, StringDecoder.decode(-162894740573354L, strArr));
        Intrinsics.checkNotNullParameter(presenter, StringDecoder.decode(-162916215409834L, strArr));
        StringDecoder.decode(-163118078872746L, strArr);
        StringDecoder.decode(-163225453055146L, strArr);
        StringDecoder.decode(-163191093316778L, strArr);

        this.host = host;
        this.presenter = presenter;
        this.launcher = flow;
        this.callback = callback;

        this.resources = resources;
    }

    /**
     * isPreRelease selects the WARNING dialog type instead of INFO. It is also passed to
     * UnknownSourcesCheckAction, which answers the dialog, together with the update.
     */
    public final void showUpdateDialog(UpdateInfo upd, boolean isPreRelease) {
        // The dialog goes through the ConnectionPresenter's dialog sink, not one held by this
        // class.
        iiIIllI_2 dialogs = presenter.dialogs;
        ResourceHelper resources = this.resources;
        String string = resources.getString(R.string.msg_text_update_available);
        Object[] args = new Object[]{upd.version};
        // The version is the only format argument. For example, an update whose version is 2.1
        // gives a title with 2.1 filled into the string's format.
        String formattedString = resources.getFormattedString(R.string.msg_title_update_available, args);
                // The map assigns the whats_new label to RESULT_NEUTRAL. The same isPreRelease
                // flag picks the warning kind and is also passed to the result handler.
                DialogParams dialogParams = new DialogParams(string, formattedString,
                        isPreRelease ? DialogTypes.KIND_WARNING : DialogTypes.KIND_INFO, null, null,
                        MapsKt.mapOf(new Pair(DialogTypes.RESULT_NEUTRAL,
                                R.string.whats_new)), new UnknownSourcesCheckAction(this, upd, isPreRelease), 56);
        dialogs.iiIIllI(dialogParams);
    }

    public final void showUpdateNotification(UpdateInfo upd) {
        String[] strArr = StringDecoder.strings;
        String decode = StringDecoder.decode(-188673134283946L, strArr);
        Object[] objArr = {upd.version};
        // This title and text are built the same way as in showUpdateDialog, so the dialog and the
        // message entry read alike.
        String formattedString = resources.getFormattedString(R.string.msg_title_update_available, objArr);
        String string = resources.getString(R.string.msg_text_update_available);
        EntryType sPackage = EntryType.PACKAGE;
        Integer num = R.drawable.outline_rocket_launch_24;
        FileEntry undownloadableSelection = new FileEntry(decode,
                formattedString, string, 1, num, false, 176);
        ResetSignal developerFragment = host;
        String decode2 = StringDecoder.decode(-38821725326506L, strArr);
        // Delivered as an entry of the main view model's message store (the drawer's messages).
        developerFragment.viewModel.logger.add(undownloadableSelection);
    }
}
