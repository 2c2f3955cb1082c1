/*
 * Passes the enabled value to repository.setDailyEnabled and returns that call's result unchanged.
 */
package app.session

/** 有効フラグをリポジトリ経由で設定し、その結果をそのまま返す。 */
class SetEnabledRequest(
    private val controller: SessionViewModel,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() = controller.repository.setDailyEnabled(enabled)
}
