/*
 * Builds a new object for an integer id on each call. Ids 0 to 15 give list and map serializers
 * for the package DTOs and primitives, and 16 to 20 give Compose state holders. Ids 21 to 27 give
 * serializers and descriptors for kotlinx-datetime types, and 28 and above give a one-element
 * provider list. Since invoke returns Any, callers must cast the result to the type that matches
 * their id. Nothing is cached, so two calls with the same id return separate instances.
 */
package app.serialization.factories

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.cyvonix.app.features.packages.data.dto.PackageDayItemDto
import com.cyvonix.app.features.packages.data.dto.PackageDayNodeDto
import com.cyvonix.app.features.packages.data.dto.PackageHabitOptionDto
import com.cyvonix.app.features.packages.data.dto.PackageIntakeAnswerInput
import com.cyvonix.app.features.packages.data.dto.PackageIntakeChoiceDto
import com.cyvonix.app.features.packages.data.dto.PackageIntakeQuestionDto
import com.cyvonix.app.features.packages.data.dto.PackageRunHabitDto
import com.cyvonix.app.features.packages.data.dto.PackageTrackerChoiceDto
import com.cyvonix.app.features.packages.data.dto.PackageWeekDto
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.serializer
import loader.ServiceProvider
import provider.DefaultProvider
import util.ListUtils

/**
 * Lazily creates the value selected by [index]: serializers and descriptors,
 * Compose states, or the list of service-loaded providers.
 * @param index factory id
 */
class SerializerFactory(val index: Int) : () -> Any {
    /**
     * The opt-in covers the internal kotlinx.serialization APIs used in the branches below.
     */
    @OptIn(InternalSerializationApi::class)
    override operator fun invoke(): Any = when (index) {
        // Some ids give serializers of the same shape: 0 and 5 are both String-to-Int maps, 3 and
        // 15 are both String lists, and 7, 8 and 9 are all Int lists.
        0 -> MapSerializer(String.serializer(), Int.serializer())
        1 -> ListSerializer(PackageDayItemDto.serializer())
        2 -> ListSerializer(PackageTrackerChoiceDto.serializer())
        3 -> ListSerializer(String.serializer())
        4 -> ListSerializer(PackageWeekDto.serializer())
        5 -> MapSerializer(String.serializer(), Int.serializer())
        6 -> ListSerializer(PackageHabitOptionDto.serializer())
        7 -> ListSerializer(Int.serializer())
        8 -> ListSerializer(Int.serializer())
        9 -> ListSerializer(Int.serializer())
        10 -> ListSerializer(PackageIntakeQuestionDto.serializer())
        11 -> ListSerializer(PackageIntakeChoiceDto.serializer())
        12 -> ListSerializer(PackageIntakeAnswerInput.serializer())
        13 -> ListSerializer(PackageDayNodeDto.serializer())
        14 -> ListSerializer(PackageRunHabitDto.serializer())
        15 -> ListSerializer(String.serializer())
        // Ids 16 to 20 give Compose state holders with fixed starting values. Each call makes a
        // fresh holder, so code that shares state must keep the returned instance and not call
        // again.
        16 -> mutableIntStateOf(0)
        17 -> mutableStateOf("")
        18 -> mutableStateOf(false)
        19 -> mutableStateOf(false)
        20 -> mutableIntStateOf(0)
        21 -> serializer<WeekDay>()
        22 -> serializer<Month>()
        // The class array and the serializer array are paired by position, so they must stay in
        // the same order and length. The DateBased serializer lists only the day-based and
        // month-based subclasses.
        23 -> SealedClassSerializer(
            "kotlinx.datetime.DateTimeUnit.DateBased",
            DateTimeUnit.DateBased::class,
            arrayOf(DateTimeUnit.DayBased::class, DateTimeUnit.MonthBased::class),
            arrayOf(DayBasedDateTimeUnitSerializer, MonthBasedDateTimeUnitSerializer)
        )
        // Same pairing as the DateBased case, with the time-based subclass and its serializer
        // added third.
        24 -> SealedClassSerializer(
            "kotlinx.datetime.DateTimeUnit",
            DateTimeUnit::class,
            arrayOf(DateTimeUnit.DayBased::class, DateTimeUnit.MonthBased::class, DateTimeUnit.TimeBased::class),
            arrayOf(DayBasedDateTimeUnitSerializer, MonthBasedDateTimeUnitSerializer, TimeBasedDateTimeUnitSerializer)
        )
        // Ids 25 to 27 each describe one unit as a single numeric element: days and months as Int,
        // nanoseconds as Long.
        25 -> buildClassSerialDescriptor("kotlinx.datetime.DayBased") {
            element("days", Int.serializer().descriptor)
        }
        26 -> buildClassSerialDescriptor("kotlinx.datetime.MonthBased") {
            element("months", Int.serializer().descriptor)
        }
        27 -> buildClassSerialDescriptor("kotlinx.datetime.TimeBased") {
            element("nanoseconds", Long.serializer().descriptor)
        }
        28 -> {
            // Any Throwable from building the provider list is rethrown as
            // ServiceConfigurationError, keeping the original message and cause.
            val iterator = try {
                Arrays.asList(ServiceProvider()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            // The iterator is drained into a list, which is then passed to ListUtils.toImmutable.
            ListUtils.toImmutable(iterator.asSequence().toList())
        }
        else -> {
            val iterator = try {
                Arrays.asList(DefaultProvider()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            ListUtils.toImmutable(iterator.asSequence().toList())
        }
    }
}
