package binding;

/** Another name for androidx.viewbinding.ViewBindings (findChildViewById); see app.invalidation.FormatStrings. */
public class ViewLookup extends app.invalidation.FormatStrings {
}
