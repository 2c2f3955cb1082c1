/*
 * Turns a fixed integer kind into a value, computed anew on every invoke call with nothing cached.
 * Most kinds return a Y8 call built from a DTO serializer or a Y8 member, with a trailing 0. The
 * remaining kinds create a new map or other object, return Unit or null, or throw. The result is
 * typed Any?, and its real type depends only on the branch taken, so callers must know which kind
 * they constructed.
 */
package app.features.registry

import com.cyvonix.app.features.tests.data.dto.TestArchiveItemDto
import com.cyvonix.app.features.tests.data.dto.TestItemDto
import com.cyvonix.app.features.tests.data.dto.TestSeverityBandDto
import com.cyvonix.app.features.therapists.data.dto.ReservationMeetingDto
import com.cyvonix.app.features.therapists.data.dto.TherapistApproachDto
import com.cyvonix.app.features.therapists.data.dto.TherapistCategoryDto
import com.cyvonix.app.features.therapists.data.dto.TherapistPackageDto
import com.cyvonix.app.features.therapists.data.dto.TherapistSlotDto
import com.cyvonix.app.features.voice.data.dto.VoiceAssistantTypeDto
import com.cyvonix.app.features.voice.data.dto.VoiceOptionDto
import com.cyvonix.app.features.voice.data.dto.VoicePassPlanDto
import r8.b
import r8.f

class SerializerProvider(
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> Y8.d_2(Y8.p0_2.a, 0) // TestScaleScoreDto
            1 -> Y8.d_2(TestSeverityBandDto.serializer(), 0) // TestSeverityChartDto
            // Only this branch goes through F_2, passing two Y8 members and a trailing 1.
            2 -> Y8.F_2(Y8.p0_2.a, Y8.L_2.a, 1) // TestSubmitRequest
            3 -> Y8.d_2(TestArchiveItemDto.serializer(), 0) // TestsArchivePageDto
            4 -> Y8.d_2(TestItemDto.serializer(), 0) // TestsPageDto
            5 -> r8.e_2.b.f(2147418112) + 65536
            6 -> androidx.lifecycle.T_2()
            7 -> {
                val module = I3.q_2(1)
                val initializer = app.lambdas.G_2(17)
                // The initializer is registered on module under i3.b_2 before module.b() runs, and
                // the result of b() is what this kind returns.
                module.a(i3.b_2::class, initializer)
                module.b()
            }
            8, 10 -> io.ktor.client.plugins.auth.a_2()
            // Each call yields a fresh empty map, so two invocations never share one.
            9, 11 -> LinkedHashMap<Any?, Any?>()
            12 -> Unit
            13 -> Y8.d_2(ReservationMeetingDto.serializer(), 0) // ReservationDetailDto
            14 -> Y8.d_2(TherapistSlotDto.serializer(), 0) // ReservationDto
            15 -> Y8.d_2(Y8.L_2.a, 0) // ReservationRequest
            16 -> Y8.d_2(TherapistApproachDto.serializer(), 0) // TherapistDetailDto
            17 -> Y8.d_2(TherapistCategoryDto.serializer(), 0) // TherapistDetailDto
            18 -> Y8.d_2(TherapistPackageDto.serializer(), 0) // TherapistDetailDto
            19 -> Y8.d_2(Y8.p0_2.a, 0) // TherapistDetailDto
            20 -> Y8.d_2(Y8.p0_2.a, 0) // TherapistListItemDto
            21 -> null
            22 -> O7.l_2()
            23 -> o0.a_2.a
            // Kind 24 always throws IllegalStateException with this message instead of returning.
            24 -> error("CompositionLocal LocalSavedStateRegistryOwner not present")
            25 -> Y8.d_2(VoiceAssistantTypeDto.serializer(), 0) // VoiceAssistantCategoryDto
            26 -> Y8.d_2(Y8.L_2.a, 0) // VoiceAssistantTypeDto
            27 -> Y8.d_2(VoiceOptionDto.serializer(), 0) // VoiceOptionsDto
            28 -> Y8.d_2(VoicePassPlanDto.serializer(), 0) // VoicePassOfferDto
            else -> Unit
        }
    }
}
