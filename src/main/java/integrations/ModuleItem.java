package integrations;

/** Item handed to the integration-registration lambda (LambdaDispatcher id 10), which reads nothing from it. */
public final class ModuleItem {
}
