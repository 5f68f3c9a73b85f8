/*
 * Eight stateless Strategy constants; each is a separate instance, so they can only be told apart
 * by reference.
 */
package app.ui;

public final class Flag implements Strategy {
    public static final Flag VALUE_1 = new Flag();
    public static final Flag VALUE_2 = new Flag();
    public static final Flag VALUE_3 = new Flag();
    public static final Flag VALUE_4 = new Flag();
    public static final Flag VALUE_5 = new Flag();
    public static final Flag VALUE_6 = new Flag();
    public static final Flag VALUE_7 = new Flag();
    public static final Flag VALUE_8 = new Flag();
}
