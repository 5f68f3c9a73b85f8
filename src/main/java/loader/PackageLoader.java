package loader;

import java.util.Collections;
import java.util.List;

/**
 * The loader the device screen starts for each PackageRequest. It is built with no source, so
 * load finds no packages.
 */
public final class PackageLoader {

    /** The packages found: none, as nothing is given to read them from. */
    public List<Object> load() {
        return Collections.emptyList();
    }
}
