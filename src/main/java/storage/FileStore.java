package storage;

import android.content.Context;

import app.content2.UniversalFile;
import app.storage.FileHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The app's own files: names under its internal files directory or its external files directory,
 * and plain files wrapped as UniversalFile.
 */
public class FileStore {
    public final Context context;

    public FileStore(Context context) {
        this.context = context;
    }

    /** The file with this name in the app's internal files directory. */
    public final File getInternalFile(String name) {
        return new File(context.getFilesDir(), name);
    }

    /** The same as getInternalFile (the icon cache's files). */
    public final File fileFor(String name) {
        return getInternalFile(name);
    }

    /** The file with this name in the app's external files directory. */
    public final File getExternalFile(String name) {
        return new File(context.getExternalFilesDir(null), name);
    }

    /** Wraps a plain file, keeping it as the holder's lock. */
    public final UniversalFile wrap(File file) {
        return new UniversalFile(context, file, null, new FileHolder(file), 4);
    }

    /**
     * Writes text (UTF-8) to the internal file with this name, replacing what it held, and
     * returns Unit. A failed write throws.
     */
    public static Object write(FileStore store, String name, String text) {
        File file = store.getInternalFile(name);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
