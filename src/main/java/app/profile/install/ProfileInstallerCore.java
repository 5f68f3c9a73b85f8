/*
 * Runs one command on a target named by a string and an int over a new shell session, and turns
 * the output into a catalog entry. installProfile is a suspending state machine. Step 0 checks a
 * native precondition and starts the command. The code after the command (step 1) parses the
 * output into a key/value map and asks a native call for a category. Step 2 attaches the loaded
 * AppState and publishes the entry, while InstallContinuation carries locals between steps. Each
 * path that returns Unit reports once through the callback: HEADER plus the entry name on success,
 * or a category with null after reportFailure.
 */
package app.profile.install;

import app.invalidation.FormatStrings;
import functions.CacheContinuation;
import results.ResultChecks;
import app.library.Catalog;
import app.library.EntryStore;
import dev.valnono.adbappcontrol.data.NativeBridge;
import app.modules.AppModules;
import app.ui.bridge.ComponentBridge;
import app.transfer.AdbCommandRunner;
import app.transfer.NativeShellSession;
import app.transfer.Placeholder;
import app.util2.ContentTypes;
import coroutine.CoroutineSingletons;
import lang.Unit;
import shell.CommandResult;
import shell.CommandStatus;
import shell.ShellSession;
import text.PrefixMatcher;
import text.TextUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import ui.AppState;
import ui.BaseCategory;
import ui.Section;
import ui.TitleBuilder;

import checks.Checks;

import strings.StringDecoder;

public final class ProfileInstallerCore {
    public final ContinuationMarker continuationMarker;
    /**
     * Catalog whose store the finished entry is subscribed to, under the catalog's own name.
     */
    public final Catalog installerDelegate;
    /**
     * Runs the command over the newly opened session; this is the first suspension point.
     */
    public final AdbCommandRunner downloadDelegate;
    /**
     * Supplies the AppState for a new entry by its id; its loadState is the second suspension
     * point.
     */
    public final HostContext cacheDelegate;
    /**
     * Receives each successful entry's shell session, keyed by the entry's raw name.
     */
    public final EntryStore storeDelegate;
    public final Placeholder diagnostics;

    public ProfileInstallerCore(Catalog catalog, EntryStore entryStore, AdbCommandRunner adbCommandRunner, ContinuationMarker continuationMarker, Placeholder placeholder, HostContext hostContext) {
        String[] strArr = StringDecoder.coreTable;
        StringDecoder.decode(-93299090508970L, strArr);
        StringDecoder.decode(-93226076064938L, strArr);
        StringDecoder.decode(-93440824429738L, strArr);
        StringDecoder.decode(-92457276918954L, strArr);
        StringDecoder.decode(-92422917180586L, strArr);
        StringDecoder.decode(-92633370578090L, strArr);
        installerDelegate = catalog;
        storeDelegate = entryStore;
        downloadDelegate = adbCommandRunner;
        this.continuationMarker = continuationMarker;
        diagnostics = placeholder;
        cacheDelegate = hostContext;
    }

