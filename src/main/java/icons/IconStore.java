package icons;

import storage.FileStore;

/** Where cached app icons are kept: files made by fileFactory. */
public final class IconStore {
    public final FileStore fileFactory;

    public IconStore(FileStore fileFactory) {
        this.fileFactory = fileFactory;
    }
}
