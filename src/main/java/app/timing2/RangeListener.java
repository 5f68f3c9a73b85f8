/*
 * Listener contract: onRange receives two long values and isComplete reports a boolean state.
 */
package app.timing2;

public interface RangeListener {
    void onRange(long offset, long ranges);
    boolean isComplete();
}
