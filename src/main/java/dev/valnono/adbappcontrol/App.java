package dev.valnono.adbappcontrol;

import android.app.Application;

import adb.pairing.DispatchLambda;

import kotlin.jvm.functions.Function1;

import org.koin.core.context.DefaultContextExtKt;

/** The Application: starts Koin, whose set-up (context and modules) is DispatchLambda tag 2. */
public class App extends Application {
   @Override
   public void onCreate() {
      super.onCreate();
      DefaultContextExtKt.startKoin((Function1) new DispatchLambda(this, 2));
   }
}
