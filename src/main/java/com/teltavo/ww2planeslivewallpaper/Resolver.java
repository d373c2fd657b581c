package com.teltavo.ww2planeslivewallpaper;

/**
 * Supplies the current horizontal pixel offset of the wallpaper.
 */
public interface Resolver {
    /**
     * Comes from an int pixel offset and is 0 until the first offset change.
     */
    public float getxPixelOffset();
}
