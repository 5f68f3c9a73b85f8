package app.flow;

import kotlinx.coroutines.flow.FlowCollector;

/** Collects the successive table version arrays of a version flow. */
public interface VersionCollector extends FlowCollector<Object> {
}
