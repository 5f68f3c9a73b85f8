package ui;

import androidx.appcompat.app.AppCompatActivity;

/** Stands for androidx.appcompat.app.AppCompatActivity under the name its callers use. */
public abstract class ActivityHost extends AppCompatActivity
        implements components.HostActivity, components.ActivityBase {
}
