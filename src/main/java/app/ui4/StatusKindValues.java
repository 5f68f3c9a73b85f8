/*
 * Four singleton status constants; with no equals override they compare by identity in
 * specForKind.
 */
package app.ui4;

public final class StatusKindValues implements StatusKind {
    public static final StatusKindValues passed = new StatusKindValues();
    public static final StatusKindValues closed = new StatusKindValues();
    public static final StatusKindValues cloud = new StatusKindValues();
    public static final StatusKindValues tool = new StatusKindValues();
}
