package loading;

/** Whether a query is still loading; reset clears it. */
public final class LoadingState {
    public boolean loading;

    public void reset() {
        loading = false;
    }
}
