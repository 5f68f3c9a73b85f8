package control;

/** Applies a confirmed action to an app, given its package name (see controller.AppControllerImpl). */
public interface AppController {
}
