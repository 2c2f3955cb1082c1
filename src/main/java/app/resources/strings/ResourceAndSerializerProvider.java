/*
 * Hands out one value per integer index fixed at construction. Indexes 0 to 9 give localized
 * string resources, 12 to 20 and 24 onward give kotlinx list serializers for fields of bot and CBT
 * data classes, and the rest give a few plain values. The constructor stores the index, and each
 * invoke() call switches on it and builds the result on the spot, so nothing is cached and
 * branches that allocate return a new instance every time. No state changes after construction, so
 * one instance can be invoked any number of times in any order.
 */
package app.resources.strings;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import android.content.Context;

import collections.DefaultLocale;
import collections.ResourceUtils;

import com.cyvonix.app.features.bot.data.dto.BotDislikeDetailsRequest;
import com.cyvonix.app.features.bot.data.dto.BotDislikeReasonDto;
import com.cyvonix.app.features.bot.data.dto.BotFeedbackConfigDto;
import com.cyvonix.app.features.bot.data.dto.BotFeedbackDto;
import com.cyvonix.app.features.bot.data.dto.BotHistoryDetailDto;
import com.cyvonix.app.features.bot.data.dto.BotHistoryMessageDto;
import com.cyvonix.app.features.bot.data.dto.BotHistoryMessageVersionDto;
import com.cyvonix.app.features.bot.data.dto.BotMessageDto;
import com.cyvonix.app.features.cbt.data.dto.CbtAnswerRecordDto;
import com.cyvonix.app.features.cbt.data.dto.CbtHistoryResponse;
import com.cyvonix.app.features.cbt.data.dto.CbtSessionDetailDto;
import com.cyvonix.app.features.cbt.data.dto.CbtSessionSummaryDto;
import com.cyvonix.app.features.cbt.data.dto.CbtTrainingDto;
import com.cyvonix.app.features.cbt.data.dto.CbtTrainingsResponse;
import com.cyvonix.app.features.cbt.data.dto.CbtTrendAnalysisDto;

import functions.Function0;

import app.ui.helpers.AppHelpers;

import java.util.LinkedHashMap;

import locals.ConstantHolderE;
import locals.ConstantHolderG;

import resources.ResourceSegment;
import resources.StringResource;

import androidx.compose.runtime.CompositionLocal;

import app.update.UpdateChecker2;

/**
 * Implements Function0 so an instance can be passed wherever a no-argument supplier is expected;
 * the stored index alone decides what it supplies.
 */
public final class ResourceAndSerializerProvider implements Function0 {
    /**
     * Selector read by invoke(). Because it is final, an instance always supplies the same kind of
     * value. Values 0 to 28 have their own branches, and every other int, negative ones included,
     * goes to the default branch.
     */
    public final int index;

    /**
     * The caller picks the branch directly and no range check is made, so a value such as 40 is
     * accepted and later served by the default branch.
     */
    public ResourceAndSerializerProvider(int i10) {
        this.index = i10;
    }

    /**
     * Ignores both arguments and fixes the index at 21, so invoke() on an instance built this way
     * returns Boolean.FALSE. Neither the context nor the checker is stored.
     */
    public ResourceAndSerializerProvider(Context context, UpdateChecker2 updateChecker) {
        this.index = 21;
    }

