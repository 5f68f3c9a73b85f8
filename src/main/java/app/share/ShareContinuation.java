/*
 * Saves the locals of `FileSharer.shareFiles` across suspensions and re-enters that method when
 * the awaited load or read completes.
 */
package app.share;

import app.records.FileRecord;

import callbacks.Callback;

import continuation.BaseContinuation;

import java.util.Iterator;

public final class ShareContinuation extends BaseContinuation {
    public int extraIndex;
    public int index;
    public FileRecord record;
    public Iterator iterator;
    /**
     * Value passed to `invokeSuspend`, which `shareFiles` reads as the loaded record or the read
     * text.
     */
    public Object result;
    public functions.Factory pendingCallback;
    /**
     * Suspension point to resume at; its sign bit marks a re-entry.
     */
    public int label;
    public final FileSharer shareFiles;

    public ShareContinuation(FileSharer FileSharer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.shareFiles = FileSharer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets `shareFiles` recognise this object as its own. The list and
        // task arguments are null because the saved iterator and callback stand in for them on
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.shareFiles.shareFiles(null, null, this);
    }
}
