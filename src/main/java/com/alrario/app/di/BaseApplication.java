/*
 * Application base whose ApplicationComponentManager builds AppComponent from a supplier that
 * takes the application and six module instances. onCreate fetches that component and injects the
 * OpenMaxApplication subclass with it.
 */
package com.alrario.app.di;

import android.app.Application;

import app.ads.ApplicationProvidersModule;
import app.di.AppComponent;

import application.ApplicationHolder;

import com.alrario.app.presenter.ui.OpenMaxApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import database.DatabaseModule;
import datamodule.ServiceModule;
import wireguard.WireGuardModule;

/**
 * The application base: it creates AppComponent once, hands it to Hilt's managers, and injects the
 * application before its own onCreate runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * The supplier runs on the first generatedComponent() call and the manager keeps its result, so
   * every later lookup gets the same component.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> new AppComponent(new ApplicationHolder(this), new DatabaseModule(),
          new ApplicationProvidersModule(0), new ServiceModule(), new ApplicationProvidersModule(0),
          new WireGuardModule()));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((AppComponent) generatedComponent()).injectApplication((OpenMaxApplication) this);
    // The cast above requires the concrete application to be OpenMaxApplication. Its injected
    // fields are set by the time super.onCreate runs.
    super.onCreate();
  }
}
