package app.choice;

import java.util.List;

/** Told which action the user picked (its label) for the given entries. */
public interface ChoiceHandler {
    void invoke(String label, List entries);
}
