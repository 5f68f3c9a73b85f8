package liveevents;

/** The one-off event LiveData under this package's name; see events.LiveEvent. */
public class LiveEvent<T> extends events.LiveEvent<T> {
}
