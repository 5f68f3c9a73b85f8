package app.fileopen;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Opens a file or a content URI read-only and runs a block with its file descriptor, then closes it. */
public final class FileOpener {
    public static final FileOpener INSTANCE = new FileOpener();
    public static final FileOpener Companion = INSTANCE;

    public final Object openFile(File file, Function2 block, Continuation continuation) {
        try {
            return run(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), block, continuation);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final Object openUri(Uri uri, Context context, Function2 block, Continuation continuation) {
        try {
            ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            // A provider may hand back no descriptor; the block then doesn't run.
            return descriptor == null ? Unit.INSTANCE : run(descriptor, block, continuation);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The block (a native read of the descriptor) finishes before the descriptor is closed. */
    private static Object run(ParcelFileDescriptor descriptor, Function2 block, Continuation continuation)
            throws IOException {
        try {
            return block.invoke(descriptor.getFd(), continuation);
        } finally {
            descriptor.close();
        }
    }
}
