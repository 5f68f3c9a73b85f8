package app.list;

import java.util.List;

/**
 * A raw List that also carries the kotlin.jvm.internal.markers.KMappedMarker contract.
 */
public interface ObservableList extends List, kotlin.jvm.internal.markers.KMappedMarker {}
