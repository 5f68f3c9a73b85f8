/*
 * Fixed set of BaseMode instances with ids 0 to 5; NONE, id 0, is the kind every TitleBuilder
 * starts with.
 */
package ui;

public final class Mode extends BaseMode {
    public static final Mode GRID = new Mode(4);
    public static final Mode LIST = new Mode(5);
    public static final Mode NONE = new Mode(0);
    public static final Mode SMALL = new Mode(2);
    public static final Mode LARGE = new Mode(1);
    public static final Mode HIDDEN = new Mode(3);

    public Mode(int id) {
        super(id);
    }
}
