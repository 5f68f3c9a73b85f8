package app.solver;

import java.util.LinkedHashMap;
import java.util.Map;

/** A linear equation in the solver: the sum of coefficient * variable over its terms is 0. */
public final class Row {
   public final Terms values = new Terms();

   /** The terms of a row, keyed by variable. */
   public static final class Terms {
      public final Map<Variable, Float> terms = new LinkedHashMap<>();

      public void putTerm(Variable variable, float coefficient) {
         this.terms.put(variable, coefficient);
      }
   }
}
