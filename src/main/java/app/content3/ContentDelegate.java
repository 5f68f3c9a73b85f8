/*
 * Adapts a Content to a Factory, so that each create() call yields a ByteReadChannel. The content
 * is cast to the subclass that kind selects, and a content of the other type throws
 * ClassCastException.
 */
package app.content3;

import app.functions.Factory;

import io.ktor.utils.io.ByteChannelCtorKt;

@SuppressWarnings("ConstantConditions")
public final class ContentDelegate implements Factory {

    public final int kind;
    public final Content content;

    public ContentDelegate(Content content, int i) {
        kind = i;
        this.content = content;
    }

    @Override
    public final Object create() {
        // 0: channel content, otherwise byte array content
        switch (kind) {
            case 0:
                return ((ChannelContent) content).toChannel();
            default:
                // Each call builds a new channel over the content's bytes.
                return ByteChannelCtorKt.ByteReadChannel(((ByteArrayContent) content).getBytes());
        }
    }
}
