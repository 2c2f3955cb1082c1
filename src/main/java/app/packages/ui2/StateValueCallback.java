package app.packages.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Invokes the callback with a value read from the state holder: the string itself, the visit id
 * or the reservation id, depending on {@link #variant}.
 **/
public final class StateValueCallback implements Function0 {
	public final int variant;
	public final Function1 callback;
	public final androidx.compose.runtime.MutableState stateHolder;

	public StateValueCallback(Function1 callback, androidx.compose.runtime.MutableState stateHolder, int variant) {
		this.variant = variant;
		this.callback = callback;
		this.stateHolder = stateHolder;
	}

	@Override
	public final Object invoke() {
		// The holder must contain a String for variant 0, a UiState2 for 1 and a
		// app.ui2.UiState for any other value, or the cast throws. The ids are Integer, so the
		// callback can receive null.
		switch (this.variant) {
			case 0:
				String value = (String) this.stateHolder.getValue();
				this.callback.invoke(value);
				return Unit.INSTANCE;
			case 1:
				Integer visitId = ((UiState2) this.stateHolder.getValue()).getVisitId();
				this.callback.invoke(visitId);
				return Unit.INSTANCE;
			default:
				Integer reservationId = ((app.ui2.UiState) this.stateHolder.getValue()).getReservationId();
				this.callback.invoke(reservationId);
				return Unit.INSTANCE;
		}
	}
}
