package app.keystore;

/** Dependency CatalogSession is built with (ObjectFactory id 16); it carries no state of its own. */
public final class KeyStoreHolder {
}
