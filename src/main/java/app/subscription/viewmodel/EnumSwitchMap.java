/*
 * Lookup table sized to Store.values(), where only index 1 holds 1 and every other ordinal stays
 * 0.
 */
package app.subscription.viewmodel;

import app.audio.Store;

public abstract class EnumSwitchMap {
	public static final int[] $SwitchMap$app$audio$Store;

	static {
		int[] ordinals = new int[Store.values().length];
		try {
			ordinals[1] = 1;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$audio$Store = ordinals;
	}
}
