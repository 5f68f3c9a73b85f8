package app.content3;

import io.ktor.utils.io.IlIiIll_2;

@SuppressWarnings({"ArrayEquality", "ConstantConditions"})
public abstract class ChannelContent extends Content {
    // Supplies the body as a channel; ContentDelegate kind 0 calls this.
    public abstract io.ktor.utils.io.ByteReadChannel toChannel();
}
