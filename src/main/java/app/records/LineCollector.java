package app.records;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.LineFlags;

/**
 * ConfigLoader's line sink: sorts the lines of a config text into its two sections. An unindented
 * line heads a section; the first section's lines go to firstBuffer, the second's to secondBuffer.
 */
public final class LineCollector implements Function1 {
    /** 1 while lines belong to the first section. */
    public final LineFlags inFirst;
    /** 1 while lines belong to the second section. */
    public final LineFlags inSecond;
    public final StringBuilder firstBuffer;
    public final StringBuilder secondBuffer;
    public final int kind;
    private int sections;

    public LineCollector(LineFlags inFirst, LineFlags inSecond, StringBuilder firstBuffer, StringBuilder secondBuffer, int kind) {
        this.inFirst = inFirst;
        this.inSecond = inSecond;
        this.firstBuffer = firstBuffer;
        this.secondBuffer = secondBuffer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object line) {
        String text = (String) line;
        if (!text.isEmpty() && !Character.isWhitespace(text.charAt(0))) {
            sections++;
            inFirst.element = sections == 1 ? 1 : 0;
            inSecond.element = sections == 2 ? 1 : 0;
        }
        if (inFirst.element == 1) {
            firstBuffer.append(text).append('\n');
        } else if (inSecond.element == 1) {
            secondBuffer.append(text).append('\n');
        }
        return Unit.INSTANCE;
    }
}
