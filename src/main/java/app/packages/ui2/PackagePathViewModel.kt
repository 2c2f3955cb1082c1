package app.packages.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.emergency.visit.PackageRemoteSource
import com.cyvonix.app.features.packages.data.dto.PackagePathDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The path screen's state: loading, failed, and the path once loaded (kept when a reload fails). */
internal data class PackagePathUiState(val loading: Boolean = true, val failed: Boolean = false, val path: PackagePathDto? = null)

/** The day path of the user package [packageId] (e1.F_2 28: built with the package id and the packages' endpoints). */
class PackagePathViewModel(internal val packageId: Int, internal val packageRepository: PackageRemoteSource) : ViewModel() {
    internal val mutableState = MutableStateFlow(PackagePathUiState())
    internal val state = mutableState.asStateFlow()

    init {
        load()
    }

    fun load() {
        mutableState.update { it.copy(loading = true, failed = false) }
        viewModelScope.launch { loadPath() }
    }
}
