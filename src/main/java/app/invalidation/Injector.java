package app.invalidation;

/** Stands for Koin's KoinJavaComponent.inject and QualifierKt.named (see FormatStrings). */
public class Injector extends FormatStrings {
}
