package adb.pairing;

import java.util.List;

import ui.BaseMode;
import ui.Mode;

/** Finds a mode by its id among a list of mode constants. */
public final class ContentTypesBridge {
    private ContentTypesBridge() {
    }

    /** The constant whose id is the given one, or Mode.NONE when none has it. */
    public static BaseMode resolveMode(int id, List<?> constants) {
        for (Object constant : constants) {
            if (((BaseMode) constant).id == id) {
                return (BaseMode) constant;
            }
        }
        return Mode.NONE;
    }
}
