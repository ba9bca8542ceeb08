package com.alrario.app.presenter.ui.servers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrario.app.domain.models.Country
import interactor.ServerInteractor
import kotlinx.coroutines.launch

class ServersViewModel(serverInteractor: ServerInteractor) : ViewModel() {
    /** The stored countries with their servers, updated whenever the tables change. */
    val countries = MutableLiveData<List<Country>>()

    init {
        viewModelScope.launch {
            serverInteractor.fetchCountries().collect { countries.value = it }
        }
    }
}
