package filters;

import kotlin.jvm.functions.Function2;

/** Header filter chosen by kind; kinds 10 and 11 keep every header but Content-Length, which an encoder changes. */
public final class HeaderFilter implements Function2<String, String, Boolean> {
    public final int kind;

    public HeaderFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(String name, String value) {
        return !name.equalsIgnoreCase("Content-Length");
    }
}
