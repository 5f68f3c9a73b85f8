package readers;

import java.io.BufferedReader;
import java.util.Iterator;

import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;

/** Stands for kotlin.io's LinesSequence, built through TextStreamsKt.lineSequence. */
public class LineReader implements Sequence<String> {
    /** The library sequence of the reader's lines; it can be iterated once. */
    public final Sequence<String> lines;

    public LineReader(BufferedReader reader) {
        this.lines = TextStreamsKt.lineSequence(reader);
    }

    @Override
    public Iterator<String> iterator() {
        return lines.iterator();
    }
}
