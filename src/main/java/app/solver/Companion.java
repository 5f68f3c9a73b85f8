package app.solver;

/** Maps a side number (2 left, 3 top, 4 right, 5 bottom) to its kind: 1 left, 2 top, 3 right, 4 bottom; 0 for any other side. */
public final class Companion {
   private Companion() {
   }

   public static int fromSide(int side) {
      return side >= 2 && side <= 5 ? side - 1 : 0;
   }
}
