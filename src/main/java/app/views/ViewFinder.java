package app.views;

/** Another name for androidx.viewbinding.ViewBindings (findChildViewById); see app.invalidation.FormatStrings. */
public class ViewFinder extends app.invalidation.FormatStrings {
}
