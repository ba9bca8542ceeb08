/*
 * Declares the activity component: a view-model factory and inject methods for InfoActivity and
 * ServersActivity, next to the injector interfaces it implements. Hilt's factory lookup is routed
 * to getViewModelFactory.
 */
package app.di;

import app.connect.ActivityInjector;

import com.alrario.app.presenter.ui.info.InfoActivity;
import com.alrario.app.presenter.ui.servers.ServersActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import language.LanguageActivityInjectable;
import splash.SplashInjectionTarget;

/**
 * The activity component's entry points: the view-model factory and one inject method for each
 * activity.
 */
public abstract class ActivityCBuilderBase implements ActivityComponent, GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint, ActivityInjector, LanguageActivityInjectable,
    SplashInjectionTarget {

  public abstract DefaultViewModelFactories.InternalFactoryFactory getViewModelFactory();

  public abstract void injectInfoActivity(InfoActivity infoActivity);

  public abstract void injectServersActivity(ServersActivity serversActivity);

  /**
   * Hilt's activity entry point calls this method, and forwarding leaves the concrete component as
   * the only place that supplies the factory.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return getViewModelFactory();
  }
}
