package app.install;

import androidx.lifecycle.MutableLiveData;

/** View model of the library screen: paths of finished downloads waiting to be shown. */
public final class AppViewModel extends UpdateViewModel {
    public final PendingPaths pendingPaths = new PendingPaths();

    /** The latest downloaded path; any thread may submit one. */
    public static final class PendingPaths extends MutableLiveData<String> {
        public final void submit(String path) {
            postValue(path);
        }
    }
}
