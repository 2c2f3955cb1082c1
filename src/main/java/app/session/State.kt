package app.session

import com.cyvonix.app.features.telegram.TelegramConnection

/** Telegram の接続情報と、処理中・エラーのフラグをまとめた状態。 */
data class State(
    val connection: TelegramConnection?,
    val busy: Boolean,
    val error: Boolean,
)
