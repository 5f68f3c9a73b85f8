package tabs;

/** The device screen's pages under the name the tab menu uses (see TabType). */
public interface DevTab extends packages.PackageItem {
    DevTab APPS = TabType.APPS;
    DevTab CONSOLE = TabType.CONSOLE;
}
