package app.command;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/** An accessibility action on a view; performing it runs dismissView. */
public interface ViewCommand extends AccessibilityViewCommand {
    boolean dismissView(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return dismissView(view);
    }
}
