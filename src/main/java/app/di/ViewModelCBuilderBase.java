/*
 * Declares the view-model component. viewModelMap holds one provider per String key, and the Hilt
 * entry point getHiltViewModelMap returns that same map so HiltViewModelFactory can create view
 * models.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

/**
 * Bridges Hilt's view-model map entry point to viewModelMap().
 */
public abstract class ViewModelCBuilderBase implements ViewModelComponent, GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

  public abstract Map<String, Provider<ViewModel>> viewModelMap();

  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    return viewModelMap();
  }
}
