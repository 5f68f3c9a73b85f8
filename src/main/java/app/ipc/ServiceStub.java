package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/** FileService's binder side: answers the calls ServiceProxy sends. */
public abstract class ServiceStub extends Binder implements FileService {
    /** Code of the first call (execute); writeFile and getVersion follow. */
    public static final int transactionOffset = IBinder.FIRST_CALL_TRANSACTION;

    public ServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int call = code - transactionOffset;
        if (call < 0 || call > 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        int answer;
        if (call == 0) {
            java.util.List arguments = data.readArrayList(getClass().getClassLoader());
            int interactive = data.readInt();
            answer = execute(arguments, interactive, readDescriptor(data), readDescriptor(data),
                    readDescriptor(data));
        } else if (call == 1) {
            String path = data.readString();
            int mode = data.readInt();
            answer = writeFile(path, mode, readDescriptor(data));
        } else {
            answer = getVersion();
        }
        reply.writeNoException();
        reply.writeInt(answer);
        return true;
    }

    private static ParcelFileDescriptor readDescriptor(Parcel data) {
        return data.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(data) : null;
    }
}
