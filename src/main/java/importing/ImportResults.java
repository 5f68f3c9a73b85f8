package importing;

import model.ImportResult;

/** The outcomes of a file import (model.ImportResult) under the names the import dialog uses. */
public final class ImportResults {
    public static final ImportResult SUCCESS = ImportResult.IMPORTED;
    /** The file is in the library already. */
    public static final ImportResult DUPLICATE = ImportResult.CACHED;
    /** The file could not be read. */
    public static final ImportResult IO_ERROR = ImportResult.NO_PATH;
    /** The file could not be parsed. */
    public static final ImportResult BAD_FORMAT = ImportResult.NOT_IMPORTED;
    public static final ImportResult NOT_SUPPORTED = ImportResult.UNSUPPORTED_TYPE;

    private ImportResults() {
    }
}
