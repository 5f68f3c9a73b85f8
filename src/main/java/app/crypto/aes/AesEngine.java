package app.crypto.aes;

/** BouncyCastle's AESEngine under another name; see ciphers.AesEngine. */
public class AesEngine extends ciphers.AesEngine {
}
