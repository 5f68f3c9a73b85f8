package errors;

/** Why a file import failed. */
public enum ImportError {
    DOWNLOAD_FAILED
}
