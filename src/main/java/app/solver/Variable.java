package app.solver;

/** One unknown of a Solver: the position it has been given so far. */
public final class Variable {
   public float value;
}
