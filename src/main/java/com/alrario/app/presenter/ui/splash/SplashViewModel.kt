/*
 * Decides the splash screen's next step through four LiveData that the activity observes.
 * openLanguage is set when no language is stored, loading is set around the registration call,
 * error carries its message, and openConnect is set on success. load runs at construction and can
 * be called again to retry.
 */
package com.alrario.app.presenter.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrario.app.domain.models.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import interactor.LanguageInteractor
import interactor.UserInteractor
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val userInteractor: UserInteractor,
    private val languageInteractor: LanguageInteractor
) : ViewModel() {
    @JvmField val openLanguage = MutableLiveData<Boolean>()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val error = MutableLiveData<String>()
    @JvmField val openConnect = MutableLiveData<Boolean>()

    init {
        load()
    }

    /** Without a chosen language opens the language screen; otherwise registers the device. */
    fun load() {
        if (languageInteractor.getCurrentLanguage().isEmpty()) {
            openLanguage.value = true
            return
        }
        // An empty error is set before each attempt, so a retry first clears the previous message.
        error.value = ""
        loading.value = true
        viewModelScope.launch {
            val result = userInteractor.register()
            // loading is cleared before the branch, so it becomes false on success and on error
            // alike.
            loading.value = false
            when (result) {
                is Response.Success -> openConnect.value = true
                is Response.Error -> error.value = result.message
            }
        }
    }
}
