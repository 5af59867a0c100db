/*
 * Close button whose click posts a CloseAppEvent on the injected event bus for whichever
 * subscribers handle it.
 */
package com.dalveza.scoreboard.buttons;

import com.dalveza.scoreboard.events.CloseAppEvent;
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
