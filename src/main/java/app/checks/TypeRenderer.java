package app.checks;

/** A type that renders its own name, primitives optionally as their wrapper classes. */
public interface TypeRenderer {
    String render(boolean convertPrimitiveToWrapper);
}
