/*
 * Turns a callback result into a call to a no-argument Factory, with caseIndex, fixed at
 * construction, picking the rule. Cases 0 and 1 call the factory for any DialogResult. Cases 2 and
 * 3 call it only when DialogResults.isPositive holds. Any other index calls it without looking at
 * obj.
 */
package app.actions3;

import app.messagebox.DialogResult;
import checks.Checks;
import functions.Callback;
import functions.Factory;
import runtime.UnitValue;
import strings.StringDecoder;
import app.dialog.DialogResults;

public final class PairingFollowUpHandler implements CoroutineCallbacks.Callback {
    public final int caseIndex;
    public final Factory factory;

    public PairingFollowUpHandler(int caseIndex, Factory callback) {
        this.caseIndex = caseIndex;
        this.factory = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 3 cast obj to DialogResult, so another type throws ClassCastException.
        // Example: caseIndex 2 with a negative result returns Unit without calling factory.
        // caseIndex 7 returns whatever factory.invoke() returns, not Unit.
        switch (this.caseIndex) {
            case 0:
                Checks.checkParameter((DialogResult) obj, StringDecoder.decode(-179232796167338L, StringDecoder.table));
                this.factory.invoke();
                return UnitValue.INSTANCE;

            case 1:
                Checks.checkParameter((DialogResult) obj, StringDecoder.decode(-174534101945514L, StringDecoder.table));
                this.factory.invoke();
                return UnitValue.INSTANCE;

            case 2:
                Checks.checkParameter((DialogResult) obj, StringDecoder.decode(-39569049636010L, StringDecoder.table));
                if (DialogResults.isPositive((DialogResult) obj)) {
                    this.factory.invoke();
                }

                return UnitValue.INSTANCE;

            case 3:
                Checks.checkParameter((DialogResult) obj, StringDecoder.decode(-39556164734122L, StringDecoder.table));
                if (DialogResults.isPositive((DialogResult) obj)) {
                    this.factory.invoke();
                }

                return UnitValue.INSTANCE;

            default:
                return this.factory.invoke();
        }
    }
}
