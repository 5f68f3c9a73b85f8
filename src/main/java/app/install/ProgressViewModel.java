/*
 * Extends UpdateViewModel with a second progress LiveData that starts at 0.
 */
package app.install;

public final class ProgressViewModel extends UpdateViewModel {
    public final androidx.lifecycle.MutableLiveData progress2;

    public ProgressViewModel() {
        this.progress2 = new androidx.lifecycle.MutableLiveData(0);
    }
}
