package adb.pairing;

/** Told the data a query answered with (null when it answered none). */
public interface ResultContinuation extends CoroutineCallbacks.Callback {
}
