/*
 * Four BaseCategory instances with ids 0 through 3; the constructor is public, so other ids can
 * also be created.
 */
package ui;

public final class Section extends BaseCategory {
    public static final Section HEADER = new Section(0);
    public static final Section ITEM = new Section(1);
    public static final Section FOOTER = new Section(2);
    public static final Section DIVIDER = new Section(3);

    public Section(int id) {
        super(id);
    }
}
