package io.ktor.utils.io;

import kotlin.coroutines.Continuation;

/** Stands for io.ktor.utils.io.ByteWriteChannel under the names its callers use. */
public interface IiIlII_2 extends ByteWriteChannel {
    /** Suspends until the channel has free space (ByteWriteChannel.awaitFreeSpace). */
    default Object IiiIllIlli(Continuation continuation) {
        return awaitFreeSpace(continuation);
    }

    /** The channel itself when it is one, else a view handing every call on to it. */
    static IiIlII_2 of(ByteWriteChannel channel) {
        if (channel instanceof IiIlII_2) {
            return (IiIlII_2) channel;
        }
        return (IiIlII_2) java.lang.reflect.Proxy.newProxyInstance(IiIlII_2.class.getClassLoader(),
                new Class[]{IiIlII_2.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == IiIlII_2.class) {
                        return channel.awaitFreeSpace((Continuation) args[0]);
                    }
                    try {
                        return method.invoke(channel, args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
