package app.http;

import java.util.List;
import java.util.Map;
import java.util.Set;

import io.ktor.http.EmptyHeaders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stands for io.ktor.http.EmptyHeaders: headers with no entry. */
public final class NullBody implements TextBody {
    public static final NullBody INSTANCE = new NullBody();

    private NullBody() {
    }

    @Override
    public boolean getCaseInsensitiveName() {
        return EmptyHeaders.INSTANCE.getCaseInsensitiveName();
    }

    @Override
    public String get(String name) {
        return EmptyHeaders.INSTANCE.get(name);
    }

    @Override
    public List<String> getAll(String name) {
        return EmptyHeaders.INSTANCE.getAll(name);
    }

    @Override
    public Set<String> names() {
        return EmptyHeaders.INSTANCE.names();
    }

    @Override
    public Set<Map.Entry<String, List<String>>> entries() {
        return EmptyHeaders.INSTANCE.entries();
    }

    @Override
    public boolean contains(String name) {
        return EmptyHeaders.INSTANCE.contains(name);
    }

    @Override
    public boolean contains(String name, String value) {
        return EmptyHeaders.INSTANCE.contains(name, value);
    }

    @Override
    public void forEach(Function2<? super String, ? super List<String>, Unit> body) {
        EmptyHeaders.INSTANCE.forEach(body);
    }

    @Override
    public boolean isEmpty() {
        return EmptyHeaders.INSTANCE.isEmpty();
    }

    @Override
    public String toString() {
        return EmptyHeaders.INSTANCE.toString();
    }
}
