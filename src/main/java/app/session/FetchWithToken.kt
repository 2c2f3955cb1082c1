/*
 * Passes the constructor's token string to repository.setFixedTime and returns that call's result
 * unchanged.
 */
package app.session

/** 受け取った文字列で repository.setFixedTime を呼び、その結果をそのまま返す。 */
class FetchWithToken(
    private val controller: SessionViewModel,
    private val token: String,
) {
    suspend operator fun invoke() = controller.repository.setFixedTime(token)
}
