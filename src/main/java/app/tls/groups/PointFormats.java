package app.tls.groups;

import java.util.List;

import io.ktor.network.tls.extensions.PointFormat;
import io.ktor.network.tls.extensions.PointFormatKt;

/** Stands for io.ktor.network.tls.extensions.PointFormatKt: the EC point formats a ClientHello offers. */
public class PointFormats {
    public static final List<PointFormat> formats = PointFormatKt.getSupportedPointFormats();
}
