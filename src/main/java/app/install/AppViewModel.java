package app.install;

/** View model of the library screen. */
public final class AppViewModel extends UpdateViewModel {
}
