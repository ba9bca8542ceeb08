/*
 * Main connect screen. It observes ConnectViewModel's six LiveData through ConnectObserver, wires
 * the buttons to click listeners and result launchers, feeds network changes to the view model,
 * and starts the banner, interstitial and native ads. A connect request first goes through
 * VpnService.prepare; when permission is already granted it connects or opens the server list, and
 * otherwise contractVpn launches the permission screen. ConnectObserver is used both for LiveData
 * and for activity results, built with a different kind number for each.
 */
package com.alrario.app.presenter.ui.connect

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.VpnService
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.ViewModelProvider
import app.connect.ConnectClickListener
import app.connect.ConnectObserver
import app.connect.InjectableActivity
import app.connect.NetworkChangeCallback
import com.alrario.app.presenter.ui.ads.AdViewModel
import com.alrario.app.presenter.ui.info.InfoActivity
import com.alrario.app.presenter.ui.language.LanguageActivity
import com.alrario.app.presenter.ui.servers.ServersActivity
import com.wireguard.android.backend.Backend
import databinding.ConnectBinding
import javax.inject.Inject

class ConnectActivity : InjectableActivity() {
    lateinit var binding: ConnectBinding
    lateinit var connectViewModel: ConnectViewModel
    lateinit var adViewModel: AdViewModel
    @JvmField var pendingRequest = 0
    @Inject
    lateinit var backend: Backend

    private lateinit var contractVpn: ActivityResultLauncher<Intent>
    private lateinit var contractServers: ActivityResultLauncher<Intent>
    private lateinit var contractLanguage: ActivityResultLauncher<Intent>
    private lateinit var networkCallback: NetworkChangeCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConnectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Taken from the activity's ViewModelStore, so the same instances survive configuration
        // changes.
        connectViewModel = ViewModelProvider(this)[ConnectViewModel::class.java]
        adViewModel = ViewModelProvider(this)[AdViewModel::class.java]
        // Launchers must be registered before the activity is started, so they are created in
        // onCreate; each result goes to a ConnectObserver with kind 6, 7 or 8.
        contractVpn = registerForActivityResult(StartActivityForResult(), results(6))
        contractServers = registerForActivityResult(StartActivityForResult(), results(7))
        contractLanguage = registerForActivityResult(StartActivityForResult(), results(8))
        connectViewModel.status.observe(this, ConnectObserver(this, 0))
        connectViewModel.message.observe(this, ConnectObserver(this, 1))
        connectViewModel.fetching.observe(this, ConnectObserver(this, 2))
        connectViewModel.ip.observe(this, ConnectObserver(this, 3))
        connectViewModel.flag.observe(this, ConnectObserver(this, 4))
        connectViewModel.location.observe(this, ConnectObserver(this, 5))
        binding.btnQuickConnect.setOnClickListener(ConnectClickListener(this, 0))
        binding.btnServers.setOnClickListener(ConnectClickListener(this, 1))
        binding.btnLanguage.setOnClickListener {
            contractLanguage.launch(Intent(this, LanguageActivity::class.java))
        }
        binding.btnInfo.setOnClickListener { startActivity(Intent(this, InfoActivity::class.java)) }
        networkCallback = NetworkChangeCallback(connectViewModel)
        // Registered here and removed in onDestroy with the same object; the request adds nothing
        // beyond the builder's default capabilities.
        connectivityManager().registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
        adViewModel.showBanner(this, binding.containerBanner)
        adViewModel.loadInterstitial(this)
        adViewModel.showNative(this, binding.containerAd, binding.containerNative)
    }

    override fun onDestroy() {
        // Unregistering a callback that was never registered throws, so this must stay paired with
        // the registration in onCreate.
        connectivityManager().unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }

    /**
     * The cast is unchecked and holds at run time only if ConnectObserver implements
     * ActivityResultCallback.
     */
    @Suppress("UNCHECKED_CAST")
    private fun results(kind: Int) = ConnectObserver(this, kind) as ActivityResultCallback<ActivityResult>

    private fun connectivityManager() =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** Stores the request (101 quick connect, 100 choose a server) and asks for the VPN permission when needed. */
    fun requestConnect(code: Int) {
        pendingRequest = code
        // prepare returns null when this app may already run a VPN; otherwise its intent shows the
        // system consent screen.
        val intent = VpnService.prepare(this)
        // For example, code 101 gives startConnect(true), while 100 or any other code gives false.
        if (intent != null) contractVpn.launch(intent) else startConnect(pendingRequest == 101)
    }

    /** True connects to a random stored server; false opens the servers screen. */
    fun startConnect(flag: Boolean) {
        if (flag) {
            connectViewModel.connect(null)
        } else {
            contractServers.launch(Intent(this, ServersActivity::class.java))
        }
    }

    /** Runs after the disconnect work is launched: the address changes, so it is fetched again. */
    fun disconnect() {
        connectViewModel.refreshIp()
    }

    companion object {
        @JvmStatic
        fun connectToServer(activity: ConnectActivity, id: String) {
            // connect receives a server id here and null from startConnect(true).
            activity.connectViewModel.connect(id)
        }
    }
}
