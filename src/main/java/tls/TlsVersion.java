package tls;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.ktor.network.tls.TLSVersion;

/** Stands for io.ktor.network.tls.TLSVersion under the names its callers use. */
public class TlsVersion {
    /** SSL3, TLS10, TLS11, TLS12 in code order: the version with code c is at c - 768. */
    public static final List<TlsVersion> versions = all();

    /** The Ktor version this stands for. */
    public final TLSVersion version;

    public TlsVersion(TLSVersion version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return version.toString();
    }

    private static List<TlsVersion> all() {
        List<TlsVersion> list = new ArrayList<>();
        for (TLSVersion version : TLSVersion.values()) {
            list.add(new TlsVersion(version));
        }
        return Collections.unmodifiableList(list);
    }
}
