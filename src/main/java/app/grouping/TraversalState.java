package app.grouping;

import java.util.ArrayList;

/** A group of layout elements collected while walking their dependencies. */
public final class TraversalState {
   public final ArrayList pending = new ArrayList();
}
