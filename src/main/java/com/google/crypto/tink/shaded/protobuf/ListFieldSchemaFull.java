/*
 * Reads and rewrites repeated-field lists that sit at a raw field offset inside a message object,
 * using UnsafeUtil. getMutableList swaps in a mutable copy when the stored list is frozen.
 * makeImmutable freezes the stored list in place. mergeList appends another message's list at the
 * same offset.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.util.List;

public final class ListFieldSchemaFull extends ListFieldSchema {
    @Override // com.google.crypto.tink.shaded.protobuf.ListFieldSchema
    public final List getMutableList(Object message, long offset) {
        ProtobufList list = (ProtobufList) UnsafeUtil.memory.getObject(message, offset);
        if (!((AbstractProtobufList) list).isMutable) {
            int size = list.size();
            // The copy's capacity doubles the current size, or is 10 when the list is empty. For
            // example, a frozen list of 4 becomes a mutable copy with capacity 8. The copy is
            // written back, so later calls get it directly.
            list = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeUtil.putObject(message, offset, list);
        }
        return list;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.ListFieldSchema
    public final void makeImmutable(Object message, long offset) {
        ((AbstractProtobufList) UnsafeUtil.memory.getObject(message, offset)).isMutable = false;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.ListFieldSchema
    public final void mergeList(Object message, Object other, long offset) {
        ProtobufList list = (ProtobufList) UnsafeUtil.memory.getObject(message, offset);
        ProtobufList otherList = (ProtobufList) UnsafeUtil.memory.getObject(other, offset);
        int size = list.size();
        int otherSize = otherList.size();
        if (size > 0 && otherSize > 0) {
            if (!((AbstractProtobufList) list).isMutable) {
                list = list.mutableCopyWithCapacity(otherSize + size);
            }
            list.addAll(otherList);
        }
        // When this message's list is empty, the other message's list object itself is stored at
        // the offset, not a copy of it.
        if (size > 0) {
            otherList = list;
        }
        UnsafeUtil.putObject(message, offset, otherList);
    }
}
