package app.layout;

import app.solver.Variable;

/** One side of a layout element; once given a final position (onUpdate) it is constrained there. */
public final class LayoutNode {
   public boolean constrained;
   public int margin;
   /** Its unknown in the Solver, made on first use. */
   public Variable variable;

   public int getMargin() {
      return this.margin;
   }

   public void onUpdate(int value) {
      this.margin = value;
      this.constrained = true;
   }
}
