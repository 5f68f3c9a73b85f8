/*
 * Routes several kinds of callback value to the owning setup fragment. The index fixed at
 * construction picks one branch in invoke. That branch casts the incoming object to the type it
 * expects and passes a new coroutine object, bound to the fragment and the value, to
 * AbstractViewHelper.installDefaultHandler. The menu branch is the exception: it acts directly and
 * runs skip only for the skip item. Every branch returns Unit.INSTANCE.
 */
package app.ui3;

import android.view.MenuItem;
import app.connection.ConnectionInfo;

import decoding.StringDecoder;
import app.util2.AbstractViewHelper;
import coroutine.CoroutineCallbacks;
import dev.valnono.adbappcontrol.R;
import kotlin.Unit;
import checks.Checks;

public final class ActionDispatcher implements CoroutineCallbacks.Callback {
    /**
     * Values 0 to 4 select specific branches; any other value, including a negative one, falls to
     * the menu-item branch.
     */
    public final int index;
    public final InitialSetupFragment owner;

    public ActionDispatcher(InitialSetupFragment initialSetupFragment, int i) {
        this.index = i;
        this.owner = initialSetupFragment;
    }

    // The index picks which of the fragment's callbacks this instance serves.
    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                // A value that is not a ConnectionInfo throws ClassCastException here before
                // anything is handed on.
                ConnectionInfo info = (ConnectionInfo) obj;
                Checks.record(info);
                InitialSetupFragment owner = this.owner;
                // The getClass call only forces a NullPointerException if the owner is null; its
                // result is discarded.
                owner.getClass();
                AbstractViewHelper.installDefaultHandler(new ShowCardContinuation(owner, info, null));
                return Unit.INSTANCE;
            case 1:
                String text = (String) obj;
                InitialSetupFragment owner2 = this.owner;
                owner2.getClass();
                AbstractViewHelper.installDefaultHandler(new ConsoleTextUpdater(owner2, text, null));
                return Unit.INSTANCE;
            case 2:
                // Unboxing a null Boolean throws NullPointerException; true builds
                // ProgressCoroutine and false builds ProgressVisibilityCoroutine.
                boolean enabled = (Boolean) obj;
                InitialSetupFragment owner3 = this.owner;
                if (enabled) {
                    owner3.getClass();
                    AbstractViewHelper.installDefaultHandler(new ProgressCoroutine(owner3, null));
                } else {
                    owner3.getClass();
                    AbstractViewHelper.installDefaultHandler(new ProgressVisibilityCoroutine(owner3, null));
                }
                return Unit.INSTANCE;
            case 3:
                Boolean b = (Boolean) obj;
                InitialSetupFragment owner4 = this.owner;
                owner4.getClass();
                AbstractViewHelper.installDefaultHandler(new LoadingFadeContinuation(owner4, null));
                return Unit.INSTANCE;
            case 4:
                Boolean enabled2 = (Boolean) obj;
                Checks.record(enabled2);
                // ButtonEnabler inverts this flag, so true here ends with the submit button
                // disabled.
                boolean enabled3 = enabled2;
                InitialSetupFragment owner5 = this.owner;
                owner5.getClass();
                AbstractViewHelper.installDefaultHandler(new ButtonEnabler(owner5, enabled3, null));
                return Unit.INSTANCE;
            default:
                MenuItem menuItem = (MenuItem) obj;
                Checks.logMenu(menuItem, StringDecoder.decode(-53145441258666L, StringDecoder.keys));
                // Items with any other id are ignored and still yield Unit; only the skip item
                // calls skip on a binding from createBinding.
                if (menuItem.getItemId() == R.id.menu_skip) {
                    this.owner.createBinding().skip();
                }
                return Unit.INSTANCE;
        }
    }
}
