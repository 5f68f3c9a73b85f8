package app.solver;

import app.layout.LayoutNode;

import java.util.Map;

/**
 * Places layout nodes by their equations. Each equation is applied as it is added, in order: the
 * first variable of an equality takes the value the rest give it. Strengths are kept for the
 * callers' sake and not weighed.
 */
public final class Solver {
   /** The node's variable, made on first use. */
   public Variable createVariable(LayoutNode node) {
      if (node.variable == null) {
         node.variable = new Variable();
      }
      return node.variable;
   }

   /** variable = value. */
   public void addRef(Variable variable, int value) {
      variable.value = value;
   }

   /** first = second + margin. */
   public void addEquality(Variable first, Variable second, int margin, int strength) {
      first.value = second.value + margin;
   }

   /** first = second + offset. */
   public void addEqualityWithOffset(Variable first, Variable second, int offset, int strength) {
      addEquality(first, second, offset, strength);
   }

   public Row createRow() {
      return new Row();
   }

   /** Solves the row for its first term with a nonzero coefficient, from the other terms' values. */
   public void addConstraint(Row row) {
      Variable unknown = null;
      float coefficient = 0.0F;
      float sum = 0.0F;
      for (Map.Entry<Variable, Float> term : row.values.terms.entrySet()) {
         if (unknown == null && term.getValue() != 0.0F) {
            unknown = term.getKey();
            coefficient = term.getValue();
         } else {
            sum += term.getValue() * term.getKey().value;
         }
      }
      if (unknown != null) {
         unknown.value = -sum / coefficient;
      }
   }

   /** The node's position rounded to a whole pixel; 0 for a node no equation placed. */
   public static int idOf(LayoutNode node) {
      return node.variable == null ? 0 : Math.round(node.variable.value);
   }
}
