package logging;

import java.io.Serializable;

/** Receives what the profile installer reports: a compressed-profile diagnostic and each result code. */
public interface InstallLogger {

    void logCompressedDiagnostic();

    void logResult(int code, Serializable data);
}
