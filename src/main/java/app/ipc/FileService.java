package app.ipc;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.strings.StringDecoder;

import java.util.List;

/** The privileged daemon's service: runs commands and writes files through pipe descriptors. */
public interface FileService extends IInterface {
    /** The interface token both ends use (the one AcDaemonReceiverProvider looks up). */
    String DESCRIPTOR = StringDecoder.decode(-261601678970026L, StringDecoder.daemonStrings);

    /** Runs arguments with the given pipe ends (stdin may be null); returns the exit code. */
    int execute(List arguments, int interactive, ParcelFileDescriptor stdin, ParcelFileDescriptor stdout,
            ParcelFileDescriptor stderr) throws RemoteException;

    /** Writes what arrives on source to path; mode 2 appends, 0 replaces. Returns the bytes written. */
    int writeFile(String path, int mode, ParcelFileDescriptor source) throws RemoteException;

    /** The daemon's version; positive when it answers. */
    int getVersion() throws RemoteException;
}
