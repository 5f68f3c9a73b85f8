package app.modules;

/** Receiver of the integration-registration lambda (LambdaDispatcher id 10), which reads nothing from it. */
public final class ModuleScope {
}
