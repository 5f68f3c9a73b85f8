package storage;

/**
 * The storage repository the home screen's interactor receives. Its callers use no members yet.
 */
public class StorageRepository {
}
