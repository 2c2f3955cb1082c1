/*
 * Fetches a link from the repository and, on Success, hands its url to tokenStore.openUrl and
 * returns true; on Failure it returns false and touches no state.
 */
package app.session

import app.auth2.Failure
import app.auth2.Success

/** Telegram 連携用のリンクを取得し、成功したら tokenStore に渡す。 */
class LinkTelegramRequest(
    private val controller: SessionViewModel,
) {
    suspend operator fun invoke(): Boolean {
        return when (val result = controller.repository.getLink()) {
            is Success -> {
                controller.tokenStore.openUrl(result.value.url)
                true
            }

            is Failure -> false
        }
    }
}
