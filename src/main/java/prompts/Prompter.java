package prompts;

import android.os.Handler;
import android.os.Looper;

import IillIlIlI.iiIIllI_2;
import actions.PromptAction;
import app.icons.ResourceHelper;

/** Shows prompts: texts from resources, dialogs through dialogs, and actions posted to the main thread. */
public final class Prompter {
    public final ResourceHelper resources;
    public final iiIIllI_2 dialogs;

    public Prompter(ResourceHelper resources, iiIIllI_2 dialogs) {
        this.resources = resources;
        this.dialogs = dialogs;
    }

    /** Runs the action on the main thread. */
    public void post(PromptAction action) {
        new Handler(Looper.getMainLooper()).post(action::invoke);
    }
}
