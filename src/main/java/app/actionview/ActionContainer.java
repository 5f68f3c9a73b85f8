package app.actionview;

/**
 * A type CollapsibleActionFrame implements; no caller uses a member of it.
 */
public interface ActionContainer {
}
