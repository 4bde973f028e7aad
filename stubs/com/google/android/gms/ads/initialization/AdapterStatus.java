// Stand-in for Google Mobile Ads' adapter status: one ad network adapter's initialization state.
package com.google.android.gms.ads.initialization;

public class AdapterStatus {

    public enum State { NOT_READY, READY }

    private final String description;
    private final int latency;
    private final State state;

    public AdapterStatus(String description, int latency, State state) {
        this.description = description;
        this.latency = latency;
        this.state = state;
    }

    public String getDescription() {
        return description;
    }

    public int getLatency() {
        return latency;
    }

    public State getInitializationState() {
        return state;
    }
}
