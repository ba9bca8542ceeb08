/*
 * Builds a server picker. Each emission from the view model's country stream clears the container
 * and rebuilds it as one heading per country, followed by one button per server. Tapping a button
 * ends the activity with RESULT_OK and that server's id, so a caller that started it for a result
 * learns which server was picked.
 */
package com.alrario.app.presenter.ui.servers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityCBuilderBase
import com.alrario.app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.ServersBinding

/** Lists each stored country with its servers; picking one returns its id as "keyServerID". */
class ServersActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener {
            (generatedComponent() as ActivityCBuilderBase).injectServersActivity(this)
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Routes ViewModelProvider through Hilt's factory, so ServersViewModel receives its injected
     * ServerInteractor.
     */
    override fun getDefaultViewModelProviderFactory() =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ServersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.servers_title)
        val viewModel = ViewModelProvider(this)[ServersViewModel::class.java]
        viewModel.countries.observe(this) { countries ->
            binding.containerServers.removeAllViews()
            for (country in countries) {
                binding.containerServers.addView(MaterialTextView(this).apply { text = country.name })
                for (server in country.servers) {
                    binding.containerServers.addView(MaterialButton(this).apply {
                        text = server.name
                        setOnClickListener {
                            // The result is set before finish so that it reaches the caller
                            // together with the server id.
                            setResult(Activity.RESULT_OK, Intent().putExtra("keyServerID", server.id))
                            finish()
                        }
                    })
                }
            }
        }
    }
}
