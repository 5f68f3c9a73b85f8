/*
 * Keeps the state of a library screen of app entries: a search query, a sort mode, currentValue
 * (which starts as an empty list) and live outputs for results and events. The constructor starts
 * two coroutines in the view-model scope, the second with DispatcherSet.IO, and then sets the
 * remaining fields to their defaults. filterItems narrows a list by the query, sorts the matches
 * by the current mode and publishes them to resultsLiveData. setSortOrder stores a new mode and
 * reruns filterItems on currentValue.
 */
package app.teldafen;

import app.crypto.CryptoException;

import app.dispatcher.CoroutineContextHolder;
import app.dispatcher.DispatcherSet;

import app.events.LiveEvent;

import app.format.TextFormatter;

import app.install.UpdateViewModel;

import app.lifecycle.AppCoroutineScope;

import app.model.SortComparator;

import app.model2.Mode;
import app.model2.ModeSet;

import app.prefs.PrefsStore;

import app.scope.BuildersKt;
import app.scope.DispatcherProvider;

import app.cleanup.TabFinder;
import app.settings.SettingsResolver;

import app.share.FileSharer;
import app.share.LibraryRepository;
import app.share.FileImporter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import appdata.AppEntry;

import util.checks.Checks;

import util.collect.Callers;
import util.collect.EmptyLists;

import util.decode.StringDecoder;

import util.text.TextUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class LibraryViewModel extends UpdateViewModel {
    /**
     * Static, so it is shared by every instance in the process; filterItems sets it to true just
     * before launching the folder picker, which keeps later calls from any instance from launching
     * it again while it stays true.
     */
    public static boolean sessionStarted;
    public final LibraryRepository repository;
    public final FileSharer fileSharer;
    public final TabFinder handler;
    public final FileImporter shareHost;
    public final SettingsResolver resolver;
    public Object currentValue;
    public final LinkedHashMap entriesById;
    public Mode sortOrder;
    public String searchQuery;
    public final TextFormatter loadingState;
    public final MutableLiveData resultsLiveData;
    public final LiveEvent errorState;
    public final LiveEvent selectionState;
    public final LiveEvent messageState;
    public final LiveEvent cacheManager;

    public LibraryViewModel(LibraryRepository repository, FileSharer fileSharer, TabFinder handler,
            FileImporter shareHost, SettingsResolver resolver) {
        super();
        String[] strings = StringDecoder.strings;
        StringDecoder.decode(-45337190714538L, strings);
        StringDecoder.decode(-45259881303210L, strings);
        StringDecoder.decode(-45367255485610L, strings);
        StringDecoder.decode(-45564823981226L, strings);
        StringDecoder.decode(-45560529013930L, strings);
        this.repository = repository;
        this.fileSharer = fileSharer;
        this.handler = handler;
        this.shareHost = shareHost;
        this.resolver = resolver;
        // Launched in viewModelScope, so this coroutine is cancelled when the view model is
        // cleared.
        BuildersKt.launchDefault(ViewModelKt.getViewModelScope(this), null, null, new SyncStartLambda(this, null), 3);
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        BuildersKt.launchDefault(scope, DispatcherSet.IO, null, new TeldaFenStepCoroutine(this, null), 2);
        currentValue = EmptyLists.EMPTY;
        entriesById = new LinkedHashMap<>();
        // Default mode SLOW, which filterItems sorts with SortComparator(2).
        sortOrder = ModeSet.SLOW;
        searchQuery = StringDecoder.decode(-44538326797482L, strings);
        loadingState = new TextFormatter(getRepository());
        resultsLiveData = new MutableLiveData();
        errorState = new LiveEvent();
        selectionState = new LiveEvent();
        messageState = new LiveEvent();
        cacheManager = new LiveEvent();
    }

    /**
     * Must run where LiveData.setValue is allowed, the main thread, because the sorted matches are
     * published with setValue.
     */
    public final void filterItems(List list) {
        MutableLiveData liveData = resultsLiveData;
        ArrayList matches = new ArrayList<>();
        Iterator iterator = list.iterator();
        // keep entries whose package name or label contains the search query
        while (iterator.hasNext()) {
            Object item;
            Object candidate = item = iterator.next();
            AppEntry appEntry = (AppEntry) item;
            String packageName = appEntry.packageName;
            Locale locale = Locale.ROOT;
            String lowerName = packageName.toLowerCase(locale);
            String[] strings = StringDecoder.strings;
            Checks.checkNotNullExpressionValue(lowerName, StringDecoder.decode(-44860449344682L, strings));
            if (!TextUtils2.contains(lowerName, searchQuery, false)) {
                String lowerLabel = appEntry.label.toLowerCase(locale);
                Checks.checkNotNullExpressionValue(lowerLabel, StringDecoder.decode(-45062312807594L, strings));
                if (!TextUtils2.contains(lowerLabel, searchQuery, false)) {
                    continue;
                }
            }
            matches.add(candidate);
        }
        // Each mode picks its own comparator: FAST uses SortComparator(3), SLOW uses 2 and OFF
        // uses 4; any other Mode instance throws CryptoException before anything is published.
        Mode sortOrder = this.sortOrder;
        List sorted;
        if (Checks.areEqual(sortOrder, ModeSet.FAST)) {
            sorted = Callers.sorted(matches, new SortComparator(3));
        } else if (Checks.areEqual(sortOrder, ModeSet.SLOW)) {
            sorted = Callers.sorted(matches, new SortComparator(2));
        } else {
            if (!Checks.areEqual(sortOrder, ModeSet.OFF)) {
                throw new CryptoException();
            }
            sorted = Callers.sorted(matches, new SortComparator(4));
        }
        liveData.setValue(sorted);
        // The folder picker is offered only once: it needs a non-empty input list, the static flag
        // still false and no APK folder saved in the prefs store, so an empty list never triggers
        // it.
        if (!list.isEmpty() && !sessionStarted && ((PrefsStore) repository.prefsHolder.store).getApkFolder() == null) {
            sessionStarted = true;
            BuildersKt.launchDefault(ViewModelKt.getViewModelScope(this), null, null,
                    new ShowFolderPickerCoroutine(this, null), 3);
        }
    }

    /**
     * A null mode fails the parameter check before the field changes; otherwise currentValue is
     * refiltered with the unchanged searchQuery and published again.
     */
    public final void setSortOrder(Mode sortOrder) {
        Checks.checkNotNullParameter(sortOrder,
                StringDecoder.decode(-44813204704426L, StringDecoder.strings));
        this.sortOrder = sortOrder;
        filterItems((List) currentValue);
    }
}
