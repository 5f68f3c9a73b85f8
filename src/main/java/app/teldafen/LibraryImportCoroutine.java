/*
 * Imports a list of files into the library one at a time, then reports the outcome in a dialog.
 * For each file, invokeSuspend calls the view model's shareHost.saveToFile, which may suspend;
 * before that call the iterator, current file, error list, view model and counter are copied into
 * fields and label is set to 1 so a resume can restore them. A result other than SUCCESS becomes
 * an error entry, and exceptions while saving or classifying record just the file name. Once the
 * iterator is exhausted, a non-empty error list yields an error dialog, otherwise a success
 * dialog.
 */
package app.teldafen;

import app.http.encoding.CacheStoreRef;

import checks.Checks;

import collections.Callers;

import collections.CollectionsUtil;

import app.content2.UniversalFile;

import coroutine.CoroutineSingletons;

import kotlin.Pair;

import core.Unit;

import kotlinx.coroutines.CoroutineScope;

import dev.valnono.adbappcontrol.R;

import app.dispatch.ContinuationContext;

import errors.CryptoException;

import functions.BinaryFunction;

import importing.ImportResults;


import lambdas.BaseCoroutine;

import app.messagebox.DialogParams;

import app.messagebox.DialogTypes;

import app.icons.ResourceHelper;

import result.ResultChecks;

import app.share.FileImporter;

