package com.teltavo.ww2planeslivewallpaper;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
