package app.exec;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.ipc.FileService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * ProcessRunner.communicate's body: feeds input to the command's stdin, copies its stdout and stderr
 * to the caller's streams while the service runs it, and returns the exit code.
 */
public final class CommunicateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProcessRunner runner;
    public final InputStream input;
    public final ParcelFileDescriptor stdinWrite;
    public final ParcelFileDescriptor stdoutRead;
    public final OutputStream out;
    public final ParcelFileDescriptor stderrRead;
    public final OutputStream err;
    public final FileService service;
    public final ExecRequest request;
    public final int interactive;
    public final ParcelFileDescriptor stdinRead;
    public final ParcelFileDescriptor stdoutWrite;
    public final ParcelFileDescriptor stderrWrite;

    public CommunicateBlock(ProcessRunner runner, InputStream input, ParcelFileDescriptor stdinWrite,
            ParcelFileDescriptor stdoutRead, OutputStream out, ParcelFileDescriptor stderrRead, OutputStream err,
            FileService service, ExecRequest request, int interactive, ParcelFileDescriptor stdinRead,
            ParcelFileDescriptor stdoutWrite, ParcelFileDescriptor stderrWrite, Continuation completion) {
        super(2, completion);
        this.runner = runner;
        this.input = input;
        this.stdinWrite = stdinWrite;
        this.stdoutRead = stdoutRead;
        this.out = out;
        this.stderrRead = stderrRead;
        this.err = err;
        this.service = service;
        this.request = request;
        this.interactive = interactive;
        this.stdinRead = stdinRead;
        this.stdoutWrite = stdoutWrite;
        this.stderrWrite = stderrWrite;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CommunicateBlock(runner, input, stdinWrite, stdoutRead, out, stderrRead, err, service, request,
                interactive, stdinRead, stdoutWrite, stderrWrite, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CommunicateBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        List<Thread> pumps = new ArrayList<>();
        pumps.add(startPump(() -> copyToPipe(input, stdinWrite)));
        pumps.add(startPump(() -> ProcessRunner.pipeToStream(runner, stdoutRead, out)));
        pumps.add(startPump(() -> ProcessRunner.pipeToStream(runner, stderrRead, err)));
        return runAndJoin(() -> service.execute(request.arguments, interactive, stdinRead, stdoutWrite, stderrWrite),
                pumps, stdinRead, stdoutWrite, stderrWrite);
    }

    /** A call to the service. */
    interface ServiceCall {
        int run() throws RemoteException;
    }

    /** Starts a thread copying one stream; its failure ends only that copy. */
    static Thread startPump(Runnable copy) {
        Thread thread = new Thread(() -> {
            try {
                copy.run();
            } catch (RuntimeException ignored) {
            }
        });
        thread.start();
        return thread;
    }

    /** Copies source into the pipe's write end, then closes it so the reader sees the end. */
    static void copyToPipe(InputStream source, ParcelFileDescriptor pipeWrite) {
        try (OutputStream target = new ParcelFileDescriptor.AutoCloseOutputStream(pipeWrite)) {
            byte[] buffer = new byte[65536];
            int count;
            while ((count = source.read(buffer)) >= 0) {
                target.write(buffer, 0, count);
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Makes the call, closes this side's copies of the ends handed to the daemon (so the copies reach
     * their end), waits for the copies and returns the call's answer.
     */
    static Object runAndJoin(ServiceCall call, List<Thread> pumps, ParcelFileDescriptor... handedOver)
            throws RuntimeException {
        try {
            int answer;
            try {
                answer = call.run();
            } finally {
                for (ParcelFileDescriptor descriptor : handedOver) {
                    ProcessRunner.closeQuietly(descriptor);
                }
            }
            for (Thread pump : pumps) {
                pump.join();
            }
            return answer;
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
