package app.model2;

import app.continuation.StateBase;

/** An app an action is asked for, with the state it is in. */
public final class ActionEntry {
  public final StateBase state;

  public ActionEntry(StateBase state) {
    this.state = state;
  }
}
