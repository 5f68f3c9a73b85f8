package com.google.crypto.tink.shaded.protobuf;

/** Stands for com.google.crypto.tink.shaded.protobuf.MessageLite under the names its callers use. */
public interface IllIiIll_2 extends MessageLite {
}
