package app.records;

import java.util.UUID;

import app.actions.BitmapConverter;
import app.library.LibraryIndex;

/** Turns library media into files: keeps the services it works with and names new workspaces. */
public final class MediaConverter {
    public final Object helpers;
    public final Object authInfoBuilder;
    public final LibraryIndex libraryIndex;
    public final Object libraryRepository;
    public final BitmapConverter bitmapConverter;

    public MediaConverter(Object helpers, Object authInfoBuilder, LibraryIndex libraryIndex, Object libraryRepository,
            BitmapConverter bitmapConverter) {
        this.helpers = helpers;
        this.authInfoBuilder = authInfoBuilder;
        this.libraryIndex = libraryIndex;
        this.libraryRepository = libraryRepository;
        this.bitmapConverter = bitmapConverter;
    }

    /** Suspend function (frame ResumableCall): a new, unused workspace folder name. */
    public final Object newWorkspacePath(kotlin.coroutines.Continuation continuation) {
        return "workspace-" + UUID.randomUUID();
    }
}
