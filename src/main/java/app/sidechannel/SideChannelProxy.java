/*
 * Client-side wrapper whose asBinder hands back whatever IBinder was stored in its public field.
 */
package app.sidechannel;

import android.os.IBinder;

public final class SideChannelProxy implements SideChannel {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
