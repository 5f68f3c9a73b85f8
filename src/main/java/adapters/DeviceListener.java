package adapters;

import android.view.View;

/** Receives the taps on the rows of the drawer's device list (see devices.DeviceListAdapter). */
public interface DeviceListener {

    /** The options button of the row of the named device was tapped. */
    void onMenuClick(View view, String name);

    /** The row of the named device, at this position, was tapped. */
    void onItemClick(View view, String name, int position);
}
