package screens;

import control.AppController;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/** A screen acting on one app; its controller comes from the DI graph when first used. */
public class AppScreen {
    public final Lazy controller = KoinJavaComponent.inject(AppController.class);
}
