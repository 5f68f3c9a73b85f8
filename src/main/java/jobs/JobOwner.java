package jobs;

/** Owns a running job whose end completes a waiting deferred. */
public interface JobOwner {
}
