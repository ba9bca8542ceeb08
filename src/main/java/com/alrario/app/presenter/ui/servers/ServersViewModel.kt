/*
 * Holds the server list for the picker and collects the interactor's country stream in
 * viewModelScope from construction on.
 */
package com.alrario.app.presenter.ui.servers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrario.app.domain.models.Country
import dagger.hilt.android.lifecycle.HiltViewModel
import interactor.ServerInteractor
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ServersViewModel @Inject constructor(serverInteractor: ServerInteractor) : ViewModel() {
    /** The stored countries with their servers, updated whenever the tables change. */
    val countries = MutableLiveData<List<Country>>()

    init {
        viewModelScope.launch {
            // Collection runs on viewModelScope's main dispatcher, which setting value directly
            // requires. It stops when the view model is cleared.
            serverInteractor.fetchCountries().collect { countries.value = it }
        }
    }
}
