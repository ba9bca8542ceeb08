/*
 * Displays the app's name and version. The activity builds its dependency component lazily through
 * ActivityComponentManager and injects itself once a context is available. In onCreate it reads
 * the installed package's versionName into the version text.
 */
package com.alrario.app.presenter.ui.info

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.di.ActivityCBuilderBase
import com.alrario.app.R
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Shows the app's name and version. */
class InfoActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // This runs when the activity's context becomes available, during super.onCreate, so
        // injected members are set before the layout is built.
        addOnContextAvailableListener {
            (generatedComponent() as ActivityCBuilderBase).injectInfoActivity(this)
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info)
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        findViewById<TextView>(R.id.tvVersion).text = getString(R.string.info_version, version)
    }
}
