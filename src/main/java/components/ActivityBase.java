package components;

/** Stands for androidx.activity.ComponentActivity under the name its callers use. */
public interface ActivityBase extends app.activity.HostActivity {
}
