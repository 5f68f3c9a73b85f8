/*
 * Content whose whole body is available as one byte array.
 */
package app.content3;

@SuppressWarnings("ArrayEquality")
public abstract class ByteArrayContent extends Content {
    public abstract byte[] getBytes();
}
