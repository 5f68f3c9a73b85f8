package app.http.encoding;

import app.content2.UniversalFile;
import app.messagebox.DialogResult;
import app.messagebox.DialogTypes;

import functions.Callback;

import java.util.List;

import kotlin.Unit;

/**
 * Holds a list for the work of its kind: kind 1 is the import success dialog's callback, which
 * deletes the imported files (UniversalFile) when its delete button is pressed; kind 2 is the list
 * a config loader's parsers fill.
 */
public final class CacheStoreRef implements Callback {
    public final List list;
    public final int kind;

    public CacheStoreRef(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object onResult(Object result) {
        if (kind == 1 && ((DialogResult) result).owner == DialogTypes.RESULT_POSITIVE) {
            for (Object file : list) {
                ((UniversalFile) file).delete();
            }
        }
        return Unit.INSTANCE;
    }
}
