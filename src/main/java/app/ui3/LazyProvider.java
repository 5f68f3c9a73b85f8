/*
 * Factory whose kind chooses what get returns: kind 0 builds a ViewBinder for the owner and hands
 * it a kind-1 provider, and any other kind returns owner.createBinding().
 */
package app.ui3;

import app.functions.Factory;

public final class LazyProvider implements Factory {
   public final int kind;
   public final BaseConsoleFragment owner;

   public LazyProvider(BaseConsoleFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0: {
            BaseConsoleFragment owner = this.owner;
            return new ViewBinder(owner, new LazyProvider(owner, 1));
         }
         default:
            return this.owner.createBinding();
      }
   }
}
