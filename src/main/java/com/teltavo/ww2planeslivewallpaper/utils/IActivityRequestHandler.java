/*
 * Lets callers obtain the current Settings from whatever implements it.
 */
package com.teltavo.ww2planeslivewallpaper.utils;

import com.teltavo.ww2planeslivewallpaper.Settings;

public interface IActivityRequestHandler {


	Settings getSettings();

}
