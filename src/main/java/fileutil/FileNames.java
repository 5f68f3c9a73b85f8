package fileutil;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

import kotlin.io.FilesKt;

/** A local file's path and MIME type. */
public final class FileNames {
    private FileNames() {
    }

    public static String pathOf(File file) {
        return file.getAbsolutePath();
    }

    /** From the extension; null when it names no known type. */
    public static String mimeTypeOf(File file) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(file).toLowerCase(Locale.ROOT));
    }
}
