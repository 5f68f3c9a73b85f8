package collections;

/** Another name for kotlin.collections.EmptySet; see app.collections.EmptySet. */
public class EmptyElementSet extends app.collections.EmptySet {
}
