/*
 * A close button whose click posts a close-app event on the injected bus, leaving the response to
 * whatever subscribes to that event.
 */
package com.dalveza.mlb.buttons;

import com.dalveza.mlb.events.CloseAppEvent;
import com.google.common.eventbus.EventBus;
import com.google.inject.Inject;

public class CloseAppButton extends CloseButton {

	private EventBus eventBus;

	@Inject
	public CloseAppButton(EventBus eventBus) {
		this.eventBus = eventBus;
	}

	@Override
	public void handleMouseClick() {
		eventBus.post(new CloseAppEvent());
	}

}
