/*
 * Tests that Settings compares field values, and how PlaneScale maps to a size factor and an
 * animation flag.
 */
package com.teltavo.ww2planeslivewallpaper;

import static org.junit.Assert.*;

import org.junit.Test;

public class SettingsTest {

	@Test
	public void equalsComparesValues() {
		Settings a = new Settings();
		Settings b = new Settings();
		// new Integer makes a distinct object, so passing equality shows Bright is compared by
		// value, with 100 as the default.
		b.Bright = new Integer(100);
		assertTrue(a.equals(b));
		b.ShowGlider2 = true;
		assertFalse(a.equals(b));
		assertFalse(a.equals("settings"));
	}

	@Test
	public void planeScaleMapsToSizeAndAnimation() {
		Settings s = new Settings();
		float[] sizes = { 0.75f, 0.5f, 1f, 1f };
		// 2 gives 0.75, 3 gives 0.5, and 4 and 7 give 1; only 4 turns animation on.
		int[] scales = { 2, 3, 4, 7 };
		for (int i = 0; i < scales.length; i++) {
			s.PlaneScale = scales[i];
			assertEquals(sizes[i], s.PlaneScaleValue(), 0f);
			assertEquals(scales[i] == 4, s.PlaneScaleAnimation());
		}
	}
}
