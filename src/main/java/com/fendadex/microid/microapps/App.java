/*
 * Application that builds the dependency component once, when the process starts. Screens reach it
 * through get().
 */
package com.fendadex.microid.microapps;

import android.app.Application;
import android.content.Context;

public class App extends Application {
  private AppComponent component;

  @Override public void onCreate() {
    super.onCreate();
    component = DaggerAppComponent.factory().create(this);
  }

  public static App get(Context context) {
    // The cast needs this class registered as the manifest's application. getComponent returns
    // null until onCreate has run.
    return (App) context.getApplicationContext();
  }

  public AppComponent getComponent() {
    return component;
  }
}
