package app.io;

import kotlin.io.FileWalkDirection;

/** Stands for kotlin.io.FileWalkDirection under the names its callers use. */
public final class WalkDirection {
    public static final FileWalkDirection TOP_DOWN = FileWalkDirection.TOP_DOWN;

    private WalkDirection() {
    }
}
