package app.keyset.holder;


import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import app.actions.SaveImageHandler;
import app.bridge.install.BridgeInstaller;
import app.installer.InstallerHolder;
import app.messagebox.DialogParams;
import app.foreground.ForegroundLauncher;
import app.icons.ResourceHelper;
import app.invalidation.ViewsKt;

import com.google.android.material.button.MaterialButton;

import dev.valnono.adbappcontrol.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Several small holders merged into one class, told apart by kind:
 * VALUES, up to three values in primary, secondary and tertiary (a version name, the latest version
 * name and the version code, or what the 4-argument constructor is given);
 * FILTER, a search text (secondary), the filter options (primary) and the selected keys (tertiary);
 * COPY, copies files into the app behind a foreground notification (primary the resources);
 * SEARCH, the views of the search_layout card (primary the button, secondary and input the field,
 * tertiary the card).
 * first and second are the two parts of a pair (an installer name and its source, or a banner).
 */
public final class MultiPurposeHolder {
    public static final int VALUES = 0;
    public static final int FILTER = 1;
    public static final int COPY = 2;
    public static final int SEARCH = 3;
    /** A transfer of files to a device: the view model (primary), names (secondary), errors (tertiary), the step after each file (launcher). */
    public static final int TRANSFER = 4;
    /** A bridge download: the bridge holder (primary), the offer (secondary) and the update context (tertiary). */
    public static final int BRIDGE_UPDATE = 15;

    /** Set while a copy runs; static, so one copy at a time across all holders. */
    public static boolean copyingFiles;

    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object first;
    public Object second;
    /** COPY: the lazy StorageSync the copied folder is stored and synced with (see ImageDownloader). */
    public Object accountState;
    /** SEARCH: the search field. */
    public Object input;
    /** COPY: the lazy ForegroundLauncher that runs the copy. */
    public Object launcher;

    public MultiPurposeHolder(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public MultiPurposeHolder(String value) {
        this(value, null, null, VALUES);
    }

    public MultiPurposeHolder(String text, List options) {
        this(options, text, null, FILTER);
    }

    public MultiPurposeHolder(ResourceHelper resources) {
        this(resources, null, null, COPY);
        this.launcher = ViewsKt.inject(ForegroundLauncher.class, null, null, 6);
        this.accountState = ViewsKt.inject(app.apkinfo.StorageSync.class, null, null, 6);
    }

    /** Binds the search_layout card: its button, its text field and the card itself. */
    public static MultiPurposeHolder bind(View view) {
        CardView card = (CardView) view;
        EditText field = findChild(card, EditText.class);
        MaterialButton button = findChild(card, MaterialButton.class);
        if (field == null || button == null) {
            throw new NullPointerException("Missing required view in search_layout");
        }
        MultiPurposeHolder holder = new MultiPurposeHolder(button, field, card, SEARCH);
        holder.input = field;
        return holder;
    }

    private static <T extends View> T findChild(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findChild(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * COPY: marks a copy as running and queues it on the foreground service; ForegroundServiceStarter
     * runs it, calls onDone and clears copyingFiles.
     */
    public final void copyFiles(Uri uri, final Function0 onDone) {
        copyingFiles = true;
        ResourceHelper resources = (ResourceHelper) this.primary;
        ForegroundLauncher foregroundLauncher = (ForegroundLauncher) ((kotlin.Lazy) this.launcher).getValue();
        Function0 done = new Function0() {
            @Override
            public Object invoke() {
                return onDone.invoke();
            }
        };
        String title = resources.getString(R.string.notification_copying_files_title);
        foregroundLauncher.enqueue(title, "", null, new SaveImageHandler(this, uri, done));
    }

    /** BRIDGE_UPDATE: the bridge's installer, in the installer holder of the bridge holder (primary). */
    private BridgeInstaller bridgeInstaller() {
        return ((InstallerHolder) ((MultiPurposeHolder) this.primary).secondary).installer;
    }

    /** BRIDGE_UPDATE: the bridge download failed (InstallUpdateCoroutine); its status closes and the connection error shows. */
    public final void showConnectionFailed() {
        BridgeInstaller installer = bridgeInstaller();
        installer.clearStatus();
        installer.navigator.show(new DialogParams(installer.resources.formatString(R.string.msg_text_connection_failed),
                installer.resources.formatString(R.string.msg_title_connection_failed), null, null, null, null, null, 252));
    }

    /** BRIDGE_UPDATE: the bridge download starts (InstallUpdateCoroutine). */
    public final void showDownloading() {
        BridgeInstaller installer = bridgeInstaller();
        installer.showStatus(installer.resources.formatString(R.string.downloading_file_title));
    }

    /** TRANSFER: one file was sent (TransferItemStep); the transfer goes on (launcher). */
    public final void startObserving() {
        if (this.kind == TRANSFER) {
            ((Runnable) this.launcher).run();
            return;
        }
        throw new IllegalStateException("MultiPurposeHolder kind " + this.kind + " has no transfer to go on with");
    }
}
