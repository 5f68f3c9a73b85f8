/*
 * Five stateless Sink constants; nothing but identity tells them apart, so comparisons must be by
 * reference.
 */
package app.ui;

public final class SlotSentinel implements Sink {
    public static final SlotSentinel SLOT_1 = new SlotSentinel();
    public static final SlotSentinel SLOT_2 = new SlotSentinel();
    public static final SlotSentinel SLOT_3 = new SlotSentinel();
    public static final SlotSentinel SLOT_4 = new SlotSentinel();
    public static final SlotSentinel SLOT_5 = new SlotSentinel();
}
