package app.install;

import androidx.lifecycle.IllIillI_2;

/** Base of the connection tabs' view models: the request in progress, the status text and the last result. */
public abstract class AbstractTabViewModel extends UpdateViewModel {
    /** The connection request in progress; null when none is. */
    public Object activeRequest;
    /** The status text the tab shows. */
    public final IllIillI_2 statusData = new IllIillI_2();

    public void setLastResult(Object result) {
        this.lastResult = result;
    }
}
