package client;

/** A request to load a stored key (see jobs.ResultListener for its outcome). */
public interface LoadRequest {
}
