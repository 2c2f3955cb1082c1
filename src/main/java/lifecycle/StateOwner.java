package lifecycle;

import androidx.lifecycle.u_2;
import g1.AudioQueue;

/**
 * Adds a getStore accessor for the owner's AudioQueue on top of u_2.
 */
public interface StateOwner extends u_2 {
	AudioQueue getStore();
}
