package lambdas;

import io.ktor.http.HttpHeaders;
import io.ktor.util.StringValuesBuilder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Header callbacks, chosen by kind; 1 copies each header but the content encoding and length into the target. */
public final class HeaderAction implements Function2<String, List<String>, Unit> {
    public final Object target;
    public final int kind;

    public HeaderAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String name, List<String> values) {
        if (!name.equalsIgnoreCase(HttpHeaders.INSTANCE.getContentEncoding())
                && !name.equalsIgnoreCase(HttpHeaders.INSTANCE.getContentLength())) {
            ((StringValuesBuilder) target).appendAll(name, values);
        }
        return Unit.INSTANCE;
    }
}
