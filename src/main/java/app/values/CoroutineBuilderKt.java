package app.values;

import java.util.List;
import java.util.Set;

/** The read and append members of io.ktor.util.StringValuesBuilder that AbstractHeaders gives. */
public interface CoroutineBuilderKt {
    Set names();

    Set entries();

    void addAll(String name, List values);

    List getAll(String name);
}
