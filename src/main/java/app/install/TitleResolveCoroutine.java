/*
 * Computes a display title for a file and hands it to the apps view model's title callback, if one
 * is set. The work completes without suspending, so invoke runs invokeSuspend directly and returns
 * Unit.
 */
package app.install;

import app.base.Unit;
import app.callbacks.CacheContinuation;
import app.content2.UniversalFile;
import app.coroutines.BaseCoroutine;
import app.dispatch.ContinuationContext;
import app.listeners.TitleCallback;
import app.result.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

public final class TitleResolveCoroutine extends BaseCoroutine implements CacheContinuation {
    public final AppsViewModel viewModel;
    public final UniversalFile titleProvider;
    /**
     * Optional map from package name to label; it may be null, in which case file names are used
     * as they are.
     */
    public final Map titleMap;

    public TitleResolveCoroutine(AppsViewModel viewModel, UniversalFile uf, Map titleMap, ContinuationContext cc) {
        super(2, cc);
        this.viewModel = viewModel;
        this.titleProvider = uf;
        this.titleMap = titleMap;
    }

    @Override
    public final ContinuationContext create(ContinuationContext cc, Object obj) {
        return new TitleResolveCoroutine(this.viewModel, this.titleProvider, this.titleMap, cc);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TitleResolveCoroutine tc = (TitleResolveCoroutine) create(ContinuationContext.of(p2), (CoroutineScope) p1);
        Object ku = Unit.INSTANCE;
        tc.invokeSuspend(ku);
        return ku;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultChecks.throwOnFailure(p1);
        // The callback is read when the coroutine runs; a null callback means no title is computed
        // at all.
        TitleCallback titleCallback = this.viewModel.titleCallback;
        if (titleCallback != null) {
            UniversalFile titleProvider = this.titleProvider;
            String packageName = titleProvider.getPackageName();
            String title;
            if (packageName != null) {
                Map titleMap = this.titleMap;
                String label;
                // Prefer the mapped label plus the file's extension, fall back to the plain name
                if (titleMap != null && (label = (String) titleMap.get(packageName)) != null) {
                    // Example: package "com.example.app" mapped to "Example" with extension "apk"
                    // yields "Example.apk".
                    title = label + "." + titleProvider.getExtension();
                } else {
                    title = null;
                }
                if (title == null) {
                    title = titleProvider.getName();
                }
            } else {
                title = titleProvider.getName();
            }
            titleCallback.onTitle(title);
        }
        return Unit.INSTANCE;
    }
}
