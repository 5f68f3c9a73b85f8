/*
 * Performs one of several small console actions chosen by index. Indexes 0 and 2 step forward or
 * back through the command history and show that entry in commandText. Indexes 1 and 3 set
 * errorText to true or false. Any other index posts a fixed text to commandText.
 */
package app.install;

import androidx.lifecycle.MutableLiveData;
import console.AnsiParser;
import core.Unit;
import functions.Action;
import strings.StringDecoder;

import java.util.ArrayList;

public final class ListCursorAction implements Action {

    public final int index;
    public final ConsoleViewModel source;

    public ListCursorAction(ConsoleViewModel source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                MutableLiveData commandText = this.source.commandText;
                AnsiParser ansiParser = this.source.ansiParser;
                ArrayList history = (ArrayList) ansiParser.history;
                // The entry is read at the position the parser holds after setPosition. That
                // position must lie within the history list, or get throws
                // IndexOutOfBoundsException.
                ansiParser.setPosition(ansiParser.position + 1);
                // setValue updates the LiveData synchronously, so this action must run on the main
                // thread.
                commandText.setValue((String) history.get(ansiParser.position));
                break;
            }
            case 1: {
                MutableLiveData errorText = this.source.errorText;
                Boolean bool = Boolean.TRUE;
                errorText.setValue(bool);
                break;
            }
            case 2: {
                MutableLiveData commandText = this.source.commandText;
                AnsiParser ansiParser = this.source.ansiParser;
                ArrayList history = (ArrayList) ansiParser.history;
                // For example, position 3 becomes 2, and history entry 2 is shown.
                ansiParser.setPosition(ansiParser.position - 1);
                commandText.setValue((String) history.get(ansiParser.position));
                break;
            }
            case 3: {
                MutableLiveData errorText = this.source.errorText;
                Boolean bool = Boolean.FALSE;
                errorText.setValue(bool);
                break;
            }
            default: {
                // Only this branch uses postValue, so it may be called from a background thread;
                // the value arrives later on the main thread.
                this.source.commandText.postValue(StringDecoder.decode(-20593884122282L, StringDecoder.table));
                break;
            }
        }
        return unit;
    }
}
