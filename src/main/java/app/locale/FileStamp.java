/*
 * Records two ints (major, minor) and two longs (modified, size), and saves them to a file of
 * their own as four big-endian values, 24 bytes in all. read and write use the same field order,
 * so a stamp that is written and then read back equals the original. equals and hashCode cover the
 * same four fields.
 */
package app.locale;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileStamp {
    public final int major;
    public final int minor;
    public final long modified;
    public final long size;

    public FileStamp(int major, int minor, long modified, long size) {
        this.major = major;
        this.minor = minor;
        this.modified = modified;
        this.size = size;
    }

    public static FileStamp read(File file) throws IOException {
        try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
            // Reads the fields in the order write uses them; a file shorter than 24 bytes ends in
            // an EOFException from DataInputStream.
            return new FileStamp(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readLong(), dataInputStream.readLong());
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FileStamp)) {
            return false;
        }
        FileStamp fileStamp = (FileStamp) obj;
        return this.minor == fileStamp.minor && this.modified == fileStamp.modified && this.major == fileStamp.major && this.size == fileStamp.size;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.minor), Long.valueOf(this.modified), Integer.valueOf(this.major), Long.valueOf(this.size));
    }

    public final void write(File file) throws IOException {
        // Any old file is removed first, so the stream starts on a new file.
        file.delete();
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeInt(this.major);
            dataOutputStream.writeInt(this.minor);
            dataOutputStream.writeLong(this.modified);
            dataOutputStream.writeLong(this.size);
        }
    }
}
