package files;

import java.io.File;

import kotlin.io.FilesKt;

/** Stands for kotlin.io.FilesKt's file name helpers under the names their callers use. */
public final class FileTypes {
    private FileTypes() {
    }

    /** FilesKt.getExtension: the name's part after the last dot, or "" without one. */
    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }
}
