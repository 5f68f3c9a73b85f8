package app.share;

import model.ImportedFile;

/** The frame of FileImporter.importFile, kept across its suspensions. */
public final class FileImporter$importFile$1 extends continuation.BaseContinuation {
    public final FileImporter owner;
    public Object result;
    public int label;
    public String filePath;
    public String name;
    public String id;
    public String ext;
    public String mimeType;
    public ImportedFile record;

    public FileImporter$importFile$1(FileImporter owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.importFile(null, null, null, null, this);
    }
}
