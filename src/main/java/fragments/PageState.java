package fragments;

/** The state entry of one page in the active set of a page store. */
public class PageState {
    public final Page page;

    public PageState(Page page) {
        this.page = page;
    }
}
