/*
 * Converts image bytes to PNG, either written to a file or returned as a byte array. Both paths
 * decode with BitmapFactory and re-encode with Bitmap.compress at quality 100. saveAsPng swallows
 * I/O errors and input it cannot decode, while toPngBytes lets failures propagate.
 */
package app.actions;

import kotlin.NoWhenBranchMatchedException;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.images.Marker;

import app.strings.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.CloseableKt;

public final class BitmapConverter {
    public static void saveAsPng(BitmapConverter converter, byte[] imageData, File output) {
        Marker marker = Marker.DEFAULT;
        Intrinsics.checkNotNullParameter(imageData, StringDecoder.decode(-258187179969706L, StringDecoder.cache));
        StringDecoder.decode(-258144230296746L, StringDecoder.cache);
        StringDecoder.decode(-258122755460266L, StringDecoder.cache);
        // Exhaustive format check; the only format maps to PNG.
        if (marker.equals(marker)) {
            // decodeByteArray returns null for bytes it cannot decode. Nothing is written in that
            // case.
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
            if (bitmap == null) {
                return;
            }
            // Declared outside the try so the finally block can close it; if the constructor
            // itself throws, it stays null and nothing is closed.
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(output);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static byte[] toPngBytes(BitmapConverter converter, InputStream stream) throws IOException {
        Intrinsics.checkNotNullParameter(stream, StringDecoder.decode(-258006791343274L, StringDecoder.cache));
        // The stream is read but not closed here; the caller keeps ownership of it.
        Bitmap bitmap = BitmapFactory.decodeStream(stream);
        // A stream that does not decode gives a null bitmap, and this check rejects it by throwing
        // before compress is reached.
        Intrinsics.checkNotNullExpressionValue(bitmap, StringDecoder.decode(-257989611474090L, StringDecoder.cache));
        StringDecoder.decode(-152947596315818L, StringDecoder.cache);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] ret;
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ret = out.toByteArray();
            Intrinsics.checkNotNullExpressionValue(ret, StringDecoder.decode(-152848812068010L, StringDecoder.cache));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(out, e);
            }
        }
        out.close();
        return ret;
    }
}
