package app.modelimpl;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import app.model2.AppsModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Installs an APK on this phone through the system package installer. */
public final class DefaultAppsModel implements AppsModel {
    public final Context context;

    public DefaultAppsModel(Context context) {
        this.context = context;
    }

    /**
     * Writes the stream into an install session named name and commits it; the system then asks
     * the user. Returns false when the stream was empty and nothing was committed.
     */
    public final boolean install(InputStream input, String name, String label) throws IOException {
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppLabel(label);
        int sessionId = installer.createSession(params);
        try (PackageInstaller.Session session = installer.openSession(sessionId)) {
            long written = 0;
            try (OutputStream output = session.openWrite(name, 0, -1)) {
                byte[] buffer = new byte[65536];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                    written += read;
                }
                session.fsync(output);
            }
            if (written == 0) {
                session.abandon();
                return false;
            }
            Intent intent = new Intent(Intent.ACTION_PACKAGE_ADDED).setPackage(context.getPackageName());
            PendingIntent pending = PendingIntent.getBroadcast(context, sessionId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            session.commit(pending.getIntentSender());
            return true;
        }
    }
}
