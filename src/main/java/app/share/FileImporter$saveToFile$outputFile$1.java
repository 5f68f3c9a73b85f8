package app.share;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function2;

/** Creates the output file of saveToFile, run on the IO dispatcher. */
public final class FileImporter$saveToFile$outputFile$1 extends continuations.BaseCoroutine implements Function2<Object, Object, Object> {
    public final File outputFile;

    public FileImporter$saveToFile$outputFile$1(File outputFile, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.outputFile = outputFile;
    }

    @Override
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return new FileImporter$saveToFile$outputFile$1(outputFile, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FileImporter$saveToFile$outputFile$1) create((kotlin.coroutines.Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        try {
            // The library's import folder is made on first use.
            outputFile.getParentFile().mkdirs();
            return outputFile.createNewFile();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
