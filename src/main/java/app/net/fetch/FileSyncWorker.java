package app.net.fetch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Downloads a URL into a file (the app's self-update). */
public final class FileSyncWorker {

    /**
     * True when the server answered 2xx and the whole body was written to the file. Runs on the IO
     * dispatcher, suspending the caller.
     */
    public final Object writeToFile(String url, File file, Continuation<? super Boolean> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, inner) -> download(url, file), continuation);
    }

    private static Boolean download(String url, File file) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code < 200 || code > 299) {
                    return Boolean.FALSE;
                }
                try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }
                }
                return Boolean.TRUE;
            } finally {
                connection.disconnect();
            }
        } catch (java.io.IOException e) {
            return Boolean.FALSE;
        }
    }
}
