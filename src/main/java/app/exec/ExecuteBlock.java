package app.exec;

import android.os.ParcelFileDescriptor;

import app.ipc.FileService;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** ProcessRunner.execute's body: CommunicateBlock without stdin. Returns the exit code. */
public final class ExecuteBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProcessRunner runner;
    public final ParcelFileDescriptor stdoutRead;
    public final OutputStream out;
    public final ParcelFileDescriptor stderrRead;
    public final OutputStream err;
    public final FileService service;
    public final ExecRequest request;
    public final int interactive;
    public final ParcelFileDescriptor stdoutWrite;
    public final ParcelFileDescriptor stderrWrite;

    public ExecuteBlock(ProcessRunner runner, ParcelFileDescriptor stdoutRead, OutputStream out,
            ParcelFileDescriptor stderrRead, OutputStream err, FileService service, ExecRequest request,
            int interactive, ParcelFileDescriptor stdoutWrite, ParcelFileDescriptor stderrWrite,
            Continuation completion) {
        super(2, completion);
        this.runner = runner;
        this.stdoutRead = stdoutRead;
        this.out = out;
        this.stderrRead = stderrRead;
        this.err = err;
        this.service = service;
        this.request = request;
        this.interactive = interactive;
        this.stdoutWrite = stdoutWrite;
        this.stderrWrite = stderrWrite;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ExecuteBlock(runner, stdoutRead, out, stderrRead, err, service, request, interactive,
                stdoutWrite, stderrWrite, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ExecuteBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        List<Thread> pumps = new ArrayList<>();
        pumps.add(CommunicateBlock.startPump(() -> ProcessRunner.pipeToStream(runner, stdoutRead, out)));
        pumps.add(CommunicateBlock.startPump(() -> ProcessRunner.pipeToStream(runner, stderrRead, err)));
        return CommunicateBlock.runAndJoin(
                () -> service.execute(request.arguments, interactive, null, stdoutWrite, stderrWrite),
                pumps, stdoutWrite, stderrWrite);
    }
}
