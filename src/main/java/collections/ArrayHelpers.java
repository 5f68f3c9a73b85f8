package collections;

/** Another name for kotlin.collections.ArraysKt; see collections.ArraysUtil. */
public class ArrayHelpers extends ArraysUtil {
}
