package setup;

/** Setup settings handed to ReaderViewModel through Koin; callers read none of its members. */
public final class SetupConfig {
}
