/*
 * Same close-button look, but a click posts a close-dialog event instead of a close-app event;
 * subscribers to that event decide which window closes.
 */
package com.dalveza.mlb.buttons;

import com.dalveza.mlb.events.CloseDialogEvent;
import com.google.common.eventbus.EventBus;
import com.google.inject.Inject;

public class CloseSettingsButton extends CloseButton {

	private EventBus eventBus;

	@Inject
	public CloseSettingsButton(EventBus eventBus) {
		this.eventBus = eventBus;
	}

	@Override
	public void handleMouseClick() {
		eventBus.post(new CloseDialogEvent());
	}
}
