/*
 * Holds the packages screen state: loading and failure flags, the emergency box, step and
 * situation, and the save status of unsent items.
 */
package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.EmergencyBoxDto
import com.cyvonix.app.features.packages.data.dto.EmergencySituationDto

data class UiState2(
    val loading: Boolean,
    val failed: Boolean,
    val box: EmergencyBoxDto?,
    val phase: PackageStep,
    val situation: EmergencySituationDto?,
    val stepIndex: Int,
    val visitId: Int?,
    val unsentSaved: Set<Any>,
    val unsentSaving: Boolean,
    val unsentFailed: Boolean
) {
    /**
     * Prints all ten fields, labelled "UiState".
     */
    override fun toString(): String =
        "UiState(loading=$loading, failed=$failed, box=$box, phase=$phase, situation=$situation, " +
            "stepIndex=$stepIndex, visitId=$visitId, unsentSaved=$unsentSaved, unsentSaving=$unsentSaving, " +
            "unsentFailed=$unsentFailed)"
}
