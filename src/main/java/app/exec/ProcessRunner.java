/*
 * Runs commands and file writes through a FileService, connecting the caller's streams to it with
 * ParcelFileDescriptor pipes. Each suspending method is a resumable state machine kept in its own
 * continuation frame. Label 0 saves the arguments and waits for the service through
 * awaitWithTimeout. Label 1 resumes with the service, creates pipes and runs a block inside
 * coroutineScope. Label 2 resumes after that block and closes every pipe end. runCommand and
 * runWithInput build on execute and communicate, while probeAvailability swaps in a short timeout
 * and reads timeoutMillis, the one field these methods share.
 */
package app.exec;

import android.os.ParcelFileDescriptor;

import app.ipc.FileService;
import app.strings.EncodedStrings;
import app.transfer.TransferCallback;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;

public final class ProcessRunner {

    /**
     * Wait limit in milliseconds, used when no service is ready yet. awaitWithTimeout reads it on
     * every call, so a temporary change made by probeAvailability also applies to any wait that
     * starts on this runner during the probe.
     */
    public long timeoutMillis;

    public ProcessRunner(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Skips null and catches any Exception from close, so one failing pipe end cannot stop the
     * following closeQuietly calls from running. Errors still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try { closeable.close(); } catch (Exception ignored) {}
        }
    }

    /**
     * Copies all bytes from source into destination in 64 KiB chunks until read returns -1, then
     * flushes. The AutoCloseInputStream owns source, so closing it also closes the descriptor.
     */
    public static final void pipeToStream(ProcessRunner runner, ParcelFileDescriptor source, OutputStream destination) {
        try {
            ParcelFileDescriptor.AutoCloseInputStream input = new ParcelFileDescriptor.AutoCloseInputStream(source);
            try {
                byte[] buf = new byte[65536];
                while (true) {
                    int n = input.read(buf);
                    if (n < 0) break;
                    destination.write(buf, 0, n);
                }
                destination.flush();
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(input, error);
                }
            }
            // Normal end: closes the stream and with it the source descriptor.
            input.close();
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as IOException unchanged, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /** Splits "code:message" into its exit code and trimmed message; anything else counts as code 1. */
    public static final ShellException parseResult(ProcessRunner runner, String result) {
        // A null result gives exit code 1 and a null message.
        if (result == null) return new ShellException(1, null);
        int colon = StringsKt.indexOf((CharSequence) result, ':', 0, false);
        // The colon must come after at least one character. For ":x" the colon index is 0, so it
        // falls through to code 1 with the whole string as message.
        if (colon > 0) {
            String name = result.substring(0, colon);
            // Example: "127: not found" gives 127 and "not found", and "2:a:b" gives 2 and "a:b"
            // because only the first colon splits. "err:x" fails toIntOrNull and becomes code 1
            // with "err:x".
            Integer ordinal = StringsKt.toIntOrNull(name);
            if (ordinal != null) {
                int intValue = ordinal;
                String substring = result.substring(colon + 1);
                String message = StringsKt.trim((CharSequence) substring).toString();
                return new ShellException(intValue, message);
            }
        }
        return new ShellException(1, result);
    }

    /**
     * Feeds input into one pipe and copies the other two pipes into out and err through
     * CommunicateBlock, then returns that block's result. It may instead return
     * COROUTINE_SUSPENDED, and the result then reaches the caller's continuation later.
     */
    public final Object communicate(ExecRequest request, InputStream input, ByteArrayOutputStream out,
            ByteArrayOutputStream err, Continuation continuation) throws IOException {
        try {
            CommunicateContinuation frame;
            // Reuse the caller's frame when resuming, otherwise start a new one
            resolveFrame: {
                // The frame is reused only when it is this method's own continuation type and the
                // top bit of its label is set. Clearing the bit leaves the plain label naming the
                // resume point. Any other continuation is wrapped in a new frame.
                if (continuation instanceof CommunicateContinuation) {
                    frame = (CommunicateContinuation) continuation;
                    int frameLabel = frame.label;
                    if ((frameLabel & 0x80000000) != 0) {
                        frame.label = frameLabel - Integer.MIN_VALUE;
                        break resolveFrame;
                    }
                }
                frame = new CommunicateContinuation(this, continuation);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            ParcelFileDescriptor stderrWrite;
            ParcelFileDescriptor stderrRead;
            ParcelFileDescriptor stdoutWrite;
            ParcelFileDescriptor stdoutRead;
            ParcelFileDescriptor stdinWrite;
            ParcelFileDescriptor stdinRead;
            finished: {
                Throwable error;
                failed: {
                    InputStream source;
                    OutputStream stderr;
                    OutputStream stdout;
                    ExecRequest currentRequest;
                    // Label 0 is a fresh call, 1 is resuming after the service wait, and 2 is
                    // resuming after the coroutineScope block.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                // Any other label is an invalid state and is rejected.
                                String message = EncodedStrings.decode(-245362407623850L, EncodedStrings.TABLE);
                                throw new IllegalStateException(message);
                            }
                            // Label 2: the block has ended. The pipe ends are restored so they can
                            // be closed, and throwOnFailure turns a failed result into the error
                            // routed to the cleanup below.
                            stderrWrite = frame.stderrWrite;
                            stderrRead = frame.stderrRead;
                            stdoutWrite = frame.stdoutWrite;
                            stdoutRead = frame.stdoutRead;
                            stdinWrite = frame.stdinWrite;
                            stdinRead = frame.stdinRead;
                            try {
                                ResultKt.throwOnFailure(result);
                                break finished;
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        }
                        // Label 1: restores the arguments saved before suspending. throwOnFailure
                        // rethrows a failed wait, for example a timeout, before any pipe exists,
                        // so there is nothing to close yet.
                        stderr = frame.err;
                        stdout = frame.out;
                        source = frame.input;
                        currentRequest = frame.request;
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        // Arguments go into the frame because locals are lost across a suspension.
                        // The label is set to 1 before the call so that a later resume lands in
                        // the branch above.
                        currentRequest = request;
                        frame.request = request;
                        source = input;
                        frame.input = input;
                        frame.out = out;
                        stderr = err;
                        frame.err = err;
                        frame.label = 1;
                        result = awaitWithTimeout(frame);
                        if (result == suspended) {
                            return suspended;
                        }
                        stdout = out;
                    }
                    // Here result is the service, either returned at once or delivered on resume.
                    FileService service = (FileService) result;
                    // The request's boolean is passed on as 1 or 0.
                    int interactiveFlag = currentRequest.interactive ? 1 : 0;
                    // Each pipe: [0] is the read end, [1] the write end
                    ParcelFileDescriptor[] stdinPipe = ParcelFileDescriptor.createPipe();
                    ParcelFileDescriptor[] stdoutPipe = ParcelFileDescriptor.createPipe();
                    ParcelFileDescriptor[] stderrPipe = ParcelFileDescriptor.createPipe();
                    stdinRead = stdinPipe[0];
                    stdinWrite = stdinPipe[1];
                    stdoutRead = stdoutPipe[0];
                    stdoutWrite = stdoutPipe[1];
                    stderrRead = stderrPipe[0];
                    stderrWrite = stderrPipe[1];
                    try {
                        // The block gets both ends of all three pipes, along with the caller's
                        // streams, the service, the request and the flag.
                        CommunicateBlock block = new CommunicateBlock(this, source, stdinWrite, stdoutRead, stdout,
                                stderrRead, stderr, service, currentRequest, interactiveFlag, stdinRead, stdoutWrite,
                                stderrWrite, null);
                        // The argument fields are cleared so the frame no longer holds the
                        // caller's streams during the long step. The pipe ends are stored instead
                        // so label 2 can close them.
                        frame.request = null;
                        frame.input = null;
                        frame.out = null;
                        frame.err = null;
                        frame.stdinRead = stdinRead;
                        frame.stdinWrite = stdinWrite;
                        frame.stdoutRead = stdoutRead;
                        frame.stdoutWrite = stdoutWrite;
                        frame.stderrRead = stderrRead;
                        frame.stderrWrite = stderrWrite;
                        frame.label = 2;
                        result = CoroutineScopeKt.coroutineScope(block, frame);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // While suspended the pipes stay open, and they are closed once this method
                    // resumes at label 2.
                    if (result == suspended) {
                        return suspended;
                    }
                    break finished;
                }
                // Failure path: all six ends are closed, and closeQuietly stops a close failure
                // from hiding error, which is then rethrown.
                closeQuietly(stdinRead);
                closeQuietly(stdinWrite);
                closeQuietly(stdoutRead);
                closeQuietly(stdoutWrite);
                closeQuietly(stderrRead);
                closeQuietly(stderrWrite);
                throw error;
            }
            // Success path: the same six ends are closed before the block's result is returned.
            closeQuietly(stdinRead);
            closeQuietly(stdinWrite);
            closeQuietly(stdoutRead);
            closeQuietly(stdoutWrite);
            closeQuietly(stderrRead);
            closeQuietly(stderrWrite);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Like communicate but without a stdin pipe. ExecuteBlock copies the service's output into out
     * and err, and its result is returned or delivered after suspension.
     */
    public final Object execute(ExecRequest request, OutputStream out, OutputStream err,
            Continuation continuation) throws IOException {
        try {
            ExecuteContinuation frame;
            resolveFrame: {
                if (continuation instanceof ExecuteContinuation) {
                    frame = (ExecuteContinuation) continuation;
                    int frameLabel = frame.label;
                    // Same frame reuse rule as communicate: the top label bit marks a resume and
                    // is cleared before dispatch.
                    if ((frameLabel & 0x80000000) != 0) {
                        frame.label = frameLabel - Integer.MIN_VALUE;
                        break resolveFrame;
                    }
                }
                frame = new ExecuteContinuation(this, continuation);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            ParcelFileDescriptor stderrWrite;
            ParcelFileDescriptor stderrRead;
            ParcelFileDescriptor stdoutWrite;
            ParcelFileDescriptor stdoutRead;
            finished: {
                Throwable error;
                failed: {
                    ExecRequest currentRequest;
                    OutputStream stderr;
                    OutputStream stdout;
                    // Labels follow the communicate pattern: 0 starts, 1 resumes with the service,
                    // 2 resumes after the block.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                String message = EncodedStrings.decode(-245869213764778L, EncodedStrings.TABLE);
                                throw new IllegalStateException(message);
                            }
                            stderrWrite = frame.stderrWrite;
                            stderrRead = frame.stderrRead;
                            stdoutWrite = frame.stdoutWrite;
                            stdoutRead = frame.stdoutRead;
                            try {
                                // A failure from the block surfaces here and goes to the cleanup
                                // that closes the four pipe ends.
                                ResultKt.throwOnFailure(result);
                                break finished;
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        }
                        stderr = frame.err;
                        stdout = frame.out;
                        currentRequest = frame.request;
                        // Rethrows a failed service wait before any pipe has been created.
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        currentRequest = request;
                        frame.request = request;
                        stdout = out;
                        frame.out = out;
                        stderr = err;
                        frame.err = err;
                        // The label is set before the wait so a resume restores out, err and
                        // request from the frame.
                        frame.label = 1;
                        result = awaitWithTimeout(frame);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    FileService service = (FileService) result;
                    int interactiveFlag = currentRequest.interactive ? 1 : 0;
                    // Only stdout and stderr pipes are made here, four ends in total.
                    ParcelFileDescriptor[] stdoutPipe = ParcelFileDescriptor.createPipe();
                    ParcelFileDescriptor[] stderrPipe = ParcelFileDescriptor.createPipe();
                    stdoutRead = stdoutPipe[0];
                    stdoutWrite = stdoutPipe[1];
                    stderrRead = stderrPipe[0];
                    stderrWrite = stderrPipe[1];
                    try {
                        ExecuteBlock block = new ExecuteBlock(this, stdoutRead, stdout, stderrRead, stderr, service,
                                currentRequest, interactiveFlag, stdoutWrite, stderrWrite, null);
                        // The caller's references are dropped from the frame, and the pipe ends
                        // are kept for closing at label 2.
                        frame.request = null;
                        frame.out = null;
                        frame.err = null;
                        frame.stdoutRead = stdoutRead;
                        frame.stdoutWrite = stdoutWrite;
                        frame.stderrRead = stderrRead;
                        frame.stderrWrite = stderrWrite;
                        frame.label = 2;
                        result = CoroutineScopeKt.coroutineScope(block, frame);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    if (result == suspended) {
                        return suspended;
                    }
                    break finished;
                }
                // Each of the four ends is closed on failure before the error is rethrown.
                closeQuietly(stdoutRead);
                closeQuietly(stdoutWrite);
                closeQuietly(stderrRead);
                closeQuietly(stderrWrite);
                throw error;
            }
            // Each of the four ends is closed on success, and the block's result is returned.
            closeQuietly(stdoutRead);
            closeQuietly(stdoutWrite);
            closeQuietly(stderrRead);
            closeQuietly(stderrWrite);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Returns the connected service, or waits for it for at most {@link #timeoutMillis}. */
    public final Object awaitWithTimeout(Continuation continuation) {
        // A non-null holder value is returned at once, without suspending.
        FileService service = (FileService) DispatcherHolder.IO_DISPATCHER.getValue();
        if (service == null) {
            ServiceAwaitBlock block = new ServiceAwaitBlock(2, null);
            // Otherwise it waits in ServiceAwaitBlock. withTimeout throws
            // TimeoutCancellationException if the wait exceeds timeoutMillis, and the call may
            // return COROUTINE_SUSPENDED.
            return TimeoutKt.withTimeout(timeoutMillis, block, continuation);
        }
        return service;
    }

    /**
     * Runs command through execute and returns a KeyMaterial built from the collected stdout bytes
     * and stderr bytes.
     */
    public final Object runCommand(String command, Continuation continuation) throws IOException {
        RunCommandContinuation frame;
        resolveFrame: {
            if (continuation instanceof RunCommandContinuation) {
                frame = (RunCommandContinuation) continuation;
                int frameLabel = frame.label;
                if ((frameLabel & 0x80000000) != 0) {
                    frame.label = frameLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new RunCommandContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        String[] table = EncodedStrings.TABLE;
        ByteArrayOutputStream err;
        ByteArrayOutputStream out;
        // Label 1 resumes after execute and restores the two buffers from the frame, since they
        // are needed to build the result.
        if (label != 0) {
            if (label != 1) {
                String message = EncodedStrings.decode(-246247170886826L, table);
                throw new IllegalStateException(message);
            }
            err = frame.err;
            out = frame.out;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            out = new ByteArrayOutputStream();
            err = new ByteArrayOutputStream();
            // The argument list always has three items: two fixed table values followed by
            // command.
            List<String> arguments = CollectionsKt.listOf(new String[]{EncodedStrings.decode(-245937933241514L,
                    table), EncodedStrings.decode(-245925048339626L, table), command});
            ExecRequest request = new ExecRequest(2, arguments);
            // The buffers are stored in the frame before execute can suspend.
            frame.out = out;
            frame.err = err;
            frame.label = 1;
            result = execute(request, out, err, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        ((Number) result).intValue();
        byte[] byteArray = out.toByteArray();
        byte[] byteArray2 = err.toByteArray();
        return new KeyMaterial(byteArray, byteArray2);
    }

    /**
     * Same as runCommand, but it uses the caller's argument list and sends input as stdin through
     * communicate.
     */
    public final Object runWithInput(List arguments, InputStream input, Continuation continuation) throws IOException {
        RunWithInputContinuation frame;
        resolveFrame: {
            if (continuation instanceof RunWithInputContinuation) {
                frame = (RunWithInputContinuation) continuation;
                int frameLabel = frame.label;
                if ((frameLabel & 0x80000000) != 0) {
                    frame.label = frameLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new RunWithInputContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        String[] table = EncodedStrings.TABLE;
        ByteArrayOutputStream err;
        ByteArrayOutputStream out;
        // Label 1 restores the buffers after communicate resumes.
        if (label != 0) {
            if (label != 1) {
                String message = EncodedStrings.decode(-244735342398634L, table);
                throw new IllegalStateException(message);
            }
            err = frame.err;
            out = frame.out;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            out = new ByteArrayOutputStream();
            err = new ByteArrayOutputStream();
            ExecRequest request = new ExecRequest(2, arguments);
            frame.out = out;
            frame.err = err;
            frame.label = 1;
            // Whatever communicate writes is collected into the two new buffers.
            result = communicate(request, input, out, err, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        ((Number) result).intValue();
        byte[] byteArray = out.toByteArray();
        byte[] byteArray2 = err.toByteArray();
        return new KeyMaterial(byteArray, byteArray2);
    }

    /**
     * Sends input to path through the service over one pipe. StreamFileBlock receives the callback
     * and length, and the block's result is returned.
     */
    public final Object streamFile(String path, InputStream input, boolean append, long length,
            TransferCallback callback, Continuation continuation) throws IOException {
        try {
            StreamFileContinuation frame;
            resolveFrame: {
                if (continuation instanceof StreamFileContinuation) {
                    frame = (StreamFileContinuation) continuation;
                    int frameLabel = frame.label;
                    if ((frameLabel & 0x80000000) != 0) {
                        frame.label = frameLabel - Integer.MIN_VALUE;
                        break resolveFrame;
                    }
                }
                frame = new StreamFileContinuation(this, continuation);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            ParcelFileDescriptor pipeWrite;
            ParcelFileDescriptor pipeRead;
            finished: {
                Throwable error;
                String currentPath;
                TransferCallback currentCallback;
                InputStream source;
                if (label != 0) {
                    if (label != 1) {
                        // Only labels 0, 1 and 2 are valid.
                        if (label != 2) {
                            throw new IllegalStateException(EncodedStrings.decode(-244804061875370L,
                                    EncodedStrings.TABLE));
                        }
                        pipeWrite = frame.pipeWrite;
                        pipeRead = frame.pipeRead;
                        try {
                            // Label 2: a failed block rethrows here after both pipe ends are
                            // closed.
                            ResultKt.throwOnFailure(result);
                            break finished;
                        } catch (Throwable e) {
                            error = e;
                            closeQuietly(pipeRead);
                            closeQuietly(pipeWrite);
                            throw error;
                        }
                    }
                    // The primitive arguments are also restored from the frame, because append and
                    // length are needed after the service wait.
                    length = frame.length;
                    append = frame.append;
                    currentCallback = frame.callback;
                    source = frame.input;
                    currentPath = frame.path;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    currentPath = path;
                    frame.path = path;
                    source = input;
                    frame.input = input;
                    currentCallback = callback;
                    frame.callback = callback;
                    // All five arguments are saved before awaitWithTimeout can suspend.
                    frame.append = append;
                    frame.length = length;
                    frame.label = 1;
                    result = awaitWithTimeout(frame);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                FileService service = (FileService) result;
                // append gives mode 2 and a fresh write gives mode 0. The mode is passed as given
                // to StreamFileBlock.
                int mode = append ? 2 : 0;
                ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                pipeRead = pipe[0];
                pipeWrite = pipe[1];
                try {
                    StreamFileBlock block = new StreamFileBlock(pipeWrite, source, currentCallback, length, service,
                            currentPath, mode, pipeRead, this, null);
                    frame.path = null;
                    frame.input = null;
                    frame.callback = null;
                    frame.pipeRead = pipeRead;
                    frame.pipeWrite = pipeWrite;
                    // append and length are stored again for the label 2 state, while path, input
                    // and callback are dropped from the frame.
                    frame.append = append;
                    frame.length = length;
                    frame.label = 2;
                    result = CoroutineScopeKt.coroutineScope(block, frame);
                } catch (Throwable e) {
                    error = e;
                    // Setup or block failure closes both ends before rethrowing.
                    closeQuietly(pipeRead);
                    closeQuietly(pipeWrite);
                    throw error;
                }
                if (result == suspended) {
                    return suspended;
                }
            }
            // Both ends are closed after a normal finish. On suspension this cleanup is deferred
            // until label 2.
            closeQuietly(pipeRead);
            closeQuietly(pipeWrite);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns Boolean.TRUE when the ProbeBlock result is above zero and Boolean.FALSE otherwise.
     * Any Exception also yields false, while Errors propagate.
     */
    public final Object probeAvailability(Continuation continuation) {
        try {
            ProbeContinuation frame;
            resolveFrame: {
                if (continuation instanceof ProbeContinuation) {
                    frame = (ProbeContinuation) continuation;
                    int frameLabel = frame.label;
                    if ((frameLabel & 0x80000000) != 0) {
                        frame.label = frameLabel - Integer.MIN_VALUE;
                        break resolveFrame;
                    }
                }
                frame = new ProbeContinuation(this, continuation);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            long savedTimeout;
            Throwable error;
            failed: {
                unavailable: {
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(EncodedStrings.decode(-237760315509930L,
                                    EncodedStrings.TABLE));
                        }
                        // Label 1: the timeout saved before suspending is recovered so it can be
                        // restored on every exit.
                        savedTimeout = frame.savedTimeout;
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (Exception e) {
                            break unavailable;
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        savedTimeout = timeoutMillis;
                        try {
                            // The probe waits for the service with a short timeout; the old one is restored afterwards
                            timeoutMillis = 5000L;
                            frame.savedTimeout = savedTimeout;
                            frame.label = 1;
                            // ProbeBlock runs on the IO dispatcher. timeoutMillis stays at 5000
                            // until one of the restore points below runs.
                            result = BuildersKt.withContext(Dispatchers.getIO(), new ProbeBlock(this, null), frame);
                        } catch (Exception e) {
                            break unavailable;
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    Boolean available;
                    try {
                        // Example: a result of 3 gives true, and 0 or -1 gives false. A non-Number
                        // result is an Exception and also gives false.
                        available = ((Number) result).intValue() > 0;
                    } catch (Exception e) {
                        break unavailable;
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The saved timeout is restored before returning, so later waits use the
                    // caller's limit again.
                    timeoutMillis = savedTimeout;
                    return available;
                }
                // Every Exception path ends here: timeout restored, result false.
                timeoutMillis = savedTimeout;
                return Boolean.FALSE;
            }
            // Throwables that are not Exceptions are rethrown after the timeout is restored.
            timeoutMillis = savedTimeout;
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast is erased, so the original throwable is thrown unchanged. The declared
     * return type lets callers write throw sneakyThrow(...) in place of a checked throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
