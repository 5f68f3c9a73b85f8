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
 * ByteStreamsKt, material's MaterialResources and tink's Poly1305.
 */
public class ContentTypes {

    /** An empty list; callers read it only for the class's own initialisation. */
    public static final List DEFAULTS = CollectionsKt.emptyList();

    /** The same empty list, under the name a headers builder reads. */
    public static final List values = DEFAULTS;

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

    /** tink's Poly1305.computeMac(key, data): the 16-byte tag. */
    public static byte[] computeMac(byte[] key, byte[] data) {
        return com.google.crypto.tink.aead.internal.Poly1305.computeMac(key, data);
    }

    /** The files root stands for: the files of a folder or a document tree (one level), or root itself. */
    public static List listFiles(app.content2.UniversalFile root) {
        List files = new java.util.ArrayList();
        if (root.file != null && root.file.isDirectory()) {
            java.io.File[] children = root.file.listFiles();
            for (java.io.File child : children == null ? new java.io.File[0] : children) {
                if (child.isFile()) {
                    files.add(factory.UriNameResolver.wrapFile(child, root.context));
                }
            }
        } else if (root.documentFile != null && root.documentFile.isDirectory()) {
            for (androidx.documentfile.provider.DocumentFile child : root.documentFile.listFiles()) {
                if (child.isFile()) {
                    files.add(factory.UriNameResolver.wrapDocument(child, root.context));
                }
            }
        } else {
            files.add(root);
        }
        return files;
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    /** Shows the dialog over the fragment's activity (see Dialogs). */
    public static void showDialog(androidx.fragment.app.Fragment host, app.messagebox.DialogParams params) {
        Dialogs.showDialog(host, params);
    }

    public static void show(androidx.fragment.app.Fragment host, app.messagebox.DialogParams params) {
        Dialogs.showDialog(host, params);
    }

    /** Collects the flow in the owner's lifecycle scope, handing each value to action. */
    public static void observe(androidx.lifecycle.LifecycleOwner owner, kotlinx.coroutines.flow.Flow flow,
            kotlin.jvm.functions.Function1 action) {
        kotlin.jvm.functions.Function2 each = (value, continuation) -> {
            action.invoke(value);
            return kotlin.Unit.INSTANCE;
        };
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(flow, each),
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner));
    }

    /** The first entry with this id, or null when none has it. */
    public static Object lookup(int id, List entries) {
        for (Object entry : entries) {
            if (((identity.Identified) entry).getId() == id) {
                return entry;
            }
        }
        return null;
    }

    /** The first sort order whose value, written in decimal, is key; null when none is. */
    public static Object resolve(String key, List entries) {
        for (Object entry : entries) {
            if (String.valueOf(((app.model3.SortOrder) entry).getValue()).equals(key)) {
                return entry;
            }
        }
        return null;
    }

    /** The content type the name implies, or null when none is known. */
    public static Object resolve(String name) {
        return java.net.URLConnection.guessContentTypeFromName(name);
    }

    /** ViewModelProvider.Factory's default create(modelClass): unsupported without CreationExtras. */
    public static androidx.lifecycle.lIiIllii_2 instantiate(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(Class) is unsupported; this Factory needs CreationExtras");
    }

    /** Collects the flow in the owner's lifecycle scope, handing each value to the callback. */
    public static kotlinx.coroutines.Job collect(androidx.lifecycle.LifecycleOwner owner, kotlinx.coroutines.flow.Flow<Object> flow,
            kotlin.jvm.functions.Function1<Object, Object> callback) {
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> action = (value, continuation) -> {
            callback.invoke(value);
            return kotlin.Unit.INSTANCE;
        };
        return kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(flow, action),
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner));
    }
}
