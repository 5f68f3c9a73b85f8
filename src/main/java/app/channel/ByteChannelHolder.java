/*
 * Wraps one ResourceHelper in a public final field; the constructor rejects a null argument
 * through Checks.checkNotNull before storing it.
 */
package app.channel;

import app.icons.ResourceHelper;

import app.strings.StringDecoder;

import app.util.Checks;

public final class ByteChannelHolder {

    public final ResourceHelper channel;

    public ByteChannelHolder(ResourceHelper channel) {
        Checks.checkNotNull(channel, StringDecoder.decode(-164806001020074L, StringDecoder.STRINGS));
        this.channel = channel;
    }
}
