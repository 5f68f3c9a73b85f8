package attrs;

/** Stands for material's MaterialAttributes (resolve a theme attribute) under the name its caller uses. */
public class ThemeAttributes extends com.google.android.material.resources.MaterialAttributes {
}
