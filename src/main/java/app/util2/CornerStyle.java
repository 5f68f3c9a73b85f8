package app.util2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Stands for kotlinx.coroutines.channels.ChannelKt (the Channel factory) under the name its caller uses. */
public class CornerStyle {

    /** Channel(capacity, overflow); mask is kotlin's default-argument mask (4: no undelivered-element handler). */
    public static Channel<Object> createChannel(int capacity, int mask, BufferOverflow overflow) {
        return ChannelKt.Channel(capacity, overflow, null);
    }
}
