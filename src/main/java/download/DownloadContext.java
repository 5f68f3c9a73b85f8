package download;

/** The context a batch download of the apps screen runs in. */
public interface DownloadContext {
}
