package app.setup;

/** A step of the local ADB setup the user accepted; its listener reads nothing from it. */
public final class SetupStep {
}
