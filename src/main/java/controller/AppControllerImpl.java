package controller;

import control.AppController;

/** Applies a confirmed action to an app; the host supplies how. */
public abstract class AppControllerImpl implements AppController {
    public abstract void applyTo(String packageName);
}
