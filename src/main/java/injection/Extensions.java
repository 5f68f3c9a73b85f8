package injection;

/** Stands for Koin's KoinJavaComponent.inject (see app.invalidation.FormatStrings). */
public class Extensions extends app.invalidation.FormatStrings {
}
