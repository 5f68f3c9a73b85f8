/*
 * Runs a suspendable job that passes the captured file list to the view model's fileSharer along
 * with a SwitchTask built from that view model, and completes with the unit result once sharing
 * has finished. The label field makes it a two-state machine: label 0 starts the share, label 1 is
 * the resume after fileSharer suspended, and any other label throws. invoke builds a fresh copy
 * through create, so each call starts at label 0.
 */
package app.teldafen;

import app.coroutine.BaseCoroutine;

import app.dispatch.ContinuationContext;

import app.functions.TwoArgFunction;

import app.result.ResultChecks;

import kotlinx.coroutines.CoroutineScope;

import app.suspension.SuspendMarker;

import sqlite.SwitchTask;

import app.unit.VoidResult;

import util.decode.StringDecoder;

import java.util.ArrayList;

public final class LibraryItemsSyncJob extends BaseCoroutine implements TwoArgFunction {
    public int label;
    public final LibraryViewModel viewModel;
    public final ArrayList files;

    public LibraryItemsSyncJob(ContinuationContext completion, LibraryViewModel viewModel, ArrayList files) {
        super(2, completion);
        this.viewModel = viewModel;
        this.files = files;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new LibraryItemsSyncJob(completion, viewModel, files);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        return ((LibraryItemsSyncJob) create(ContinuationContext.of(o1), scope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(-45904126397610L,
                        StringDecoder.strings));
            }
            ResultChecks.throwOnFailure(o);
        } else {
            ResultChecks.throwOnFailure(o);
            LibraryViewModel viewModel = this.viewModel;
            SwitchTask task = new SwitchTask(viewModel, 5);
            // Set before the call so that, when shareFiles suspends and later resumes this job,
            // invokeSuspend takes the resume branch instead of sharing again.
            this.label = 1;
            ArrayList files = this.files;
            if (viewModel.fileSharer.shareFiles(files, task, this) == suspended) {
                return suspended;
            }
        }
        return VoidResult.INSTANCE;
    }
}
