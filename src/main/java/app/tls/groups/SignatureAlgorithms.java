package app.tls.groups;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.ktor.network.tls.extensions.HashAlgorithm;
import io.ktor.network.tls.extensions.HashAndSign;
import io.ktor.network.tls.extensions.SignatureAlgorithm;
import io.ktor.network.tls.extensions.SignatureAlgorithmKt;

/** Stands for io.ktor.network.tls.extensions.SignatureAlgorithmKt: the hash and signature pairs a ClientHello offers. */
public class SignatureAlgorithms {
    public static final List<Pair> pairs = supported();

    /** One supported pair (HashAndSign), as hash and signature. */
    public static final class Pair {
        public final HashAndSign hashAndSign;

        public Pair(HashAndSign hashAndSign) {
            this.hashAndSign = hashAndSign;
        }

        public HashAlgorithm getHash() {
            return hashAndSign.getHash();
        }

        public SignatureAlgorithm getSignature() {
            return hashAndSign.getSign();
        }
    }

    private static List<Pair> supported() {
        List<Pair> list = new ArrayList<>();
        for (HashAndSign hashAndSign : SignatureAlgorithmKt.getSupportedSignatureAlgorithms()) {
            list.add(new Pair(hashAndSign));
        }
        return Collections.unmodifiableList(list);
    }
}
