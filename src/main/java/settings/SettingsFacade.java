package settings;

import android.content.Context;
import android.content.Intent;

/**
 * Opens system settings screens: the developer options (wireless debugging, pairing) or one named by its action.
 */
public final class SettingsFacade implements Settings, status.StatusWriter, app.prefs.PreferenceStorage {
    public final Context context;

    public SettingsFacade(Context context) {
        this.context = context;
    }

    /** Starts the developer options screen in a new task. */
    public static void open(SettingsFacade facade) {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        facade.context.startActivity(intent);
    }

    /** Starts the system settings screen with this intent action, in a new task. */
    @Override
    public void write(String action) {
        Intent intent = new Intent(action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The value a dialog confirms names the screen to open, as write does. */
    @Override
    public void save(String value) {
        write(value);
    }
}
