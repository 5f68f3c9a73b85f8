package app.share;

import app.content2.UniversalFile;

import java.io.File;
import java.io.IOException;

/** The frame of FileImporter.saveToFile, kept across its suspensions. */
public final class FileImporter$saveToFile$1 extends continuation.BaseContinuation {
    public final FileImporter owner;
    public Object result;
    public int label;
    public UniversalFile source;
    public String displayName;
    public String sourceId;
    public File outputFile;
    public boolean deleteSource;

    public FileImporter$saveToFile$1(FileImporter owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        try {
            return owner.saveToFile(null, null, null, false, this);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
