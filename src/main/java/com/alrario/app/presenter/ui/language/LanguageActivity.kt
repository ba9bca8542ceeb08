/*
 * Shows the view model's fixed list of languages in a vertical RecyclerView. A tap on a row is
 * handed to an OnLanguageSelected built with this activity.
 */
package com.alrario.app.presenter.ui.language

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrario.app.R
import com.alrario.app.domain.models.Language
import databinding.LanguageBinding
import language.GeneratedComponentActivity
import language.LanguageAdapter
import language.OnLanguageSelected

class LanguageActivity : GeneratedComponentActivity() {
    lateinit var languageViewModel: LanguageViewModel

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.language_title)
        languageViewModel = ViewModelProvider(this)[LanguageViewModel::class.java]
        // The listener is cast to the plain function type that LanguageAdapter takes, and the
        // suppression on onCreate covers that cast.
        val adapter = LanguageAdapter(OnLanguageSelected(this) as (Language) -> Unit)
        // Rows are filled before the adapter is attached, so the first layout already shows both
        // languages.
        adapter.languages.addAll(languageViewModel.languages)
        binding.rvLanguages.layoutManager = LinearLayoutManager(this)
        binding.rvLanguages.adapter = adapter
    }
}
