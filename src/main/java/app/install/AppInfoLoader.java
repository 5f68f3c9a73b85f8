/*
 * Builds a request for one app and hands it to the owner's batch sender, finishing when the send
 * completes. invokeSuspend is a two-state machine keyed by L$0. State 0 optionally rewrites
 * resourceKey through two pattern replacements, packs the app key, the packageName field and the
 * rewritten text into a NamedUri, then serializes and sends it. State 1 is the resume after a
 * suspended send and only checks the result. create copies the four captured values into a fresh
 * instance, and invoke runs that instance from Unit.
 */
package app.install;

import app.cache.warmup.BatchSender;
import app.crypt.SensitiveTextMatcher;
import app.devtools.DevToolsHandler;
import app.dispatch.ContinuationContext;
import app.model2.NamedUri;
import app.modules.AppModules;
import app.util2.ContentTypes;
import checks.Checks;
import kotlinx.coroutines.CoroutineScope;
import core.Unit;
import coroutine.CoroutineSingletons;
import functions.CacheContinuation;
import java.util.LinkedHashSet;
import java.util.Locale;
import text.LineSource;
import results.ResultChecks;
import strings.StringDecoder;
import suspending.BaseCoroutine;

public final class AppInfoLoader extends BaseCoroutine implements CacheContinuation {
    /**
     * Holds which resume point invokeSuspend is at: 0 before the send, 1 once the send has been
     * started.
     */
    public int L$0;
    public final AppsViewModel owner;
    public final AppSnapshot appInfo;
    public final String packageName;
    public final String resourceKey;

    public AppInfoLoader(AppsViewModel owner, AppSnapshot appInfo, String packageName, String resourceKey, ContinuationContext continuation) {
        super(2, continuation);
        this.owner = owner;
        this.appInfo = appInfo;
        this.packageName = packageName;
        this.resourceKey = resourceKey;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuation, Object value) {
        AppsViewModel owner = this.owner;
        AppSnapshot app = this.appInfo;
        String packageName = this.packageName;
        String resourceKey = this.resourceKey;
        return new AppInfoLoader(owner, app, packageName, resourceKey, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to CoroutineScope and obj2 becomes the context, so each call runs a new
        // instance starting at L$0 == 0 rather than reusing this one.
        return ((AppInfoLoader) create(ContinuationContext.of(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.L$0;
        Object unit = Unit.INSTANCE;
        String[] strings = StringDecoder.strings;
        // Any state other than 0 or 1 throws IllegalStateException.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(-33478786010282L, strings));
            }
            // Resumed after the batch was sent
            ResultChecks.throwOnFailure(result);
            return unit;
        }
        ResultChecks.throwOnFailure(result);
        BatchSender sender = this.owner.configRepo;
        String url = this.appInfo.key;
        // This local shadows the packageName field and stays null when resourceKey is null or the
        // first replacement returns null, so the NamedUri then gets null as its third argument.
        String packageName = null;
        String composerNotice = this.resourceKey;
        if (composerNotice != null) {
            String firstTerm = StringDecoder.decode(-33306987318442L, strings);
            String secondTerm = StringDecoder.decode(-33298397383850L, strings);
            String thirdTerm = StringDecoder.decode(-33495965879466L, strings);
            String fourthTerm = StringDecoder.decode(-33487375944874L, strings);
            LineSource roomTypeMatcher = SensitiveTextMatcher.sensitivePattern;
            StringDecoder.decode(-15199405198506L, StringDecoder.keys);
            StringDecoder.decode(-15238059904170L, StringDecoder.keys);
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            // LinkedHashSet keeps the terms in insertion order and drops any duplicates that
            // result after lower-casing.
            String[] strArr = {firstTerm, secondTerm, thirdTerm, fourthTerm};
            // Lower-cased terms handed to the matcher
            for (int i2 = 0; i2 < 4; i2++) {
                // Locale.ROOT makes the lower-casing independent of the device locale, so the set
                // holds the same strings everywhere.
                String string = strArr[i2].toLowerCase(Locale.ROOT);
                Checks.verify(string, StringDecoder.decode(-15134980689066L, StringDecoder.keys));
                linkedHashSet.add(string);
            }
            DevToolsHandler handler = new DevToolsHandler(linkedHashSet, 7);
            // The separator replacement uses the term set through DevToolsHandler, and only its
            // non-null output is fed to the second replacement with AppModules.
            String match = SensitiveTextMatcher.separatorPattern.replace(composerNotice, handler);
            if (match != null) {
                StringDecoder.decode(-15023311539370L, StringDecoder.keys);
                AppModules modules = new AppModules(26);
                packageName = SensitiveTextMatcher.sensitivePattern.replace(match, modules);
            }
        }
        // The field this.packageName, not the rewritten local, goes in as the second argument.
        NamedUri request = new NamedUri(url, this.packageName, packageName);
        // L$0 is set to 1 before sendBatch so that, if it suspends, the later resume enters the
        // state-1 branch instead of sending again.
        this.L$0 = 1;
        sender.getClass();
        Object objSendBatch = sender.sendBatch(ContentTypes.serialize(request), this);
        // COROUTINE_SUSPENDED means sendBatch will resume this object later; any other value means
        // it finished at once and Unit is returned directly.
        if (objSendBatch == coroutineSingletons) {
            return coroutineSingletons;
        }
        return unit;
    }
}
