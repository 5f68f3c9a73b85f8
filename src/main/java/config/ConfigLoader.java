package config;

/** The configuration loader of the core module (LambdaDispatcher id 22). */
public final class ConfigLoader {
}
