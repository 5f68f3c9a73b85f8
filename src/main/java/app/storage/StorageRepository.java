package app.storage;

/**
 * The storage repository as the Pro screen names it; see storage.StorageRepository.
 */
public class StorageRepository extends storage.StorageRepository {
}
