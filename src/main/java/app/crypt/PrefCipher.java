package app.crypt;

/** Reads a value the app's preferences keep encoded (StringCodec.decryptString). */
public abstract class PrefCipher extends StringCodec {

    public static String decrypt(String payload) {
        return decryptString(payload);
    }
}
