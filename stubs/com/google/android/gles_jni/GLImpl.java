package com.google.android.gles_jni;

/**
 * Stand-in for the platform's native GL binding, whose static initializer needs native code that
 * Robolectric lacks. Nothing here creates one: the wallpaper host hands the renderer its own GL10.
 */
public class GLImpl {
}
