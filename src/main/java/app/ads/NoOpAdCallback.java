/*
 * Video callbacks that ignore every event.
 */
package app.ads;

import mobileads.VideoControl;

public final class NoOpAdCallback extends VideoControl.Callbacks {
	@Override
	public final void onVideoEvent() {
		// NO-OP
	}
}
