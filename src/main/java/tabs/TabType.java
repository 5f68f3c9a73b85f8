package tabs;

/** The pages of the device screen: its apps and its console. */
public enum TabType implements DevTab {
    APPS,
    CONSOLE
}
