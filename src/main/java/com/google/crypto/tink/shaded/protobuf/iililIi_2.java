package com.google.crypto.tink.shaded.protobuf;

/** Stands for com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException: bytes that are no valid message. */
public class iililIi_2 extends InvalidProtocolBufferException {
    public iililIi_2(String description) {
        super(description);
    }
}