    /**
     * Returns Unit when finished or COROUTINE_SUSPENDED when waiting; the real outcome always goes
     * to cacheContinuation. str and i are passed both to the native calls and to the session, and
     * str also becomes the new entry's summary. Exceptions from the checks or from a failed
     * resumed value propagate without invoking the callback.
     */
    public final Object installProfile(String str, int i, CacheContinuation cacheContinuation, kotlin.coroutines.Continuation baseContinuation) {
        String packageName = str;
        CacheContinuation callback = cacheContinuation;
        InstallContinuation installContinuation;
        // Reuse the caller's continuation when resuming, otherwise start a new one
        resume: {
            if (baseContinuation instanceof InstallContinuation) {
                installContinuation = (InstallContinuation) baseContinuation;
                int i3 = installContinuation.label;
                // Only InstallContinuation.invokeSuspend sets this bit, and clearing it leaves the
                // plain step number. For example, Integer.MIN_VALUE | 1 (0x80000001) minus
                // Integer.MIN_VALUE gives 1.
                if ((i3 & Integer.MIN_VALUE) != 0) {
                    installContinuation.label = i3 - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // A new continuation starts with label 0 and empty fields. An InstallContinuation
            // without the sign bit is wrapped rather than reused, so it is not mistaken for a
            // resume.
            installContinuation = new InstallContinuation(this, baseContinuation);
        }
        Object obj = installContinuation.result;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = installContinuation.label;
        NativeBridge nativeBridge = NativeBridge.INSTANCE;
        String[] strArr = StringDecoder.coreTable;
        Object unit = Unit.INSTANCE;
        String[] strArr2 = StringDecoder.entryTable;
        TitleBuilder titleBuilder;
        BaseCategory baseCategory;
        TitleBuilder titleBuilder2;
        ShellSession shellSession;
        // Label 0 starts the install, 1 resumes after the shell command, 2 after the state is loaded
        stateLoaded: {
            if (i2 != 0) {
                if (i2 != 1) {
                    if (i2 != 2) {
                        // Any label other than 0, 1 or 2 cannot come from this method's own saves,
                        // so it fails fast.
                        String message = StringDecoder.decode(-92749334695082L, strArr);
                        throw new IllegalStateException(message);
                    }
                    // Step 2 resumes after loadState. It restores the entry, category and session
                    // saved before suspending, and obj now holds the AppState.
                    titleBuilder = installContinuation.entry;
                    baseCategory = installContinuation.installer;
                    titleBuilder2 = installContinuation.pendingEntry;
                    shellSession = installContinuation.profileBuilder;
                    callback = installContinuation.callback;
                    ResultChecks.throwOnFailure(obj);
                    break stateLoaded;
                }
                // Step 1 resumes after runWithSession. It restores the target, session and
                // callback, and obj holds the CommandResult handled below.
                i = installContinuation.apkVersion;
                shellSession = installContinuation.profileBuilder;
                callback = installContinuation.callback;
                packageName = installContinuation.packageName;
                ResultChecks.throwOnFailure(obj);
            } else {
                ResultChecks.throwOnFailure(obj);
                StringDecoder.decode(-12205812993194L, strArr);
                Checks.checkParameter(str, StringDecoder.decode(-12107028745386L, strArr));
                // The native check must return exactly 1. Any other value reports FOOTER with no
                // entry name, before any session is opened.
                if (nativeBridge.h(str, i) != 1) {
                    reportFailure(str);
                    cacheContinuation.invoke(Section.FOOTER, null);
                    return unit;
                }
                diagnostics.getClass();
                StringDecoder.decode(-77265977593002L, strArr);
                NativeShellSession nativeShellSession = new NativeShellSession(str);
                // The same int is passed to the native calls and to the session: the device's port.
                nativeShellSession.setTimeoutMillis(i);
                String command = FormatStrings.format(StringDecoder.decode(-92551766199466L, strArr));
                AppModules appModules = new AppModules(7);
                // The locals are saved and label set to 1 before the call, so that a suspended
                // call can later resume at the right step with everything it needs.
                installContinuation.packageName = str;
                installContinuation.callback = cacheContinuation;
                installContinuation.profileBuilder = nativeShellSession;
                installContinuation.apkVersion = i;
                installContinuation.label = 1;
                shellSession = nativeShellSession;
                obj = downloadDelegate.runWithSession(nativeShellSession, command, 5000L, appModules, installContinuation);
                // COROUTINE_SUSPENDED means the result will arrive through invokeSuspend.
                // Otherwise the command completed inline and obj already holds the CommandResult.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            CommandResult commandResult = (CommandResult) obj;
            // For a status other than SUCCESS, ERROR maps to DIVIDER and any other status maps to
            // ITEM, both with a null entry name.
            if (!Checks.areEqual(commandResult.status, CommandStatus.SUCCESS)) {
                reportFailure(packageName);
                CommandStatus errorStatus = CommandStatus.ERROR;
                if (Checks.areEqual(commandResult.status, errorStatus)) {
                    callback.invoke(Section.DIVIDER, null);
                    return unit;
                }
                callback.invoke(Section.ITEM, null);
                return unit;
            }
            String output = commandResult.output;
            Checks.checkNotNull(output);
            continuationMarker.getClass();
            StringDecoder.decode(-117831943703722L, strArr);
            // Two substring replacements are applied to the output, which is then split into lines
            // on a separator.
            List lines = TextUtils2.splitByStrings(PrefixMatcher.replace(PrefixMatcher.replace(output, StringDecoder.decode(-118020922264746L, strArr), StringDecoder.decode(-118012332330154L, strArr)), StringDecoder.decode(-118008037362858L, strArr), StringDecoder.decode(-117999447428266L, strArr)), new String[]{StringDecoder.decode(-117995152460970L, strArr)});
            ComponentBridge componentBridge;
            // Output with fewer than 10 lines is treated as unusable
            if (lines.size() < 10) {
                componentBridge = null;
            } else {
                // Each line is trimmed and split on ':'. Only lines that yield exactly two parts
                // become a trimmed key/value pair. A key that appears twice keeps the value from
                // the later line.
                HashMap hashMap = new HashMap<>();
                for (String line : (List<String>) lines) {
                    List parts = TextUtils2.splitByChars(TextUtils2.trim(line).toString(), new char[]{':'});
                    if (parts.size() == 2) {
                        hashMap.put(TextUtils2.trim((String) parts.get(0)).toString(), TextUtils2.trim((String) parts.get(1)).toString());
                    }
                }
                componentBridge = new ComponentBridge(hashMap);
            }
            // A null bridge means the output had fewer than 10 lines, so the session is
            // disconnected and ITEM is reported.
            if (componentBridge == null) {
                reportFailure(packageName);
                shellSession.disconnect();
                callback.invoke(Section.ITEM, null);
                return unit;
            }
            String bridgePackage = componentBridge.getPackageName();
            // The package read from the parsed map must exist and normalize to non-null; otherwise
            // the install stops with ITEM.
            String normalizedPackage = bridgePackage != null ? ResultChecks.normalizeOrNull(bridgePackage) : null;
            if (normalizedPackage == null) {
                reportFailure(packageName);
                shellSession.disconnect();
                callback.invoke(Section.ITEM, null);
                return unit;
            }
            Checks.checkParameter(packageName, StringDecoder.decode(-8353227328682L, strArr2));
            StringDecoder.decode(-8271622950058L, strArr2);
            // Each attempt builds its entry from a fresh random UUID, so repeated installs of the
            // same target produce distinct entries.
            String uuid = UUID.randomUUID().toString();
            Checks.checkExpression(uuid, StringDecoder.decode(-13228015209642L, StringDecoder.idTable));
            titleBuilder = new TitleBuilder(uuid);
            titleBuilder.source = componentBridge;
            titleBuilder.flagged = false;
            StringDecoder.decode(-1567179001002L, strArr2);
            // The caller's str is kept as the summary, not the package parsed from the output.
            titleBuilder.summary = packageName;
            StringDecoder.decode(-12162863320234L, strArr);
            String message = StringDecoder.decode(-12132798549162L, strArr);
            String entryId = titleBuilder.rawName;
            Checks.checkParameter(entryId, message);
            StringDecoder.decode(-12369021750442L, strArr);
            StringDecoder.decode(-12253057633450L, strArr);
            // The native call gets the entry id, the normalized package, str and i. Its result is
            // looked up among BaseCategory.KEY's values, and a null lookup falls back to ITEM.
            baseCategory = (BaseCategory) ContentTypes.lookup(nativeBridge.k(entryId, normalizedPackage, packageName, i), (List) BaseCategory.KEY.getValue());
            if (baseCategory == null) {
                baseCategory = Section.ITEM;
            }
            // Only HEADER lets the install continue. Any other category disconnects the session
            // and is reported as the final result with no name.
            if (!baseCategory.equals(Section.HEADER)) {
                reportFailure(packageName);
                shellSession.disconnect();
                callback.invoke(baseCategory, null);
                return unit;
            }
            // packageName is not read after this point, so it is cleared. The same entry is stored
            // as both pendingEntry and entry because step 2 restores both.
            installContinuation.packageName = null;
            installContinuation.callback = callback;
            installContinuation.profileBuilder = shellSession;
            installContinuation.pendingEntry = titleBuilder;
            installContinuation.installer = baseCategory;
            installContinuation.entry = titleBuilder;
            installContinuation.apkVersion = i;
            installContinuation.label = 2;
            // Loads the AppState for the new entry id; it may suspend, resuming at step 2.
            obj = cacheDelegate.loadState(entryId, installContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
            // On the inline path the one entry serves as both titleBuilder and titleBuilder2,
            // matching what step 2 restores.
            titleBuilder2 = titleBuilder;
        }
        AppState appState = (AppState) obj;
        titleBuilder.getClass();
        Checks.checkParameter(appState, StringDecoder.decode(-673825803434L, strArr2));
        // The AppState is attached before the entry is subscribed or stored, so both see it
        // complete.
        titleBuilder.meta = appState;
        Catalog catalog = installerDelegate;
        catalog.getClass();
        Checks.checkParameter(titleBuilder2, StringDecoder.decode(-11638877310122L, strArr));
        // The entry is subscribed in the catalog's store and its session handed to the entry store
        // under the entry's name. The session is not disconnected here. The callback then reports
        // HEADER with that name.
        catalog.store.subscribe(titleBuilder2, catalog.name);
        EntryStore entryStore = storeDelegate;
        String entryName = titleBuilder2.rawName;
        entryStore.saveEntry(entryName, shellSession);
        callback.invoke(baseCategory, entryName);
        return unit;
    }

    /**
     * Passes str to a native call. Every failing exit of installProfile calls this before it
     * reports through the callback.
     */
    public final void reportFailure(String str) {
        String[] strArr = StringDecoder.coreTable;
        Checks.checkParameter(str, StringDecoder.decode(-92818054171818L, strArr));
        StringDecoder.decode(-12240172731562L, strArr);
        StringDecoder.decode(-12278827437226L, strArr);
        NativeBridge.INSTANCE.l(str);
    }
}
