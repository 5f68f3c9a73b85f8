/*
 * Holds the suspended state of StorageSync.syncFiles: label and result, the group or document
 * iterator, phase one's entry iterator and current entry, phase two's current document, the target
 * and group lists, and counters. invokeSuspend marks the label's sign bit and re-enters syncFiles.
 */
package app.apkinfo;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.storage.DocumentEntry;

import model.Entry;

public final class SyncContinuation extends ContinuationImpl {

    public Iterator entryIterator;
    public Object result;
    public DocumentEntry currentTarget;
    public Iterator outerIterator;
    public List groups;
    public Entry currentEntry;
    public int outerCounter;
    public int label;
    public List targets;
    public int entryCounter;
    public int innerCounter;
    public final StorageSync owner;

    public SyncContinuation(StorageSync storageSync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = storageSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.syncFiles(this);
    }

}
