/*
 * Implements CacheContinuation as one two-argument function whose behaviour is chosen by the id
 * fixed at construction. Ids 0 to 9 act as Koin definition bodies: the first argument becomes a
 * SessionEntry and the second a ParametersHolder, both null-checked, then each dependency is
 * resolved from the entry by class and passed to a constructor, so every call returns a new
 * object. Id 10, and any id not matched by a case, act instead as a header predicate on a name and
 * value pair. The only state is the final id, so one instance can serve any number of calls.
 */
package app.di;

import android.content.Context;

import app.actions3.ConnectionPresenter;
import app.actions3.UpdatePrompter;
import app.adb.loader.ArchiveServices;
import app.records.ConfigLoader;
import app.content2.DownloadHelper;
import app.continuation.CacheContinuation;
import app.control.loader.TaskLoader;
import app.control.tasks.RequestDispatcher;
import app.icons.ContextOwner;
import app.icons.ListAdapter;
import app.icons.ResourceHelper;
import app.install.ResetSignal;
import app.library.CatalogSession;
import app.continuation.Marker;
import app.model2.VerifierSource;
import app.net.conn.NetworkState;
import app.net.fetch.FileSyncWorker;
import app.net.headers.ExcludedHeaders;
import app.plugin.PluginFactory;
import app.plugin.PluginLoader;
import app.plugin.PluginRegistry;
import launch.Launcher;
import app.security.DeviceSecurityChecks;
import app.session.SessionEntry;
import app.storage.FileStore;
import app.strings.StringDecoder;
import app.update.UpdateContext;
import app.update.UpdateInstaller;
import app.update.core.UpdateManager;
import app.util.Checks;
import app.util.ClassKeys;

import org.koin.core.parameter.ParametersHolder;

import java.io.File;
import java.util.List;

