package tabs;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A page of the device screen (see TabType). */
public interface Tab {
    /** Every page, in order. */
    Lazy<List<Tab>> ALL = LazyKt.lazy(() -> Arrays.<Tab>asList(TabType.values()));
}
