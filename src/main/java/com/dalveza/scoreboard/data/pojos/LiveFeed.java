package com.dalveza.scoreboard.data.pojos;

/**
 * A game's live feed.
 */
public class LiveFeed {
    private LiveData liveData;

    public LiveData getLiveData() {
        return liveData;
    }
}
