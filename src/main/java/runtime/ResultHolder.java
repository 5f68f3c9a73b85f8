package runtime;

/** The value a collector stores before it stops the flow (a kotlin Ref.ObjectRef, here named result). */
public final class ResultHolder {
    public Object result;
}
