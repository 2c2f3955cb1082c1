/*
 * invoke builds a new object of one of three kinds, chosen by the label set at construction.
 * Labels 0 to 13 give kotlinx.serialization ObjectSerializers for route singletons, label 14 gives
 * an OkHttpClient with default builder settings, and labels 15 to 28 plus every other value give
 * Compose DrawableResources. Nothing is cached, so each call allocates anew. The return type is
 * Object, so callers must cast to the kind their label yields.
 */
package app.navigation.graph;

import com.cyvonix.app.navigation.ProfileRoute;
import com.cyvonix.app.navigation.RegulationsRoute;
import com.cyvonix.app.navigation.ReportBugRoute;
import com.cyvonix.app.navigation.ScoringRoute;
import com.cyvonix.app.navigation.ScoringWeeklyReportRoute;
import com.cyvonix.app.navigation.SharedReportsRoute;
import com.cyvonix.app.navigation.SplashRoute;
import com.cyvonix.app.navigation.StartRoute;
import com.cyvonix.app.navigation.SubscriptionRoute;
import com.cyvonix.app.navigation.TelegramRoute;
import com.cyvonix.app.navigation.TestsArchiveRoute;
import com.cyvonix.app.navigation.TestsRoute;
import com.cyvonix.app.navigation.TherapistsRoute;
import com.cyvonix.app.navigation.VoiceHomeRoute;

import java.lang.annotation.Annotation;

public final class RouteFactory implements kotlin.jvm.functions.Function0 {
    /**
     * The label is the only state; invoke reads it on every call and never alters it.
     */
    public RouteFactory(int i) {
        this.label = i;
    }

