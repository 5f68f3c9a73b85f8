/*
 * Holds installProfile's locals across its two suspension points. invokeSuspend records the
 * resumed value, sets the sign bit of label and calls installProfile again. That call clears the
 * bit and restores what it needs from these fields.
 */
package app.profile.install;

import functions.CacheContinuation;

import shell.ShellSession;
import ui.BaseCategory;
import ui.TitleBuilder;

public final class InstallContinuation extends continuation.BaseContinuation {
    public String packageName;
    public int apkVersion;
    public ShellSession profileBuilder;
    public CacheContinuation callback;
    public TitleBuilder pendingEntry;
    public BaseCategory installer;
    public TitleBuilder entry;
    public Object result;
    public int label;
    public final ProfileInstallerCore owner;

    public InstallContinuation(ProfileInstallerCore core, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        owner = core;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // The arguments are null and 0 because a resumed installProfile takes its locals from this
        // continuation's fields, not from its parameters.
        return owner.installProfile(null, 0, null, this);
    }
}
