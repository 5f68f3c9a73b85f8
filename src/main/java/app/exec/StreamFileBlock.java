package app.exec;

import android.os.ParcelFileDescriptor;

import app.ipc.FileService;
import app.transfer.TransferCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * ProcessRunner.streamFile's body: copies input into the pipe, reporting progress to callback, while
 * the service writes what arrives to path. Returns the service's answer.
 */
public final class StreamFileBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ParcelFileDescriptor pipeWrite;
    public final InputStream input;
    public final TransferCallback callback;
    public final long length;
    public final FileService service;
    public final String path;
    public final int mode;
    public final ParcelFileDescriptor pipeRead;
    public final ProcessRunner runner;

    public StreamFileBlock(ParcelFileDescriptor pipeWrite, InputStream input, TransferCallback callback, long length,
            FileService service, String path, int mode, ParcelFileDescriptor pipeRead, ProcessRunner runner,
            Continuation completion) {
        super(2, completion);
        this.pipeWrite = pipeWrite;
        this.input = input;
        this.callback = callback;
        this.length = length;
        this.service = service;
        this.path = path;
        this.mode = mode;
        this.pipeRead = pipeRead;
        this.runner = runner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StreamFileBlock(pipeWrite, input, callback, length, service, path, mode, pipeRead, runner,
                completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StreamFileBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Thread pump = CommunicateBlock.startPump(this::copy);
        return CommunicateBlock.runAndJoin(() -> service.writeFile(path, mode, pipeRead),
                Collections.singletonList(pump), pipeRead);
    }

    private void copy() {
        try (OutputStream target = new ParcelFileDescriptor.AutoCloseOutputStream(pipeWrite)) {
            byte[] buffer = new byte[65536];
            long done = 0;
            int count;
            while ((count = input.read(buffer)) >= 0) {
                target.write(buffer, 0, count);
                done += count;
                if (callback != null) {
                    callback.onProgress(done, length);
                }
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
