/*
 * Runs as a coroutine body that copies each document listed under a source folder into a target
 * folder, then deletes the source once the copy succeeds. invoke builds a fresh instance through
 * create and runs invokeSuspend with Unit. invokeSuspend reads the listing from the outer
 * StorageSync's fileStore and the known entries from its repository. For each document it derives
 * a new name when an entry matches, clears any same-named target, copies the document and collects
 * the copies it creates.
 */
package app.apkinfo;

import callbacks.CoroutineCallbacks;

import model.Filters;

import model.Entry;

import checks.Checks;

import app.content2.DocumentTreeLister;

import app.content2.UniversalFile;

import core.Unit;

import coroutines.BaseCoroutine;

import decoder.StringDecoder;

import app.dispatch.ContinuationContext;

import app.storage.DocumentEntry;

import logging.ErrorLog;

import results.ResultChecks;

import kotlinx.coroutines.CoroutineScope;

import text.TextUtils2;

import java.util.ArrayList;
import java.util.Set;
import java.util.regex.Pattern;

public final class DocumentScanner extends BaseCoroutine implements CoroutineCallbacks {
    public final UniversalFile $sourceDir;
    public final UniversalFile $targetDir;
    public final StorageSync this$0;

    public DocumentScanner(StorageSync storageSync, UniversalFile universalFile, UniversalFile universalFile2, ContinuationContext continuationContext) {
        // The 2 matches the two arguments invoke accepts, a scope and a continuation.
        super(2, continuationContext);
        this.this$0 = storageSync;
        this.$sourceDir = universalFile;
        this.$targetDir = universalFile2;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new DocumentScanner(this.this$0, this.$sourceDir, this.$targetDir, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a new instance bound to the given continuation; only the captured
        // folders and outer object are shared between runs.
        return ((DocumentScanner) create(ContinuationContext.of(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    // Moves every listed document from the source folder into the target folder,
    // renaming it when a matching entry is known.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        DocumentTreeLister documentTreeLister = this.this$0.fileStore;
        Set set = Filters.MIME_TYPES;
        UniversalFile universalFile = this.$sourceDir;
        // The listing is requested with the Filters.MIME_TYPES set as its filter.
        Iterable<DocumentEntry> documentsInTree = documentTreeLister.listDocuments(universalFile, set);
        ArrayList arrayList = new ArrayList();
        ArrayList entries = this.this$0.repository.getList();
        for (DocumentEntry documentEntry : documentsInTree) {
            UniversalFile universalFileFindFile = universalFile.findFile(documentEntry.name);
            // Listed documents that the source folder cannot resolve by name are skipped, with no
            // copy and no log line.
            if (universalFileFindFile != null) {
                String str = documentEntry.name;
                Entry matchedEntry = StorageSync.findEntryByName(str, entries);
                String[] strings = StringDecoder.strings;
                String newName;
                if (matchedEntry != null) {
                    StringDecoder.decode(-32112986410154L, strings);
                    Pattern patternCompile = Pattern.compile(StringDecoder.decode(-32151641115818L, strings));
                    Checks.checkExpressionValueIsNotNull(patternCompile, "compile(...)");
                    String strReplace = StringDecoder.decode(-32087216606378L, strings);
                    String input = matchedEntry.name;
                    Checks.checkParameterIsNotNull(input, "input");
                    String strReplaceAll = patternCompile.matcher(input).replaceAll(strReplace);
                    Checks.checkExpressionValueIsNotNull(strReplaceAll, "replaceAll(...)");
                    // The new name is the entry name after the pattern replacement, a separator,
                    // the entry tag, an underscore, the sequence passed through padNumber with
                    // width 4, a dot and the extension. For tag T, sequence 12 and extension apk,
                    // the name ends in T_, then the padded 12, then .apk.
                    newName = strReplaceAll + StringDecoder.decode(-32078626671786L, strings) + matchedEntry.tag + '_' + TextUtils2.padNumber(4, matchedEntry.sequence) + '.' + matchedEntry.extension;
                } else {
                    newName = null;
                }
                String targetName = newName == null ? str : newName;
                UniversalFile universalFileFindFile2 = this.$targetDir.findFile(targetName);
                // A file already holding the final name is deleted first, so the copy does not
                // meet an existing target.
                if (universalFileFindFile2 != null && universalFileFindFile2.exists()) {
                    universalFileFindFile2.delete();
                }
                // copyTo receives newName, which is null when no entry matched, while the delete
                // above used the original name in that case.
                UniversalFile universalFileCopyTo = this.$targetDir.copyTo(universalFileFindFile, newName);
                // The source is deleted only after copyTo returns a file, so a failed copy leaves
                // the original in place and adds nothing to the result.
                if (universalFileCopyTo != null) {
                    ErrorLog.log(StringDecoder.decode(-70174986587306L, strings) + str);
                    arrayList.add(universalFileCopyTo);
                    universalFileFindFile.delete();
                }
            }
        }
        return arrayList;
    }
}
