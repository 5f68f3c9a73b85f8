package settings;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the system's developer options screen, where wireless debugging and pairing are found.
 */
public final class SettingsFacade implements Settings {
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
}
