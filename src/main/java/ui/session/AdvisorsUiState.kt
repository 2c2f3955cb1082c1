/*
 * Screen state for the advisor list: a loading flag, a failure flag and the advisors.
 */
package ui.session

data class AdvisorsUiState(
  val loading: Boolean,
  val failed: Boolean,
  val advisors: List<AdvisorTypeInfo>,
)
