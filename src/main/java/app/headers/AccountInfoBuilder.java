package app.headers;

import app.strings.StringPool;

import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.io.Serializable;
import java.security.GeneralSecurityException;

public final class AccountInfoBuilder extends AbstractHeaders {
    /**
     * One shared instance whose data is a string from the pool.
     */
    public static final AccountInfoBuilder DEFAULT = new AccountInfoBuilder(StringPool.lookup(-16487895387306L, StringPool.table));

    public AccountInfoBuilder(Serializable serializable) {
        super(serializable);
    }

    /** A message is valid once every required field is set. */
    @Override
    public void validate(MessageLite message) throws GeneralSecurityException {
        if (!message.isInitialized()) {
            throw new GeneralSecurityException("incomplete " + message.getClass().getName());
        }
    }

    /** Messages are immutable, so the message stands for itself. */
    @Override
    public MessageLite encode(MessageLite message) {
        return message;
    }

    /** These headers name no message type to read bytes as, so no bytes make a message. */
    @Override
    public MessageLite decode(ByteString data) throws InvalidProtocolBufferException {
        throw new InvalidProtocolBufferException("no message type for " + data.size() + " bytes");
    }
}