    @Override
    public final Object invoke() {
        // Unlike DeepLinkNavigationAction, this switch has a default branch, so unknown labels
        // such as 29 or -1 still return a drawable instead of reaching code after the switch.
        switch (this.label) {
            case 0: {
                // The first argument is the serial name, here the fully qualified class name; it
                // becomes the descriptor name, so a typo or rename in this string changes how the
                // route is identified when serialized.
                return new kotlinx.serialization.internal.ObjectSerializer("com.cyvonix.app.navigation.ProfileRoute", ProfileRoute.INSTANCE, new Annotation[0]);
            }
            case 1: {
                // Decoding with an ObjectSerializer returns the supplied INSTANCE, so every
                // decoded RegulationsRoute is that same singleton.
                return new kotlinx.serialization.internal.ObjectSerializer("com.cyvonix.app.navigation.RegulationsRoute", RegulationsRoute.INSTANCE, new Annotation[0]);
            }
            case 2: {
                // Each serializer gets an empty annotation array, so its descriptor carries no
                // class annotations.
                return new kotlinx.serialization.internal.ObjectSerializer("com.cyvonix.app.navigation.ReportBugRoute", ReportBugRoute.INSTANCE, new Annotation[0]);
            }
            case 3: {
                return new kotlinx.serialization.internal.ObjectSerializer("com.cyvonix.app.navigation.ScoringRoute", ScoringRoute.INSTANCE, new Annotation[0]);
            }
            case 4: {
                return new kotlinx.serialization.internal.ObjectSerializer("com.cyvonix.app.navigation.ScoringWeeklyReportRoute", ScoringWeeklyReportRoute.INSTANCE, new Annotation[0]);
            }
            case 5: {
                return new kotlinx.serialization.internal.ObjectSerializer("com.cyvonix.app.navigation.SharedReportsRoute", SharedReportsRoute.INSTANCE, new Annotation[0]);
            }
            case 6: {
                return new kotlinx.serialization.internal.ObjectSerializer("com.cyvonix.app.navigation.SplashRoute", SplashRoute.INSTANCE, new Annotation[0]);
            }
            case 7: {
                return new kotlinx.serialization.internal.ObjectSerializer("com.cyvonix.app.navigation.StartRoute", StartRoute.INSTANCE, new Annotation[0]);
            }
            case 8: {
                // The SubscriptionRoute serializer sits at label 8; the navigation actions push
                // the same INSTANCE, so a decoded route and a pushed route are one object.
                return new kotlinx.serialization.internal.ObjectSerializer("com.cyvonix.app.navigation.SubscriptionRoute", SubscriptionRoute.INSTANCE, new Annotation[0]);
            }
            case 9: {
                return new kotlinx.serialization.internal.ObjectSerializer("com.cyvonix.app.navigation.TelegramRoute", TelegramRoute.INSTANCE, new Annotation[0]);
            }
            case 10: {
                return new kotlinx.serialization.internal.ObjectSerializer("com.cyvonix.app.navigation.TestsArchiveRoute", TestsArchiveRoute.INSTANCE, new Annotation[0]);
            }
            case 11: {
                return new kotlinx.serialization.internal.ObjectSerializer("com.cyvonix.app.navigation.TestsRoute", TestsRoute.INSTANCE, new Annotation[0]);
            }
            case 12: {
                return new kotlinx.serialization.internal.ObjectSerializer("com.cyvonix.app.navigation.TherapistsRoute", TherapistsRoute.INSTANCE, new Annotation[0]);
            }
            case 13: {
                return new kotlinx.serialization.internal.ObjectSerializer("com.cyvonix.app.navigation.VoiceHomeRoute", VoiceHomeRoute.INSTANCE, new Annotation[0]);
            }
            case 14: {
                // Label 14 returns a client built from an untouched Builder, so it has OkHttp's
                // default timeouts and no interceptors, and each call creates a new client with
                // its own connection pool.
                okhttp3.OkHttpClient.Builder config = new okhttp3.OkHttpClient.Builder();
                return new okhttp3.OkHttpClient(config);
            }
            case 15: {
                // From label 15 on, the id is drawable: plus the file's base name, and the single
                // ResourceItem points at that file under composeResources and is passed through
                // Z3.x_2.T.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:character", Z3.x_2.T(new org.jetbrains.compose.resources.ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/drawable/character.xml", -1L, -1L)));
            }
            case 16: {
                // The id and the file path are written as separate strings in each case, so
                // renaming an asset means editing both.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_contact_support", Z3.x_2.T(new org.jetbrains.compose.resources.ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/drawable/ic_contact_support.xml", -1L, -1L)));
            }
            case 17: {
                // Label 17 and the default branch load the only two emoji drawables here, n10 and
                // n6.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:emoji_n10", Z3.x_2.T(new org.jetbrains.compose.resources.ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/drawable/emoji_n10.xml", -1L, -1L)));
            }
            case 18: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_content_copy", Z3.x_2.T(new org.jetbrains.compose.resources.ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/drawable/ic_content_copy.xml", -1L, -1L)));
            }
            case 19: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_eco", Z3.x_2.T(new org.jetbrains.compose.resources.ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/drawable/ic_eco.xml", -1L, -1L)));
            }
            case 20: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_edit_document", Z3.x_2.T(new org.jetbrains.compose.resources.ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/drawable/ic_edit_document.xml", -1L, -1L)));
            }
            case 21: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_face", Z3.x_2.T(new org.jetbrains.compose.resources.ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/drawable/ic_face.xml", -1L, -1L)));
            }
            case 22: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_failpayments", Z3.x_2.T(new org.jetbrains.compose.resources.ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/drawable/ic_failpayments.xml", -1L, -1L)));
            }
            case 23: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_file_download", Z3.x_2.T(new org.jetbrains.compose.resources.ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/drawable/ic_file_download.xml", -1L, -1L)));
            }
            case 24: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_forward_5", Z3.x_2.T(new org.jetbrains.compose.resources.ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/drawable/ic_forward_5.xml", -1L, -1L)));
            }
            case 25: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_gifts", Z3.x_2.T(new org.jetbrains.compose.resources.ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/drawable/ic_gifts.xml", -1L, -1L)));
            }
            case 26: {
                // The cases follow label numbers, not file names, so ic_auto_timer at 26 sits
                // between ic_gifts and ic_groups_2.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_auto_timer", Z3.x_2.T(new org.jetbrains.compose.resources.ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/drawable/ic_auto_timer.xml", -1L, -1L)));
            }
            case 27: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_groups_2", Z3.x_2.T(new org.jetbrains.compose.resources.ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/drawable/ic_groups_2.xml", -1L, -1L)));
            }
            case 28: {
                // Label 28 is the only PNG asset; every other drawable here points at an .xml
                // file.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_habits_entry", Z3.x_2.T(new org.jetbrains.compose.resources.ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/drawable/ic_habits_entry.png", -1L, -1L)));
            }
            default: {
                // Because the default returns emoji_n6, a mistyped drawable label quietly yields
                // this image instead of an exception.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:emoji_n6", Z3.x_2.T(new org.jetbrains.compose.resources.ResourceItem(a8.u_2.a, "composeResources/com.cyvonix.app.resources/drawable/emoji_n6.xml", -1L, -1L)));
            }
        }
    }

    public final int label;
}
