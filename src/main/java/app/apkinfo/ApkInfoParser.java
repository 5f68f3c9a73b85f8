/*
 * Reads metadata from an archive file. parseApkInfo asks the PackageManager for the archive's
 * package info, renders its icon to PNG bytes, opens the same file as a zip to collect a path
 * segment from matching entry names, and digests the first signing certificate, then bundles
 * everything into an ApkInfo. Two static helpers use the zip alone: extractMatchingEntry copies
 * one selected entry to another file, and getCpuAbis maps entry names to a joined set of values.
 * Each method opens and closes its own ZipFile, and only the injected Context is shared.
 */
package app.apkinfo;

import adapters.ListAdapter;

import imaging.ResultChecks;

import errors.ErrorLog;

import strings.StringDecoder;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.modules.AppModules;

import app.actions.BitmapConverter;

import app.util2.AbstractViewHelper;
import app.util2.ContentTypes;

import checks.Checks;

import iteration.IterableView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import helpers.LinkDao;
import helpers.Callers;
import helpers.FontRegistry;

import model.ApkInfo;

import text.PrefixMatcher;
import text.TextUtils2;

public final class ApkInfoParser {

    /**
     * Supplies the PackageManager in parseApkInfo; the static helpers do not use it.
     */
    public final Context context;
    public final BitmapConverter options;

    public ApkInfoParser(Context context, BitmapConverter options) {
        this.context = context;
        this.options = options;
    }

