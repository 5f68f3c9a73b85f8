package app.callbacks;

/** Stands for kotlin.jvm.functions.Function1 (see functions.Callback) under the name ItemState and PopupManager use. */
public interface CoroutineCallback extends app.functions.Callback {
}
