package app.util2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import app.collections.StringList;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jdk7.AutoCloseableKt;

/**
 * Stands for several library helpers merged into one class, under the names its callers use:
 * kotlin.collections.CollectionsKt (listOf, buildList's build), kotlin.io's CloseableKt and
 * ByteStreamsKt, and material's MaterialResources.
 */
public class ContentTypes {

    /** CollectionsKt.listOf(element): a read-only list of one element. */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List toList(Object element) {
        return listOf(element);
    }

    /** The build step of buildList: the builder becomes the read-only result. */
    public static List toList(StringList builder) {
        return builder.build();
    }

    public static List parseType(String element) {
        return listOf(element);
    }

    public static List serialize(Object element) {
        return listOf(element);
    }

    public static List splitPaths(Object element) {
        return listOf(element);
    }

    public static List wrap(Object element) {
        return listOf(element);
    }

    /** CloseableKt.closeFinally: closes, adding a close failure to cause when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }

    /** ByteStreamsKt.copyTo(input, output) with the default buffer size. */
    public static long copy(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    public static byte[] readBytes(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
