package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.util.List;

/** FileService over the daemon's binder when it lives in another process. */
public final class ServiceProxy implements FileService {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public int execute(List arguments, int interactive, ParcelFileDescriptor stdin, ParcelFileDescriptor stdout,
            ParcelFileDescriptor stderr) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeList(arguments);
        data.writeInt(interactive);
        writeDescriptor(data, stdin);
        writeDescriptor(data, stdout);
        writeDescriptor(data, stderr);
        return call(ServiceStub.transactionOffset, data);
    }

    @Override
    public int writeFile(String path, int mode, ParcelFileDescriptor source) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeString(path);
        data.writeInt(mode);
        writeDescriptor(data, source);
        return call(ServiceStub.transactionOffset + 1, data);
    }

    @Override
    public int getVersion() throws RemoteException {
        return call(ServiceStub.transactionOffset + 2, Parcel.obtain());
    }

    private static void writeDescriptor(Parcel data, ParcelFileDescriptor descriptor) {
        data.writeInt(descriptor != null ? 1 : 0);
        if (descriptor != null) {
            descriptor.writeToParcel(data, 0);
        }
    }

    /** Sends data (after the interface token) and reads the int answer. */
    private int call(int code, Parcel data) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.appendFrom(data, 0, data.dataSize());
            remote.transact(code, request, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            data.recycle();
            request.recycle();
            reply.recycle();
        }
    }
}
