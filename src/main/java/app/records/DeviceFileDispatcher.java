package app.records;

import app.content2.UniversalFile;
import app.install.AppsViewModel;
import app.keyset.holder.MultiPurposeHolder;
import app.library.EntryStore;
import app.model2.FrameHeader;
import app.model2.Pair;
import app.model2.RequestError;
import app.transfer.NativeShellSession;

import shell.ShellSession;

/**
 * Sends a file to the device of the apps tab that asks (its view model is the progress holder's
 * primary value), over that device's ADB session: rootPath/header.label.
 */
public final class DeviceFileDispatcher implements RequestDispatcher {
    public final EntryStore sessions;

    public DeviceFileDispatcher(EntryStore sessions) {
        this.sessions = sessions;
    }

    @Override
    public Object dispatchRequest(String rootPath, Object file, FrameHeader header, Object progress,
            kotlin.coroutines.Continuation completion) {
        UniversalFile source = (UniversalFile) file;
        String serial = ((AppsViewModel) ((MultiPurposeHolder) progress).primary).deviceSerial;
        ShellSession session = sessions.loadEntry(serial);
        if (!(session instanceof NativeShellSession)) {
            return new Pair(source, new RequestError(source, null, "not connected: " + serial));
        }
        String remotePath = rootPath.endsWith("/") ? rootPath + header.label : rootPath + "/" + header.label;
        try (java.io.InputStream data = source.openInputStream()) {
            if (data == null) {
                return new Pair(source, new RequestError(source, null, "can't read " + source.getName()));
            }
            ((NativeShellSession) session).connection(30000).push(data, source.getLength(), remotePath, 0644, null, 120000L);
            return new Pair(source, null);
        } catch (java.io.IOException e) {
            return new Pair(source, new RequestError(source, null, e.getMessage()));
        }
    }
}
