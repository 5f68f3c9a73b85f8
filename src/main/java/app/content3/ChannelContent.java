/*
 * Content whose body is produced as a ktor ByteReadChannel on demand.
 */
package app.content3;


@SuppressWarnings({"ArrayEquality", "ConstantConditions"})
public abstract class ChannelContent extends Content {
    public abstract io.ktor.utils.io.ByteReadChannel toChannel();
}
