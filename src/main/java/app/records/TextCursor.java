package app.records;

import java.util.List;

/**
 * One parsed record of a config text, matched to a MessageDraft by text. Unset numbers are 0 and
 * unset references null; ConfigLoader.applyRecords copies what is set onto the draft.
 */
public final class TextCursor {
    public String text;
    public int position;
    public String suffix;
    public String prefix;
    public String defaultPrefix;
    public String buffer;
    public long offset;
    public int depth;
    public int lineCount;
    public String rawText;
    public List context;
    public boolean closed;
    public Integer version;
    public Object token;
}
