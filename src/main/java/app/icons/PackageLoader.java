/*
 * Builds a map of installed packages by splitting the package list into chunks of ten and
 * launching one IconLoader coroutine per chunk, each given the same HashMap. load is a
 * hand-written suspend state machine. The first entry launches the jobs, saves the map in an
 * AppListContinuation and suspends in joinAll. The resume arrives with label 1 and returns the
 * saved map. For example, 25 packages give chunks of 10, 10 and 5, which means three jobs.
 */
package app.icons;

import android.content.Context;
import android.content.pm.PackageManager;

import app.model2.ModelLoader;
import app.platform.UriNameResolver;
import app.strings.StringDecoder;

import kotlinx.coroutines.Dispatchers;
import coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PackageLoader implements ModelLoader {
    public final Context context;

    public PackageLoader(Context ctx) {
        StringDecoder.decode(-209727063968938L, StringDecoder.table);
        this.context = ctx;
    }

    // Loads installed packages in parallel chunks; suspends until every chunk has been processed.
    @Override
    public final Object load(kotlin.coroutines.Continuation continuation) {
        AppListContinuation appListContinuation;
        resume: {
            if (continuation instanceof AppListContinuation) {
                appListContinuation = (AppListContinuation) continuation;
                int label = appListContinuation.label;
                // The sign bit marks a resume coming from AppListContinuation.invokeSuspend. Any
                // other continuation, or one without the bit, gets a fresh state object that wraps
                // the caller.
                if ((label & Integer.MIN_VALUE) != 0) {
                    appListContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            appListContinuation = new AppListContinuation(this, continuation);
        }
        Object result = appListContinuation.result;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = appListContinuation.label;
        // Label 0 means a first entry and label 1 means the resume after joinAll; any other label
        // throws.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(-209623984753834L, StringDecoder.table));
            }
            HashMap resultMap = appListContinuation.resultMap;
            kotlin.ResultKt.throwOnFailure(result);
            return resultMap;
        }
        kotlin.ResultKt.throwOnFailure(result);
        PackageManager packageManager = this.context.getPackageManager();
        HashMap packages = new HashMap<>();
        kotlin.jvm.internal.Intrinsics.checkNotNull(packageManager);
        List applications = UriNameResolver.installedPackages(packageManager, 131072);
        applications.size();
        ArrayList jobs = new ArrayList<>();
        for (List chunk : (ArrayList<List>) kotlin.collections.CollectionsKt.chunked(applications, 10)) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            jobs.add(BuildersKt.launch(BuildersKt.createScope(Dispatchers.getIO()), null, null,
                    new IconLoader(chunk, packageManager, packages, null), 3));
        }
        // The map and label are saved before joinAll, so the resume returns the map without
        // scanning the packages again.
        appListContinuation.resultMap = packages;
        appListContinuation.label = 1;
        if (kotlinx.coroutines.AwaitKt.joinAll(jobs, appListContinuation) == suspended) {
            return suspended;
        }
        // Reached when joinAll completes without suspending; the map is then returned directly.
        return packages;
    }
}
