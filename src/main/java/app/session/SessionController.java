package app.session;

import java.io.IOException;

/**
 * The pairing client a CountdownController sends the user's pairing code to. The app holds no ADB
 * pairing transport, so every request fails the way an unreachable pairing service does.
 */
public final class SessionController {

    /** Pairs with the device offering the pairing service, by its pairing code. */
    public final void pair(String code) throws IOException {
        throw new IOException("pairing service not reachable");
    }
}
