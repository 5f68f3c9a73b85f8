package services;

/** Service shared by PairingSession and ReaderViewModel through Koin; callers read none of its members. */
public final class SharedService {
}
