package setup;

/** Setup state handed to ReaderViewModel through Koin; callers read none of its members. */
public final class SetupState {
}
