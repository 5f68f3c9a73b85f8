package inputs;

import java.util.HashMap;
import java.util.Map;

/** A draft's input values by slot (slot 0 holds the protocol version as text). */
public final class InputTable {
    public final Map<Integer, String> values = new HashMap<>();
}
