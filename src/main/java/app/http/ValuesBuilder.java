package app.http;

import java.util.List;
import java.util.Set;

/** A builder of named query values, read and written by plain (not encoded) names. */
public interface ValuesBuilder {
    Set<String> names();

    Set<?> entries();

    void appendAll(String name, List<String> values);

    List<String> getAll(String name);
}
