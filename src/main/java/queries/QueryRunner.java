package queries;

import java.util.concurrent.atomic.AtomicLong;

import loading.LoadingState;

/** Runs queries; requestCounter numbers the requests, loadingState shows one is running. */
public final class QueryRunner {
    public static final AtomicLong requestCounter = new AtomicLong();
    public final LoadingState loadingState = new LoadingState();
}
