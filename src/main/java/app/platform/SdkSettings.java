/*
 * Picks the platform setting once, at construction: ModernPlatformSetting.DEFAULT on Android API
 * level 34 or newer, and LegacyPlatformSetting.DEFAULT below that.
 */
package app.platform;

import android.os.Build;

import settings.LegacyPlatformSetting;
import settings.ModernPlatformSetting;
import settings.PlatformSetting;

import kotlin.collections.CollectionsKt;

public final class SdkSettings implements SettingsSource {

    public final PlatformSetting platformSetting;

    public SdkSettings() {
        // Example: API level 33 gets the legacy setting and API level 34 the modern one.
        this.platformSetting = Build.VERSION.SDK_INT >= 34 ? ModernPlatformSetting.DEFAULT : LegacyPlatformSetting.DEFAULT;
        CollectionsKt.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }

}
