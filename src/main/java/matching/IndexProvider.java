package matching;

/** Gives the element at an index. */
public interface IndexProvider {
    Object provideAt(int index);
}
