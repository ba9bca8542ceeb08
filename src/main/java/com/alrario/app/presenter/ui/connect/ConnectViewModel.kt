package com.alrario.app.presenter.ui.connect

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrario.app.R
import com.alrario.app.domain.models.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import interactor.TunnelInteractor
import interactor.UserInteractor
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The LiveData that ConnectObserver kinds 0 to 5 observe, in that order. */
@HiltViewModel
class ConnectViewModel @Inject constructor(
    private val context: Context,
    private val userInteractor: UserInteractor,
    private val tunnelInteractor: TunnelInteractor
) : ViewModel() {
    @JvmField val status = MutableLiveData<Boolean>()
    @JvmField val message = MutableLiveData<String>()
    @JvmField val fetching = MutableLiveData<Boolean>()
    @JvmField val ip = MutableLiveData<String>()
    @JvmField val flag = MutableLiveData<String>()
    @JvmField val location = MutableLiveData<String>()

    init {
        status.value = tunnelInteractor.isActiveTunnel()
        refreshIp()
    }

    /** Asks the API for this device's address; may be called from any thread. */
    fun refreshIp() {
        viewModelScope.launch {
            fetching.value = true
            val result = userInteractor.info()
            fetching.value = false
            val geo = (result as? Response.Success)?.data
            if (result is Response.Error) message.value = result.message
            ip.value = geo?.ip ?: ""
            flag.value = geo?.countryImage ?: ""
            location.value = listOfNotNull(geo?.city, geo?.country).filter { it.isNotEmpty() }.joinToString(", ")
        }
    }

    /** Connects to the server with this id, or to a random stored one when it is null. */
    fun connect(serverId: String?) {
        viewModelScope.launch {
            try {
                val result = tunnelInteractor.connect(serverId)
                if (result is Response.Error) message.value = result.message
            } catch (e: w7.b_2) {
                message.value = context.getString(R.string.server_connect_error)
            }
            status.value = tunnelInteractor.isActiveTunnel()
        }
    }

    /** The disconnect work that DisconnectCoroutine runs. */
    suspend fun disconnect() {
        val result = tunnelInteractor.disconnect()
        if (result is Response.Error) message.value = result.message
        status.value = tunnelInteractor.isActiveTunnel()
    }
}
