/*
 * Makes the injector share one event bus, created eagerly, with every class that asks for it.
 */
package com.dalveza.mlb;

import com.google.common.eventbus.EventBus;
import com.google.inject.AbstractModule;

public class MLBScoreboardModule extends AbstractModule {
    @Override
    protected void configure() {
        bind(EventBus.class).asEagerSingleton();
    }
}
