/*
 * Click handler with three loosely typed slots whose meaning depends on $id. For 0 it either emits
 * a package-exclusive gate event or passes the item's slug to a callback. For any other id it
 * calls a two-argument callback with an id and a name, taken from a voice session or from a voice
 * category button.
 */
package app.tests.ui;

import app.flow.FlowHolder;
import app.flow.OpenPackageExclusiveGate;
import app.voice.VoiceCategoryButton;
import com.cyvonix.app.features.tests.data.dto.TestItemDto;
import com.cyvonix.app.features.tests.data.dto.TestPackageBadgeDto;
import com.cyvonix.app.features.voice.data.dto.VoiceSessionDto;

public final class TestClickHandler implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects the test item branch, 1 the voice session branch, and any other value the category
     * button branch.
     */
    public final int $id;
    public final Object first;
    public final Object second;
    public final Object third;

    public TestClickHandler(Object first, Object second, Object third, int id) {
        this.$id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                {
                    TestItemDto testItemDto = (TestItemDto) this.first;
                    // Items that are package-exclusive and not in an active package go to the
                    // gate; all others invoke third with the item's slug.
                    if (testItemDto.isPackageExclusive() && !testItemDto.getInActivePackage()) {
                        FlowHolder flowHolder = ((PackageMode) this.second).getFlowHolder();
                        // With no FlowHolder, the click does nothing.
                        if (flowHolder != null) {
                            TestPackageBadgeDto testPackageBadgeDto = testItemDto.getCoursePackage();
                            String title;
                            // title becomes null when the badge or its title is null, or when
                            // w8.l_2.x0 returns true for it; slug below follows the same rule.
                            if (testPackageBadgeDto == null || (title = testPackageBadgeDto.getTitle()) == null || w8.l_2.x0(title)) {
                                title = null;
                            }
                            String slug;
                            if (testPackageBadgeDto == null || (slug = testPackageBadgeDto.getSlug()) == null || w8.l_2.x0(slug)) {
                                slug = null;
                            }
                            OpenPackageExclusiveGate gate = new OpenPackageExclusiveGate(null, title, slug);
                            flowHolder.events.tryEmit(gate);
                        }
                    } else {
                        ((kotlin.jvm.functions.Function1) this.third).invoke(testItemDto.getSlug());
                    }
                    return Z7.A_2.a;
                }
            case 1:
                {
                    // first is a Function2 that receives the session's id and third as the name.
                    Integer num = ((VoiceSessionDto) this.second).getId();
                    String name = (String) this.third;
                    ((kotlin.jvm.functions.Function2) this.first).invoke(num, name);
                    return Z7.A_2.a;
                }
            default:
                {
                    VoiceCategoryButton voiceCategoryButton = (VoiceCategoryButton) this.second;
                    Integer categoryId = voiceCategoryButton.getCategoryId();
                    // A null category id becomes 0 and a null button name falls back to third, so
                    // a button with neither yields the call (0, third).
                    Integer num = categoryId != null ? categoryId.intValue() : 0;
                    String buttonName = voiceCategoryButton.getName();
                    String name = buttonName == null ? (String) this.third : buttonName;
                    ((kotlin.jvm.functions.Function2) this.first).invoke(num, name);
                    return Z7.A_2.a;
                }
        }
    }
}
