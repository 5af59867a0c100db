package com.dalveza.scoreboard.buttons;

/*
 * Abstract class that represents a button used in the app
 */
public abstract class AppButton extends HandCursorButton {

}
