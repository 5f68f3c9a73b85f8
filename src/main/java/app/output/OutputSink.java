package app.output;

/** Where output goes; callers only hand it on. */
public interface OutputSink {
}
