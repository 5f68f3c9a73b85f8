/*
 * A headers type whose message steps all forward to AccountInfoBuilder.DEFAULT. validate rejects
 * messages with missing required fields, encode returns the message unchanged, and decode always
 * throws InvalidProtocolBufferException.
 */
package app.headers;

import app.strings.StringPool;

import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.io.Serializable;
import java.security.GeneralSecurityException;

public final class ValueHeaders extends AbstractHeaders {
    /**
     * A shared instance whose data field is a value from the string pool; none of the message
     * steps read it.
     */
    public static final ValueHeaders DEFAULT = new ValueHeaders(StringPool.lookup(-17454263028906L, StringPool.table));

    public ValueHeaders(Serializable serializable) {
        super(serializable);
    }

    /** The three message steps are AccountInfoBuilder's. */
    @Override
    public void validate(MessageLite message) throws GeneralSecurityException {
        AccountInfoBuilder.DEFAULT.validate(message);
    }

    @Override
    public MessageLite encode(MessageLite message) {
        return AccountInfoBuilder.DEFAULT.encode(message);
    }

    @Override
    public MessageLite decode(ByteString data) throws InvalidProtocolBufferException {
        return AccountInfoBuilder.DEFAULT.decode(data);
    }
}
