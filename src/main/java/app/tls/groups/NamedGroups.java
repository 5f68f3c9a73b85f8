package app.tls.groups;

import java.util.List;

import io.ktor.network.tls.extensions.NamedCurve;
import io.ktor.network.tls.extensions.NamedCurvesKt;

/** Stands for io.ktor.network.tls.extensions.NamedCurvesKt: the named groups a ClientHello offers. */
public class NamedGroups {
    public static final List<NamedCurve> groups = NamedCurvesKt.getSupportedNamedCurves();
}
