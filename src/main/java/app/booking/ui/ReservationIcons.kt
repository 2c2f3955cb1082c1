package app.booking.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the reservation rows; the Material ones of the same meaning. */
object ReservationIcons {
    /** The reservation's note chip. */
    val noteIcon: ImageVector = Icons.Filled.EditNote
}
