/*
 * Base for nodes that hold up to four children, with an overridable onReset hook. dispatchChildren
 * adds each child to the traversal's pending list, skipping ones already there, and then walks
 * each child through DependencyWalker.
 */
package app.layout;

import app.grouping.DependencyWalker;
import app.grouping.TraversalState;

import java.util.ArrayList;

public abstract class GroupNode extends AccountInfoBuilder {
   /**
    * Fixed capacity of four; only the first childCount slots are read.
    */
   public AccountInfoBuilder[] children = new AccountInfoBuilder[4];
   public int childCount = 0;

   public void onReset() {
   }

   public final void dispatchChildren(int orientation, TraversalState state, ArrayList list) {
      int index = 0;

      // This loop finishes before the first dispatch, so every child is already in state.pending
      // while any child is walked.
      for(int i = 0; i < this.childCount; ++i) {
         AccountInfoBuilder child = this.children[i];
         ArrayList pending = state.pending;
         if (!pending.contains(child)) {
            pending.add(child);
         }
      }

      for(; index < this.childCount; ++index) {
         DependencyWalker.dispatchChild(this.children[index], orientation, list, state);
      }

   }
}
