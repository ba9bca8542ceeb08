/*
 * Declares the application component: it injects the application and gives Hilt's
 * retained-component manager a builder. Each build() call makes a new ActivityRetainedCImpl tied
 * to this component.
 */
package app.di;

import com.alrario.app.presenter.ui.OpenMaxApplication;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The entry points Hilt's managers look up on the application component. A retained component is
 * built for each activity's ViewModelStore through retainedComponentBuilder().
 */
public abstract class AppComponentBase implements SingletonComponent, GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint {

  public abstract void injectApplication(OpenMaxApplication openMaxApplication);

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponent build() {
        // The cast holds only when the concrete component is AppComponent. Any other subclass
        // would throw ClassCastException here when a retained component is built.
        return new AppComponent.ActivityRetainedCImpl((AppComponent) AppComponentBase.this);
      }
    };
  }
}
