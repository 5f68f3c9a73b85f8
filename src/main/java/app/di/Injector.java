package app.di;

/** Stands for Koin's KoinJavaComponent.inject (see app.invalidation.FormatStrings). */
public class Injector extends app.invalidation.FormatStrings {
}
