package listeners;

/** An item a filter is asked about; the filter of SwitchTask kind 6 answers false for every one. */
public interface Listener {
}
