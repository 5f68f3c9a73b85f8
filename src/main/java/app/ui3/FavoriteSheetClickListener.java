/*
 * Handles three different buttons on a favorite sheet with one listener class, picking the action
 * from the variant passed at construction. Variant 0 opens the comment editor. Variant 1 reads the
 * title and link fields. When the title is non-empty and differs from the stored AppSnapshot in
 * title or link, it launches an AppInfoLoader in a scope built from IoScheduler, then dismisses.
 * Any other variant launches a PathListCoroutine on the snapshot's cache and dismisses. The
 * fragment's binding and state are read at click time, so they must already be set when the button
 * is pressed.
 */
package app.ui3;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import app.install.AppInfoLoader;
import app.install.AppSnapshot;
import app.install.PathListCoroutine;
import app.runtime.NullChecks;
import app.scheduler.Dispatcher;
import app.scheduler.IoScheduler;
import app.scope.Coroutines;
import app.scope.DispatcherSet;
import app.strings.StringDecoder;
import app.ui.binding.ScreenBinding;

public final class FavoriteSheetClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0, 1, or anything else, where every value other than 0 and 1 takes the
     * default branch.
     */
    public final int variant;
    public final FavoriteSheetFragment fragment;

    public FavoriteSheetClickListener(FavoriteSheetFragment favoriteSheetFragment, int i) {
        this.variant = i;
        this.fragment = favoriteSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FavoriteSheetFragment favoriteSheetFragment = this.fragment;
        switch (this.variant) {
            case 0:
                favoriteSheetFragment.showCommentEditor();
                break;
            case 1:
                ScreenBinding binding = favoriteSheetFragment.binding;
                String[] strings = StringDecoder.strings;
                if (binding == null) {
                    NullChecks.throwUninitialized(StringDecoder.lookup(-115890618485930L, strings));
                    // If throwUninitialized ever returns, throw null still ends the click with a
                    // NullPointerException, so a null binding is never dereferenced.
                    throw null;
                }
                String obj = ((EditText) binding.subtitleView).getText().toString();
                ScreenBinding binding2 = favoriteSheetFragment.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitialized(StringDecoder.lookup(-115924978224298L, strings));
                    throw null;
                }
                String valueOf = String.valueOf(((TextInputEditText) binding2.checkBox).getText());
                // An empty title launches nothing and leaves the sheet open, because control
                // reaches the outer break below without calling dismiss.
                if (obj.length() > 0) {
                    AppSnapshot appSnapshot = favoriteSheetFragment.state;
                    if (appSnapshot == null) {
                        NullChecks.throwUninitialized(StringDecoder.lookup(-114997265288362L, strings));
                        throw null;
                    }
                    // An empty link is turned into null, so a blank field against a snapshot whose
                    // url is null does not count as a change; for example, title unchanged and
                    // link "" means nothing is launched.
                    if (valueOf.length() <= 0) {
                        valueOf = null;
                    }
                    StringDecoder.lookup(-41226907012266L, strings);
                    // Only save when the title or the link was changed.
                    if (!obj.equals(appSnapshot.title) || !NullChecks.areEqual(valueOf, appSnapshot.url)) {
                        kotlinx.coroutines.CoroutineDispatcher io = DispatcherSet.io;
                        // The loader receives the snapshot's cache, the snapshot itself and the
                        // new title and link (null when blank).
                        Coroutines.launch(Coroutines.scopeOf(IoScheduler.INSTANCE), null, null, new AppInfoLoader(appSnapshot.cache, appSnapshot, obj, valueOf, null), 3);
                    }
                    // Dismisses whether or not a change was found, as long as the title was
                    // non-empty.
                    favoriteSheetFragment.dismiss();
                    break;
                }
                break;
            default:
                AppSnapshot appSnapshot2 = favoriteSheetFragment.state;
                if (appSnapshot2 == null) {
                    NullChecks.throwUninitialized(StringDecoder.lookup(-115031625026730L, StringDecoder.strings));
                    throw null;
                }
                kotlinx.coroutines.CoroutineDispatcher io2 = DispatcherSet.io;
                // Runs the PathListCoroutine with the snapshot's cache and the snapshot, in the
                // same IoScheduler-based scope as the save path.
                Coroutines.launch(Coroutines.scopeOf(IoScheduler.INSTANCE), null, null, new PathListCoroutine(appSnapshot2.cache, appSnapshot2, null), 3);
                favoriteSheetFragment.dismiss();
                break;
        }
    }
}
