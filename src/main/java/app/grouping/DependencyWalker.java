package app.grouping;

import java.util.ArrayList;

/** Puts a layout element in a group and the group in the list of groups, each once. */
public final class DependencyWalker {
   private DependencyWalker() {
   }

   public static TraversalState dispatchChild(Object child, int orientation, ArrayList groups, TraversalState state) {
      if (!state.pending.contains(child)) {
         state.pending.add(child);
      }
      if (!groups.contains(state)) {
         groups.add(state);
      }
      return state;
   }
}