import text.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LibraryImportCoroutine extends BaseCoroutine implements BinaryFunction {
    /**
     * The five fields below hold loop state across a suspension in saveToFile; they are written
     * just before the call and read back only when invokeSuspend is re-entered with label 1.
     */
    public UniversalFile currentFile;
    public Iterator fileIterator;
    public LibraryViewModel pendingViewModel;
    public List errors;
    public int counter;
    public int label;
    /**
     * The same list is handed to create, so a fresh instance iterates identical files; it also
     * supplies the count and payload of the success dialog.
     */
    public final ArrayList files;
    public final LibraryViewModel viewModel;

    public LibraryImportCoroutine(ContinuationContext continuationContext, LibraryViewModel libraryViewModel, ArrayList arrayList) {
        super(2, continuationContext);
        this.files = arrayList;
        this.viewModel = libraryViewModel;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new LibraryImportCoroutine(continuationContext, this.viewModel, this.files);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LibraryImportCoroutine) create(ContinuationContext.of(obj2), coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        ArrayList arrayList = this.files;
        String[] strArr = StringDecoder.strings;
        LibraryViewModel libraryViewModel2 = this.viewModel;
        int savedCount = 0;
        UniversalFile universalFile = null;
        Iterator savedIterator = null;
        LibraryViewModel savedViewModel = null;
        List savedErrors = null;
        int count = 0;
        Object result = null;
        List list2 = null;
        Iterator it2 = null;
        LibraryViewModel libraryViewModel = null;
        // 0: next file, 1: check the save result, 2: record a failed file
        int step;
        // A non-zero label means this call is a resume: the saved fields are copied back into
        // locals, and the result of saveToFile goes on to classification in step 1, or, if it
        // carries a failure, sends the file straight to step 2.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(-46591321164970L, strArr));
            }
            // Resumed after saveToFile suspended
            savedCount = this.counter;
            universalFile = this.currentFile;
            savedIterator = this.fileIterator;
            savedViewModel = this.pendingViewModel;
            savedErrors = this.errors;
            try {
                ResultChecks.throwOnFailure(obj);
                count = savedCount;
                result = obj;
                step = 1;
            } catch (Exception unused) {
                step = 2;
            }
        } else {
            // First entry: a new error list and iterator are made here. it2 and libraryViewModel
            // are set only in this branch, so on a resume they stay null until the loop tail
            // reassigns them.
            ResultChecks.throwOnFailure(obj);
            ArrayList arrayList2 = new ArrayList<>();
            it2 = arrayList.iterator();
            list2 = arrayList2;
            count = 0;
            libraryViewModel = libraryViewModel2;
            step = 0;
        }
        // Each pass runs one step. Steps 1 and 2 break out of the switch to the tail below, which
        // restores the iterator, view model and error list and goes back to step 0 for the next
        // file.
        while (true) {
            switch (step) {
                case 0:
                    if (it2.hasNext()) {
                        universalFile = (UniversalFile) it2.next();
                        try {
                            FileImporter fileImporter = libraryViewModel.shareHost;
                            String location = StringDecoder.decode(-46363687898282L, strArr);
                            String name = universalFile.getName();
                            // All loop state is stored in fields before saveToFile because
                            // returning COROUTINE_SUSPENDED discards this frame, and the resume
                            // rebuilds its locals from these fields.
                            this.errors = list2;
                            this.pendingViewModel = libraryViewModel;
                            this.fileIterator = it2;
                            this.currentFile = universalFile;
                            this.counter = count;
                            // label must be 1 before the call so that the resume enters the
                            // restoring branch instead of starting over.
                            this.label = 1;
                            result = fileImporter.saveToFile(universalFile, location, name, false, this);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            // Not suspended: the result is already in hand, so the same values go
                            // into the saved locals that step 1 and the loop tail read.
                            savedIterator = it2;
                            savedViewModel = libraryViewModel;
                            savedErrors = list2;
                            step = 1;
                            continue;
                        } catch (Exception unused2) {
                            savedCount = count;
                            savedIterator = it2;
                            savedViewModel = libraryViewModel;
                            savedErrors = list2;
                            step = 2;
                            continue;
                        }
                    }
                    // With errors present, every entry is joined with a decoded separator into one
                    // message for the error dialog.
                    if (!list2.isEmpty()) {
                        String formattedString = libraryViewModel2.getRepository().getFormattedString(R.string.msg_import_apk_error_text, Callers.joinToString(list2, StringDecoder.decode(-46531191622826L, strArr), null, null, null, 62));
                        String string = libraryViewModel2.getRepository().getString(R.string.msg_import_apk_error_title);
                        libraryViewModel2.showDialog(new DialogParams(formattedString, string, null, null, null, null, null, 252));
                    } else {
                        // No errors means every file in the input list was saved, so the count
                        // shown is simply the list size; the dialog maps its positive result to
                        // the library_import_delete_button string and carries the list in a
                        // CacheStoreRef.
                        ResourceHelper resourceHelper = libraryViewModel2.getRepository();
                        Object[] args = new Object[1];
                        int size = arrayList.size();
                        args[0] = Integer.valueOf(size);
                        String formattedString2 = resourceHelper.getFormattedString(R.string.msg_library_files_import_success_text, args);
                        String string2 = libraryViewModel2.getRepository().getString(R.string.msg_library_files_import_success_title);
                        libraryViewModel2.showDialog(new DialogParams(formattedString2, string2, DialogTypes.KIND_INFO, null, null, CollectionsUtil.mapOf(new Pair(DialogTypes.RESULT_POSITIVE, Integer.valueOf(R.string.library_import_delete_button))), new CacheStoreRef(arrayList, 1), 56));
                    }
                    return Unit.INSTANCE;
                case 1:
                    try {
                        // Each known failure kind adds one entry of file name, newline and
                        // localized reason; for a file named a.apk reported as DUPLICATE the entry
                        // is "a.apk", a newline, then the import_apk_error_duplicate text.
                        model.ImportResult payloadCase = (model.ImportResult) result;
                        if (Checks.areEqual(payloadCase, ImportResults.DUPLICATE)) {
                            savedErrors.add(universalFile.getName() + '\n' + savedViewModel.getRepository().getString(R.string.import_apk_error_duplicate));
                            break;
                        }
                        if (Checks.areEqual(payloadCase, ImportResults.IO_ERROR)) {
                            savedErrors.add(universalFile.getName() + '\n' + savedViewModel.getRepository().getString(R.string.import_apk_error_io));
                            break;
                        }
                        if (Checks.areEqual(payloadCase, ImportResults.BAD_FORMAT)) {
                            savedErrors.add(universalFile.getName() + '\n' + savedViewModel.getRepository().getString(R.string.import_apk_error_file_format));
                            break;
                        }
                        if (Checks.areEqual(payloadCase, ImportResults.NOT_SUPPORTED)) {
                            savedErrors.add(universalFile.getName() + '\n' + savedViewModel.getRepository().getString(R.string.import_apk_error_not_supported));
                            break;
                        }
                        // A value matching none of the five known results throws, and the catch
                        // below turns that into a name-only entry through step 2.
                        if (!Checks.areEqual(payloadCase, ImportResults.SUCCESS)) {
                            throw new CryptoException();
                        }
                        break;
                    } catch (Exception unused3) {
                        savedCount = count;
                        step = 2;
                        continue;
                    }
                // Step 2 records a failure without a reason; a decoded default string is used when
                // getName returns null, so each failed file adds exactly one entry.
                default: {
                    String fileName = universalFile.getName();
                    if (fileName == null) {
                        fileName = StringDecoder.decode(-46548371492010L, strArr);
                    }
                    savedErrors.add(fileName);
                    count = savedCount;
                    break;
                }
            }
            // On a resume these locals were null until this point, so the restore must run before
            // step 0 touches the iterator again.
            it2 = savedIterator;
            libraryViewModel = savedViewModel;
            list2 = savedErrors;
            step = 0;
        }
    }
}