    /**
     * The runtime type of the result depends on the index. It is a StringResource for 0 to 9, null
     * for 10 and 11, and a Boolean for 21. It is a LinkedHashMap for 22, whatever lookupIcon
     * returns for 23, and an ArrayListSerializer for 12 to 20 and for 24 and above. Callers must
     * cast according to the index they constructed with.
     */
    @Override // functions.Function0
    public final Object invoke() {
        // Every branch returns directly, so there is no fall-through between cases. Adding or
        // renumbering a case changes what existing callers holding that index receive.
        switch (this.index) {
            // Branches 0 to 9 each pair a resource key with two segments. The first is tagged with
            // the value of a_2.r("en") and points at the values-en strings file; the second is
            // tagged DefaultLocale.EMPTY and points at the unqualified values file. Each segment
            // has its own pair of numeric arguments, and ResourceUtils.toSet gathers both into the
            // set the StringResource receives.
            case 0:
                return new StringResource("string:voice_captions_hide", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 40768L, 47L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 95389L, 75L)}));
            case 1:
                return new StringResource("string:voice_captions_show", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 40816L, 47L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 95465L, 63L)}));
            case 2:
                return new StringResource("string:voice_category_empty", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 40864L, 76L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 95529L, 100L)}));
            case 3:
                return new StringResource("string:voice_closed_disabled", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 40941L, 77L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 95630L, 121L)}));
            case 4:
                return new StringResource("string:voice_closed_disconnected", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 41019L, 81L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 95752L, 117L)}));
            case 5:
                return new StringResource("string:voice_closed_error", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 41101L, 66L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 95870L, 78L)}));
            case 6:
                return new StringResource("string:voice_closed_idle", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 41168L, 69L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 95949L, 101L)}));
            case 7:
                return new StringResource("string:voice_closed_mic_denied", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 41238L, 87L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 96051L, 147L)}));
            case 8:
                return new StringResource("string:therapists_confirm_payment", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 36151L, 66L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 88237L, 86L)}));
            case 9:
                return new StringResource("string:therapists_education_master", ResourceUtils.toSet(new ResourceSegment[]{new ResourceSegment(android.support.v4.media.session.a_2.r("en"), "composeResources/com.cyvonix.app.resources/values-en/strings.commonMain.cvr", 36616L, 47L), new ResourceSegment(DefaultLocale.EMPTY, "composeResources/com.cyvonix.app.resources/values/strings.commonMain.cvr", 88786L, 71L)}));
            case 10:
                // Reading this static field makes the JVM initialize ConstantHolderE if that has
                // not happened yet. The branch yields null whatever the field holds, so callers
                // using index 10 get no object back.
                CompositionLocal compositionLocal = ConstantHolderE.value;
                return null;
            case 11:
                // Same pattern as index 10, applied to ConstantHolderG.
                CompositionLocal compositionLocal2 = ConstantHolderG.value;
                return null;
            case 12:
                // Branches 12 to 20 and 24 onward first read a DTO companion, which likewise
                // initializes that class on first use. They then return a fresh
                // ArrayListSerializer whose element serializer is an int, string or DTO
                // serializer. Identical shapes are still kept apart by index: 12, 14, 18 and 20
                // all yield a list-of-int serializer.
                BotDislikeDetailsRequest.Companion companion = BotDislikeDetailsRequest.Companion;
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 13:
                BotFeedbackConfigDto.Companion companion2 = BotFeedbackConfigDto.Companion;
                // The element serializer comes from the DTO companion's serializer(), so each list
                // element is encoded and decoded with that DTO's own serializer.
                return new ArrayListSerializer(BotDislikeReasonDto.Companion.serializer());
            case 14:
                BotFeedbackDto.Companion companion3 = BotFeedbackDto.Companion;
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 15:
                BotHistoryDetailDto.Companion companion4 = BotHistoryDetailDto.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 16:
                BotHistoryDetailDto.Companion companion5 = BotHistoryDetailDto.Companion;
                return new ArrayListSerializer(BotHistoryMessageDto.Companion.serializer());
            case 17:
                BotHistoryMessageDto.Companion companion6 = BotHistoryMessageDto.Companion;
                return new ArrayListSerializer(BotHistoryMessageVersionDto.Companion.serializer());
            case 18:
                BotHistoryMessageVersionDto.Companion companion7 = BotHistoryMessageVersionDto.Companion;
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 19:
                BotMessageDto.Companion companion8 = BotMessageDto.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 20:
                BotMessageDto.Companion companion9 = BotMessageDto.Companion;
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 21:
                // The value an instance built through the (Context, UpdateChecker2) constructor
                // always returns.
                return Boolean.FALSE;
            case 22:
                // An empty insertion-ordered map, new on every call, so a caller can fill it
                // without affecting any other result.
                return new LinkedHashMap();
            case 23:
                // Passes the Ktor SaveBody plugin name string to AppHelpers.parseValue and returns
                // its result unchanged, with no cast or null check here.
                return AppHelpers.parseValue("io.ktor.client.plugins.SaveBody");
            case 24:
                CbtHistoryResponse.Companion companion10 = CbtHistoryResponse.Companion;
                // CBT branches 24 to 26 wrap DTO serializers, while 27, 28 and the default wrap
                // StringSerializer.
                return new ArrayListSerializer(CbtSessionSummaryDto.Companion.serializer());
            case 25:
                CbtSessionDetailDto.Companion companion11 = CbtSessionDetailDto.Companion;
                return new ArrayListSerializer(CbtAnswerRecordDto.Companion.serializer());
            case 26:
                CbtTrainingsResponse.Companion companion12 = CbtTrainingsResponse.Companion;
                return new ArrayListSerializer(CbtTrainingDto.Companion.serializer());
            case 27:
                CbtTrendAnalysisDto.Companion companion13 = CbtTrendAnalysisDto.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 28:
                CbtTrendAnalysisDto.Companion companion14 = CbtTrendAnalysisDto.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            default:
                // Reached by 29 and above and by any negative index. For example, new
                // ResourceAndSerializerProvider(-1).invoke() returns the same kind of
                // list-of-string serializer as 27 and 28.
                CbtTrendAnalysisDto.Companion companion15 = CbtTrendAnalysisDto.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
    }
}
