package app.io;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.sequences.Sequence;

/** Stands for kotlin.io.FileTreeWalk limited to maxDepth levels below start. */
public final class FileWalk implements Sequence<Object> {
    private final FileTreeWalk walk;

    public FileWalk(File start, FileWalkDirection direction, int maxDepth) {
        this.walk = new FileTreeWalk(start, direction).maxDepth(maxDepth);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Iterator<Object> iterator() {
        return (Iterator) walk.iterator();
    }
}
