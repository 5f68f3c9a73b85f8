package app.install;

/** Base of the connection tabs' view models: the request in progress and the last result. */
public abstract class AbstractTabViewModel extends UpdateViewModel {
    /** The connection request in progress; null when none is. */
    public Object activeRequest;

    public void setLastResult(Object result) {
        this.lastResult = result;
    }
}
