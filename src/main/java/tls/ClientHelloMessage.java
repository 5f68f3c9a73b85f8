package tls;

import java.lang.reflect.Field;

import io.ktor.network.tls.TLSClientHandshake;
import io.ktor.network.tls.TLSConfig;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteWriteChannel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

/** Stands for io.ktor.network.tls.TLSClientHandshake under the names its callers use. */
public class ClientHelloMessage {
    /** The Ktor handshake this hands on to. */
    public final TLSClientHandshake handshake;
    /** The configuration the handshake was built with. */
    public final Object params;
    /** The 32-byte client random sent in the ClientHello. */
    public final byte[] random;
    /** Decrypted records read from the server. */
    public final ReceiveChannel input;
    /** Records to encrypt and send. */
    public final SendChannel output;
    /** The handshake's coroutine job. */
    public final Job job;

    public ClientHelloMessage(Object reader, Object writer, Object config, Object context) {
        this.handshake = new TLSClientHandshake((ByteReadChannel) reader, (ByteWriteChannel) writer, (TLSConfig) config, (CoroutineContext) context);
        this.params = config;
        this.random = clientSeed(handshake);
        this.input = handshake.getInput();
        this.output = handshake.getOutput();
        this.job = handshake.getCoroutineContext().get(Job.Key);
    }

    private static byte[] clientSeed(TLSClientHandshake handshake) {
        try {
            Field field = TLSClientHandshake.class.getDeclaredField("clientSeed");
            field.setAccessible(true);
            return (byte[]) field.get(handshake);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the handshake (TLSClientHandshake.negotiate). */
    public Object negotiate(Continuation continuation) {
        return handshake.negotiate(continuation);
    }
}
