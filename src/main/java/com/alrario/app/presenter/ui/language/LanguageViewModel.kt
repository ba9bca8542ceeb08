package com.alrario.app.presenter.ui.language

import androidx.lifecycle.ViewModel
import com.alrario.app.R
import com.alrario.app.domain.models.Language
import dagger.hilt.android.lifecycle.HiltViewModel
import interactor.LanguageInteractor
import javax.inject.Inject

@HiltViewModel
class LanguageViewModel @Inject constructor(@JvmField val languageInteractor: LanguageInteractor) : ViewModel() {
    /** The languages the app has strings for, each named in its own language. */
    val languages = listOf(
        Language("en", "English", R.drawable.flag_en),
        Language("es", "Español", R.drawable.flag_es)
    )
}
