/*
 * A LifecycleOwner that also exposes an AudioQueue through getStore.
 */
package lifecycle;

import androidx.lifecycle.LifecycleOwner;
import g1.AudioQueue;

public interface StateOwner extends LifecycleOwner {
	AudioQueue getStore();
}
