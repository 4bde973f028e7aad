// Stand-in for the Doodle ads helper's ad networks: only Admob is named by the game.
package com.doodlemobile.helper;

public enum AdsType {
    Admob
}
