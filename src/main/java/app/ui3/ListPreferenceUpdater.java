package app.ui3;

import java.util.ArrayList;
import java.util.List;

import androidx.preference.ListPreference;

import app.core.LoadingState;
import app.dispatch.ContinuationContext;
import functions.CacheContinuation;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Coroutine body that fills the second list preference (the ADB ports) with one entry per port
 * in state.items, then selects state.selectedKey.
 */
public final class ListPreferenceUpdater extends tasks.BaseCoroutine implements CacheContinuation {
    public final LoadingState state;
    public final SettingsFragment preferenceHolder;

    public ListPreferenceUpdater(LoadingState state, SettingsFragment preferenceHolder, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.state = state;
        this.preferenceHolder = preferenceHolder;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new ListPreferenceUpdater(this.state, this.preferenceHolder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ListPreferenceUpdater) create(ContinuationContext.of(completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ListPreference preference = this.preferenceHolder.getSecondListPreference();
        if (preference == null) {
            return Unit.INSTANCE;
        }
        List<String> ports = new ArrayList<>();
        for (Object port : (List) this.state.items) {
            ports.add(String.valueOf(port));
        }
        String[] values = ports.toArray(new String[0]);
        // Each port is shown as it is stored, so labels and values are the same texts.
        preference.setEntries(values);
        preference.setEntryValues(values);
        preference.setValue(String.valueOf(this.state.selectedKey));
        return Unit.INSTANCE;
    }
}
