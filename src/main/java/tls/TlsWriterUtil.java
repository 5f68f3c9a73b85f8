package tls;

/** Ktor's TLS packet helpers under another name; see app.tls.util.TlsWriterUtil. */
public class TlsWriterUtil extends app.tls.util.TlsWriterUtil {
}
