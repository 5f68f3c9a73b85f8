/*
 * Keeps all state in one data field whose type depends on the constructor: a map of names to value
 * lists, a ViewOperation, or a Serializable value. With a map, the name and value methods act as a
 * multimap. valuesFor creates each name's list on first use and runs validateName only then, and
 * validateValue runs before values are stored. With a ViewOperation, isVisible compares the target
 * view's current state with the operation's final state.
 */
package app.headers;

import app.callbacks.IndexedAction;
import app.checks.Checks;
import app.collections.Callers;
import app.collections.PipelineContinuation;
import app.compat.Text;
import app.ui.bridge.ViewOperation;
import app.values.CoroutineBuilderKt;
import app.values.RunWithInputContinuation;

import android.view.View;

import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractHeaders implements CoroutineBuilderKt {

    /**
     * The header methods cast this to Map and isVisible casts it to ViewOperation, so each method
     * works only on instances built with the matching constructor.
     */
    public final Object data;

    public AbstractHeaders(Serializable serializable) {
        this.data = serializable;
    }

    public AbstractHeaders() {
        // Ktor's case-insensitive map lets "Accept" and "accept" share one value list.
        this.data = new io.ktor.util.CaseInsensitiveMap();
    }

    public AbstractHeaders(ViewOperation operation) {
        Checks.checkParameter(operation, "operation");
        this.data = operation;
    }

    public abstract void validate(MessageLite message) throws GeneralSecurityException;

    public abstract MessageLite encode(MessageLite headerNames);

    public abstract MessageLite decode(ByteString data) throws InvalidProtocolBufferException;

    /**
     * Returns null when the name has no list, and otherwise Callers.first of that list.
     */
    public String get(String name) {
        List list = getAll(name);
        if (list != null) {
            return (String) Callers.first(list);
        }
        return null;
    }

    public Map extras() {
        return Collections.EMPTY_MAP;
    }

    public void validateValue(String value) {
        Checks.checkParameter(value, "value");
    }

    public void add(String name, String value) {
        Checks.checkParameter(name, "name");
        Checks.checkParameter(value, "value");
        validateValue(value);
        valuesFor(name).add(value);
    }

    @Override
    public Set names() {
        return ((Map) this.data).keySet();
    }

    @Override
    public Set entries() {
        Set entrySet = ((Map) this.data).entrySet();
        Checks.checkParameter(entrySet, "<this>");
        Set<Map.Entry> unmodifiableSet = Collections.unmodifiableSet(entrySet);
        Checks.checkValue(unmodifiableSet, "unmodifiableSet(...)");
        return unmodifiableSet;
    }

    @Override
    public void addAll(String name, List values) {
        Checks.checkParameter(name, "name");
        Checks.checkParameter(values, "values");
        // The list for a new name is stored before any value is checked, and values are appended
        // only after every one passes validateValue.
        List list = valuesFor(name);
        Iterator it = values.iterator();
        while (it.hasNext()) {
            validateValue((String) it.next());
        }
        PipelineContinuation.appendAll(values, list);
    }

    public void validateName(String name) {
        Checks.checkParameter(name, "name");
    }

    /**
     * The value is validated before the list is cleared, so a rejected value leaves the old values
     * in place.
     */
    public void set(String name, String value) {
        Checks.checkParameter(value, "value");
        validateValue(value);
        List list = valuesFor(name);
        list.clear();
        list.add(value);
    }

    public List valuesFor(String name) {
        Map map = (Map) this.data;
        List list = (List) map.get(name);
        if (list == null) {
            list = new ArrayList();
            // Only new names are validated; later calls for the same name reuse the stored list
            // without a check.
            validateName(name);
            map.put(name, list);
        }
        return list;
    }

    public void addAllTo(RunWithInputContinuation stringValues) {
        Checks.checkParameter(stringValues, "stringValues");
        stringValues.forEach(new IndexedAction(this, 9));
    }

    @Override
    public List getAll(String name) {
        Checks.checkParameter(name, "name");
        // Returns null, not an empty list, for an unknown name.
        return (List) ((Map) this.data).get(name);
    }

    public boolean isVisible() {
        ViewOperation operation = (ViewOperation) this.data;
        View view = operation.target.getView();
        // 0 = no view, 2 = visible, 3 = gone, 4 = invisible or fully transparent
        int state;
        if (view != null) {
            float alpha = view.getAlpha();
            state = 4;
            if (alpha != 0.0f || view.getVisibility() != 0) {
                int visibility = view.getVisibility();
                if (visibility != 0) {
                    if (visibility != 4) {
                        if (visibility != 8) {
                            throw new IllegalArgumentException(Text.concat(visibility, "Unknown visibility "));
                        }
                        state = 3;
                    }
                } else {
                    state = 2;
                }
            }
        } else {
            state = 0;
        }
        int finalState = operation.finalState;
        // Unless the two states match, only visible versus not visible counts: state 3 with final
        // state 4 returns true, while state 2 with final state 4 returns false.
        return state == finalState || state != 2 && finalState != 2;
    }
}
