package lambdas;

/** A change handed to a store (storage.KeyedStore.edit); kind tells which one. */
public class MergedLambda {
    public final int kind;

    public MergedLambda(int kind) {
        this.kind = kind;
    }
}
