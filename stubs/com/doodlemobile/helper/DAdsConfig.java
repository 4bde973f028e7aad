// Stand-in for the Doodle ads helper's ad configuration: which network and which ad unit.
package com.doodlemobile.helper;

public class DAdsConfig {

    public final AdsType type;
    public final String id;

    public DAdsConfig(AdsType type, String id) {
        this.type = type;
        this.id = id;
    }
}
