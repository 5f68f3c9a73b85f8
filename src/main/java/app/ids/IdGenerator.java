package app.ids;

import java.security.SecureRandom;

/** Makes random ids: 16 random bytes as 32 lower-case hex digits. */
public class IdGenerator {
    public static final IdGenerator shared = new IdGenerator();

    private final SecureRandom random = new SecureRandom();

    public String nextId() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
