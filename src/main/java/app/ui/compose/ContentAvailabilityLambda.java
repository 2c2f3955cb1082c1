/*
 * Decides whether a premium notice should show. It returns true only when the state has a detail
 * that is premium and not in the active package, and the flag is false. invoke stores the state
 * and flag on a fresh instance, then runs invokeSuspend directly, so calls share no state.
 */
package app.ui.compose;

import com.cyvonix.app.features.contents.data.dto.ContentDetailDto;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ContentAvailabilityLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public UiState uiState;
    public boolean flag;

    public ContentAvailabilityLambda(int i9, Continuation continuation) {
        super(i9, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        ContentAvailabilityLambda contentAvailabilityLambda = new ContentAvailabilityLambda(3, (Continuation) obj3);
        contentAvailabilityLambda.uiState = (UiState) obj;
        contentAvailabilityLambda.flag = booleanValue;
        return contentAvailabilityLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiState contentUiState = this.uiState;
        boolean z8 = this.flag;
        ResultKt.throwOnFailure(obj);
        ContentDetailDto contentDetailDto = contentUiState.getDetail();
        // Example: with a premium detail, getInActivePackage false and flag false, the result is
        // true. Setting the flag to true, or having a null detail, gives false.
        return Boolean.valueOf(contentDetailDto != null && contentDetailDto.isPremium() && !contentDetailDto.getInActivePackage() && !z8);
    }
}