    /**
     * Returns null only when the PackageManager cannot parse the archive. Failures while scanning
     * zip entries are logged and skipped, and signature failures leave the hash null. Any other
     * throwable escapes unchecked through sneakyThrow. The tag value is passed into the result
     * unchanged.
     */
    public final ApkInfo parseApkInfo(File file, long tag) {
        try {
            PackageManager packageManager = this.context.getPackageManager();
            // The certificate flag depends on the API level: GET_SIGNING_CERTIFICATES only exists
            // from API 28, and older releases need GET_SIGNATURES to fill the signatures field
            // read further down.
            PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_META_DATA
                    | (Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES));
            if (packageArchiveInfo == null) {
                return null;
            }
            ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
            Checks.checkNotNull(applicationInfo);
            // An uninstalled archive's ApplicationInfo has no source paths, so both paths are
            // pointed at the file before loadIcon and loadLabel, which read resources through
            // them.
            applicationInfo.sourceDir = file.getAbsolutePath();
            applicationInfo.publicSourceDir = file.getAbsolutePath();
            Drawable loadIcon = applicationInfo.loadIcon(packageManager);
            Checks.checkNotNull(loadIcon);
            Bitmap bitmap = ResultChecks.toBitmap(loadIcon, 200, 200);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] iconBytes;
            try {
                // PNG is lossless, so the quality argument of 100 has no effect. The stream is
                // closed on both the success and failure paths, and a close error is attached as
                // suppressed to the original throwable.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                iconBytes = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                AbstractViewHelper.closeWithSuppressed(byteArrayOutputStream, th);
                throw th;
            }
            byteArrayOutputStream.close();
            String label = applicationInfo.loadLabel(packageManager).toString();
            // getLongVersionCode exists only from API 28; older releases expose just the int
            // versionCode.
            long versionCode = Build.VERSION.SDK_INT >= 28 ? packageArchiveInfo.getLongVersionCode() : packageArchiveInfo.versionCode;
            String packageName = packageArchiveInfo.packageName;
            String[] table = StringDecoder.primaryTable;
            String versionName = packageArchiveInfo.versionName;
            // A missing versionName is replaced by a fixed decoded default, so the result never
            // carries a null version name.
            if (versionName == null) {
                versionName = StringDecoder.decode(-68396870126762L, table);
            }
            Integer minSdk = applicationInfo.minSdkVersion;
            Integer targetSdk = applicationInfo.targetSdkVersion;
            String absolutePath = file.getAbsolutePath();
            Set<String> linkedHashSet = new LinkedHashSet<>();
            try {
                // The archive is opened a second time as a plain zip because the package info does
                // not expose the entry list.
                ZipFile zipFile = new ZipFile(new File(absolutePath));
                try {
                    Enumeration<? extends ZipEntry> entries = zipFile.entries();
                    while (entries.hasMoreElements()) {
                        ZipEntry nextElement = entries.nextElement();
                        String name = nextElement.getName();
                        Checks.checkNotNull(name);
                        if (PrefixMatcher.endsWith(name, StringDecoder.decode(-67220049087658L, table)) && PrefixMatcher.startsWith(name, false, StringDecoder.decode(-67267293727914L, table))) {
                            List<String> parts = TextUtils2.split(name, new String[]{StringDecoder.decode(-67250113858730L, table)});
                            // Only the second segment is kept. If splitting gives [p0, p1, p2], p1
                            // goes into the set; a name that yields two segments or fewer is
                            // ignored. The LinkedHashSet drops repeats and keeps the order of
                            // first appearance.
                            if (parts.size() >= 3) {
                                linkedHashSet.add(parts.get(1));
                            }
                        }
                    }
                } catch (Throwable th) {
                    AbstractViewHelper.closeWithSuppressed(zipFile, th);
                    throw th;
                }
                zipFile.close();
            } catch (Exception e) {
                ErrorLog.log(e);
            }
            String abis;
            // An empty set maps to null instead of an empty joined string.
            if (linkedHashSet.isEmpty()) {
                abis = null;
            } else {
                abis = Callers.joinToString(linkedHashSet, StringDecoder.decode(-67447682354346L, table), null, null, null, 62);
            }
            String signatureHash;
            try {
                Signature[] signatureArr;
                if (Build.VERSION.SDK_INT >= 28) {
                    SigningInfo signingInfo = packageArchiveInfo.signingInfo;
                    // From API 28 the signers come from signingInfo, which may be null; earlier
                    // releases use the signatures array requested by the older flag.
                    signatureArr = signingInfo != null ? signingInfo.getApkContentsSigners() : null;
                } else {
                    signatureArr = packageArchiveInfo.signatures;
                }
                if (signatureArr != null && signatureArr.length != 0) {
                    // Only the first signer is digested, so an archive with several signers is
                    // identified by its first certificate alone.
                    byte[] certBytes = signatureArr[0].toByteArray();
                    byte[] digest = MessageDigest.getInstance(StringDecoder.decode(-67327423270058L, table)).digest(certBytes);
                    Checks.checkNotNull(digest);
                    signatureHash = FontRegistry.joinBytes(digest, StringDecoder.decode(-67224344054954L, table), new AppModules(27), 30);
                } else {
                    signatureHash = null;
                }
            } catch (Exception e) {
                signatureHash = null;
            }
            return new ApkInfo(packageName, label, versionName, versionCode, tag, minSdk, targetSdk, iconBytes, abis, signatureHash);
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw keyword lets the method compile without a
            // return value on this path.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns false when the archive cannot be opened, when no entry matches, or when reading or
     * copying throws. outFile is created or truncated only after a match is found.
     */
    public static boolean extractMatchingEntry(File file, File outFile) {
        String[] table = StringDecoder.primaryTable;
        ZipFile zipFile;
        try {
            zipFile = new ZipFile(file);
        } catch (Exception e) {
            return false;
        }
        try {
            boolean extracted;
            try {
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                Iterator<?> iterator = new IterableView(new ListAdapter(new LinkDao(entries), 2)).iterator();
                ZipEntry match = null;
                while (iterator.hasNext()) {
                    ZipEntry entry = (ZipEntry) iterator.next();
                    // An entry with exactly this name is taken at once. Because the scan stops at
                    // the first match in iteration order, an earlier entry that passes the prefix
                    // test below wins over it.
                    if (Checks.areEqual(entry.getName(), StringDecoder.decode(-68697517837482L, table))) {
                        match = entry;
                        break;
                    }
                    // An entry matches through the prefix path only when it starts with the prefix
                    // and contains neither of the two excluded substrings.
                    if (!PrefixMatcher.startsWith(entry.getName(), false, StringDecoder.decode(-67709675359402L, table))) {
                        continue;
                    }
                    if (TextUtils2.contains(entry.getName(), StringDecoder.decode(-67632365948074L, table), false)) {
                        continue;
                    }
                    if (!TextUtils2.contains(entry.getName(), StringDecoder.decode(-67890063985834L, table), false)) {
                        match = entry;
                        break;
                    }
                }
                if (match == null) {
                    extracted = false;
                } else {
                    InputStream inputStream = zipFile.getInputStream(match);
                    try {
                        // The output stream is closed before the input stream, and the zip is
                        // closed last. Each one is closed on both the success and failure paths.
                        FileOutputStream fileOutputStream = new FileOutputStream(outFile);
                        try {
                            Checks.checkNotNull(inputStream);
                            ContentTypes.copy(inputStream, fileOutputStream);
                        } catch (Throwable th) {
                            AbstractViewHelper.closeWithSuppressed(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                    } catch (Throwable th) {
                        AbstractViewHelper.closeWithSuppressed(inputStream, th);
                        throw th;
                    }
                    inputStream.close();
                    extracted = true;
                }
            } catch (Throwable th) {
                AbstractViewHelper.closeWithSuppressed(zipFile, th);
                throw th;
            }
            zipFile.close();
            return extracted;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Yields null when the archive cannot be read or no entry matches. Otherwise each matching
     * entry adds at most one value, and repeated values are joined once, in order of first
     * appearance.
     */
    public static String getCpuAbis(String path) {
        String[] table = StringDecoder.primaryTable;
        Set<String> linkedHashSet = new LinkedHashSet<>();
        try {
            ZipFile zipFile = new ZipFile(new File(path));
            try {
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry nextElement = entries.nextElement();
                    String name = nextElement.getName();
                    String lowerCase = name.toLowerCase(Locale.ROOT);
                    if (PrefixMatcher.startsWith(lowerCase, false, StringDecoder.decode(-68010323070122L, table))) {
                        // The checks run in a fixed priority. A name containing either of the
                        // first two substrings maps to one value before any later test runs, then
                        // the next pair is tried, then two single substrings in turn. A name that
                        // hits none of them adds nothing.
                        if (!TextUtils2.contains(lowerCase, StringDecoder.decode(-67920128756906L, table), false) && !TextUtils2.contains(lowerCase, StringDecoder.decode(-67945898560682L, table), false)) {
                            if (!TextUtils2.contains(lowerCase, StringDecoder.decode(-68066157644970L, table), false) && !TextUtils2.contains(lowerCase, StringDecoder.decode(-68083337514154L, table), false)) {
                                if (TextUtils2.contains(lowerCase, StringDecoder.decode(-67086905101482L, table), false)) {
                                    linkedHashSet.add(StringDecoder.decode(-67125559807146L, table));
                                } else if (TextUtils2.contains(lowerCase, StringDecoder.decode(-67301653466282L, table), false)) {
                                    linkedHashSet.add(StringDecoder.decode(-67284473597098L, table));
                                }
                            } else {
                                linkedHashSet.add(StringDecoder.decode(-67207164185770L, table));
                            }
                        } else {
                            linkedHashSet.add(StringDecoder.decode(-68109107317930L, table));
                        }
                    }
                }
            } catch (Throwable th) {
                AbstractViewHelper.closeWithSuppressed(zipFile, th);
                throw th;
            }
            zipFile.close();
        } catch (Exception ignored) {
            // an unreadable archive yields whatever was collected so far
        }
        if (linkedHashSet.isEmpty()) {
            return null;
        }
        return Callers.joinToString(linkedHashSet, StringDecoder.decode(-67336013204650L, table), null, null, null, 62);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is rethrown as
        // is, without being wrapped or checked against a declared type.
        throw (T) thrown;
    }
}
