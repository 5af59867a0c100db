package com.dalveza.mlb.events;

public class TeamChangeEvent {
}
