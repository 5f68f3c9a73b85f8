package catalog;

import model.ImportStorage;

/** The import storage under the name FileResolver implements. */
public interface PathResolver extends ImportStorage {
}
