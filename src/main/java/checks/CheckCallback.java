package checks;

/** Told when a check has finished. */
public interface CheckCallback {
    void onChecked();
}
