/*
 * Close button whose click posts a CloseDialogEvent on the injected event bus instead of acting on
 * any window itself.
 */
package com.dalveza.scoreboard.buttons;

import com.dalveza.scoreboard.events.CloseDialogEvent;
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
