/*
 * Abstract Binder base for the side-channel interface, fixing transaction code 0 for notify.
 */
package app.sidechannel;

import android.os.Binder;

public abstract class SideChannelStub extends Binder implements SideChannel {
    public static final int TRANSACTION_notify = 0;
}
