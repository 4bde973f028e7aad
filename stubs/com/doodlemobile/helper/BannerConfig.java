// Stand-in for the Doodle ads helper's banner configuration; the game asks for no banners.
package com.doodlemobile.helper;

public class BannerConfig {
}
