package app.model2;

import androidx.profileinstaller.ProfileInstaller;

import java.io.Serializable;

/** Receives the profile installer's diagnostics and results. */
public interface DiagnosticsListener extends ProfileInstaller.DiagnosticsCallback {
    void logDiagnostic();

    void onResultReceived(int code, Serializable data);

    @Override
    default void onDiagnosticReceived(int code, Object data) {
        logDiagnostic();
    }

    @Override
    default void onResultReceived(int code, Object data) {
        onResultReceived(code, (Serializable) data);
    }
}
