package schema;

/**
 * Stands for kotlinx.serialization.internal.ObjectSerializer (see serializers.ObjectSerializer): its
 * caller is the builder lambda of that serializer's descriptor, whose receiver is the serializer.
 */
public interface Descriptor extends serializers.ObjectSerializer {
}