public final class DefinitionFactory implements CacheContinuation {
    /**
     * Read on every invoke; 0 to 9 build objects, and every other value takes the header branch.
     */
    public final int id;
    public DefinitionFactory(int id) {
        this.id = id;
    }
    @Override // app.continuation.CacheContinuation
    public final Object invoke(Object callback, Object result) {
        // The id selects which definition this instance builds, or the header filter
        switch (this.id) {
            case 0:
                // Ids 0 to 9 take a SessionEntry (of() wraps the scope Koin passes) and a
                // ParametersHolder; nulls fail the checks below.
                SessionEntry sessionEntry = SessionEntry.of(callback);
                // The cast throws ClassCastException if the caller passes anything other than a
                // ParametersHolder.
                ParametersHolder params = (ParametersHolder) result;
                String[] strings = StringDecoder.strings;
                Checks.checkNotNullParameter(sessionEntry, StringDecoder.decode(-7670327528618L, strings));
                Checks.checkNotNullParameter(params, StringDecoder.decode(-7610197986474L, strings));
                // The first two arguments come positionally from the caller's parameters,
                // ResetSignal at index 0 and ConnectionPresenter at index 1, so the caller must
                // supply them in that order. The last three are resolved from the entry by class
                // with no qualifier.
                return new UpdatePrompter(
                        (ResetSignal) params.elementAt(0, ClassKeys.getOrCreateKotlinClass(ResetSignal.class)), (ConnectionPresenter) params.elementAt(1, ClassKeys.getOrCreateKotlinClass(ConnectionPresenter.class)),
                        (Launcher) sessionEntry.get(null, null, ClassKeys.getOrCreateKotlinClass(Launcher.class)),
                        (UpdateManager) sessionEntry.get(null, null, ClassKeys.getOrCreateKotlinClass(UpdateManager.class)),
                        (ResourceHelper) sessionEntry.get(null, null, ClassKeys.getOrCreateKotlinClass(ResourceHelper.class)));
            case 1:
                SessionEntry sessionEntry2 = SessionEntry.of(callback);
                ParametersHolder parameters = (ParametersHolder) result;
                String[] strings2 = StringDecoder.strings;
                Checks.checkNotNullParameter(sessionEntry2, StringDecoder.decode(-6669600148650L, strings2));
                Checks.checkNotNullParameter(parameters, StringDecoder.decode(-6609470606506L, strings2));
                // The parameters are only null-checked here, and all six dependencies come from
                // the entry. So this definition needs each of those types to be resolvable in the
                // same scope.
                return new UpdateManager(
                        (DownloadHelper) sessionEntry2.get(null, null, ClassKeys.getOrCreateKotlinClass(DownloadHelper.class)),
                        (ContextOwner) sessionEntry2.get(null, null, ClassKeys.getOrCreateKotlinClass(ContextOwner.class)),
                        (DeviceSecurityChecks) sessionEntry2.get(null, null, ClassKeys.getOrCreateKotlinClass(DeviceSecurityChecks.class)),
                        (NetworkState) sessionEntry2.get(null, null, ClassKeys.getOrCreateKotlinClass(NetworkState.class)),
                        (VerifierSource) sessionEntry2.get(null, null, ClassKeys.getOrCreateKotlinClass(VerifierSource.class)),
                        (FileStore) sessionEntry2.get(null, null, ClassKeys.getOrCreateKotlinClass(FileStore.class)));
            case 2:
                SessionEntry sessionEntry3 = SessionEntry.of(callback);
                ParametersHolder parameters2 = (ParametersHolder) result;
                String[] strings3 = StringDecoder.strings;
                Checks.checkNotNullParameter(sessionEntry3, StringDecoder.decode(-6665305181354L, strings3));
                Checks.checkNotNullParameter(parameters2, StringDecoder.decode(-6811334069418L, strings3));
                // Needs FileStore, VerifierSource and FileSyncWorker to be resolvable by class
                // from the entry.
                return new UpdateInstaller(
                        (FileStore) sessionEntry3.get(null, null, ClassKeys.getOrCreateKotlinClass(FileStore.class)),
                        (VerifierSource) sessionEntry3.get(null, null, ClassKeys.getOrCreateKotlinClass(VerifierSource.class)),
                        (FileSyncWorker) sessionEntry3.get(null, null, ClassKeys.getOrCreateKotlinClass(FileSyncWorker.class)));
            case 3:
                SessionEntry sessionEntry4 = SessionEntry.of(callback);
                ParametersHolder parameters3 = (ParametersHolder) result;
                String[] strings4 = StringDecoder.strings;
                Checks.checkNotNullParameter(sessionEntry4, StringDecoder.decode(-6867168644266L, strings4));
                Checks.checkNotNullParameter(parameters3, StringDecoder.decode(-6738319625386L, strings4));
                // UpdateInstaller is resolved through the entry rather than built directly here,
                // so the instance it receives follows however UpdateInstaller is registered.
                return new UpdateContext(
                        (ArchiveServices) sessionEntry4.get(null, null, ClassKeys.getOrCreateKotlinClass(ArchiveServices.class)),
                        (UpdateInstaller) sessionEntry4.get(null, null, ClassKeys.getOrCreateKotlinClass(UpdateInstaller.class)),
                        (Marker) sessionEntry4.get(null, null, ClassKeys.getOrCreateKotlinClass(Marker.class)));
            case 4:
                SessionEntry sessionEntry5 = SessionEntry.of(callback);
                ParametersHolder parameters4 = (ParametersHolder) result;
                String[] strings5 = StringDecoder.strings;
                Checks.checkNotNullParameter(sessionEntry5, StringDecoder.decode(-6794154200234L, strings5));
                Checks.checkNotNullParameter(parameters4, StringDecoder.decode(-7008902565034L, strings5));
                // Depends only on RequestDispatcher and CatalogSession, both resolved from the
                // entry by class.
                return new TaskLoader(
                        (RequestDispatcher) sessionEntry5.get(null, null, ClassKeys.getOrCreateKotlinClass(RequestDispatcher.class)),
                        (CatalogSession) sessionEntry5.get(null, null, ClassKeys.getOrCreateKotlinClass(CatalogSession.class)));
            case 5:
                SessionEntry sessionEntry6 = SessionEntry.of(callback);
                ParametersHolder parameters5 = (ParametersHolder) result;
                String[] strings6 = StringDecoder.strings;
                Checks.checkNotNullParameter(sessionEntry6, StringDecoder.decode(-3388245134506L, strings6));
                Checks.checkNotNullParameter(parameters5, StringDecoder.decode(-3332410559658L, strings6));
                // Cases 5 to 8 use neither argument beyond the null checks and return a fresh
                // no-argument instance.
                return new PluginLoader();
            case 6:
                SessionEntry sessionEntry7 = SessionEntry.of(callback);
                ParametersHolder parameters6 = (ParametersHolder) result;
                String[] strings7 = StringDecoder.strings;
                Checks.checkNotNullParameter(sessionEntry7, StringDecoder.decode(-3319525657770L, strings7));
                Checks.checkNotNullParameter(parameters6, StringDecoder.decode(-3538568989866L, strings7));
                return new PluginRegistry();
            case 7:
                SessionEntry sessionEntry8 = SessionEntry.of(callback);
                ParametersHolder parameters7 = (ParametersHolder) result;
                String[] strings8 = StringDecoder.strings;
                Checks.checkNotNullParameter(sessionEntry8, StringDecoder.decode(-3525684087978L, strings8));
                Checks.checkNotNullParameter(parameters7, StringDecoder.decode(-3469849513130L, strings8));
                return new PluginFactory();
            case 8:
                SessionEntry sessionEntry9 = SessionEntry.of(callback);
                ParametersHolder parameters8 = (ParametersHolder) result;
                String[] strings9 = StringDecoder.strings;
                Checks.checkNotNullParameter(sessionEntry9, StringDecoder.decode(-3456964611242L, strings9));
                Checks.checkNotNullParameter(parameters8, StringDecoder.decode(-3676007943338L, strings9));
                return new ListAdapter();
            case 9:
                SessionEntry sessionEntry10 = SessionEntry.of(callback);
                ParametersHolder parameters9 = (ParametersHolder) result;
                String[] strings10 = StringDecoder.strings;
                Checks.checkNotNullParameter(sessionEntry10, StringDecoder.decode(-3663123041450L, strings10));
                Checks.checkNotNullParameter(parameters9, StringDecoder.decode(-3602993499306L, strings10));
                // Requires a Context to be resolvable from the entry. checkNotNullExpressionValue
                // throws if getFilesDir returns null, so a ConfigLoader is only returned once the
                // files directory is available.
                File filesDir = ((Context) sessionEntry10.get(null, null, ClassKeys.getOrCreateKotlinClass(Context.class))).getFilesDir();
                Checks.checkNotNullExpressionValue(filesDir, StringDecoder.decode(-3590108597418L, strings10));
                StringDecoder.decode(-9731911830698L, StringDecoder.keys);
                return new ConfigLoader();
            case 10:
                // Here the two arguments are a header name and value, both cast to String. The
                // boolean result is boxed to Boolean, since invoke returns Object. For example,
                // "content-length" matches case-insensitively and yields false, so it is dropped,
                // while "Accept" yields true.
                String headerName = (String) callback;
                String headerValue = (String) result;
                // The literal strings are the parameter names the check reports when it throws on
                // a null.
                Checks.checkNotNullParameter(headerName, "name");
                Checks.checkNotNullParameter(headerValue, "<unused var>");
                List headers = ExcludedHeaders.HEADERS;
                // Keeps every header except Content-Length
                return !headerName.equalsIgnoreCase("Content-Length");
            // Any id outside 0 to 10, such as 11 or a negative id, falls through to the same
            // header test as case 10.
            default:
                String headerName2 = (String) callback;
                String headerValue2 = (String) result;
                Checks.checkNotNullParameter(headerName2, "name");
                Checks.checkNotNullParameter(headerValue2, "<unused var>");
                List headers2 = ExcludedHeaders.HEADERS;
                return !headerName2.equalsIgnoreCase("Content-Length");
        }
    }
}
