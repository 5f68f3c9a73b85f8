package lists;

/** Another name for kotlin.collections.EmptyList; see collections.EmptyLists. */
public class EmptyLists extends collections.EmptyLists {
}
