package iconstore;

/** Icons stored per owner and name, as encoded bitmap bytes; app.icons.ScreenController reads them through dao. */
public class IconRepository {
    public final Dao dao;

    public IconRepository(Dao dao) {
        this.dao = dao;
    }

    /** Looks up one stored icon. */
    public interface Dao {
        /** The icon stored under owner and name, or null. */
        Entry find(String owner, String name);
    }

    /** One stored icon; bytes is null when it has none. */
    public static class Entry {
        public final byte[] bytes;

        public Entry(byte[] bytes) {
            this.bytes = bytes;
        }
    }
}
