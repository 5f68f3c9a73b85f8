package app.install;

public final class ProgressViewModel extends UpdateViewModel {
    public final androidx.lifecycle.IllIillI_2 progress2;

    public ProgressViewModel() {
        // Progress starts at 0.
        this.progress2 = new androidx.lifecycle.IllIillI_2(0);
    }
}
