package bytes;

/** Stands for io.ktor.utils.io.core.BytePacketBuilder (see app.tls.io.ByteWriter). */
public class ByteWriter extends app.tls.io.ByteWriter {
}
