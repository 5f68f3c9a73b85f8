package serializers;

import kotlinx.serialization.KSerializer;

/**
 * Stands for kotlinx.serialization.internal.ObjectSerializer, which is final, so this is its
 * interface KSerializer under the name its caller uses.
 */
public interface ObjectSerializer extends KSerializer<Object> {
}
