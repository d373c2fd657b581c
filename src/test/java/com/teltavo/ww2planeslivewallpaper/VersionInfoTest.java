/*
 * Tests VersionInfoActivity and Utils.OpenVersionInfo through Robolectric's recorded intents and
 * toasts. The int "VersionInfo" in the "preferences" file is the state they share: closing the
 * screen stores 3, and OpenVersionInfo starts nothing once 3 is stored unless it is forced. The
 * "open" extra decides whether closing shows the help toast.
 */
package com.teltavo.ww2planeslivewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VersionInfoTest {
	private Application app;

	@Before
	public void setUp() {
		X86.assumeGdxNatives();
		app = RuntimeEnvironment.getApplication();
	}

	private SharedPreferences prefs() {
		// The same preferences file that the activity and Utils use.
		return app.getSharedPreferences("preferences", Context.MODE_PRIVATE);
	}

	private VersionInfoActivity start(boolean open) {
		Intent intent = new Intent(app, VersionInfoActivity.class);
		if (open) intent.putExtra("open", true);
		// setup runs create, start and resume, so the views can be found and clicked.
		return Robolectric.buildActivity(VersionInfoActivity.class, intent).setup().get();
	}

	@Test
	public void showsVersionRatesAndClosesWithHelp() {
		VersionInfoActivity activity = start(true);
		assertEquals("Version 1.3", ((TextView) activity.findViewById(R.id.txtVersionName)).getText().toString());

		activity.findViewById(R.id.cmdRating).performClick();
		// getNextStartedActivity returns the intent the click started and takes it off the queue.
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.teltavo.ww2planeslivewallpaper", market.getDataString());

		activity.findViewById(R.id.cmdClose).performClick();
		assertEquals(3, prefs().getInt("VersionInfo", 0));
		assertTrue(activity.isFinishing());
		// The help toast appears because the activity was started with "open".
		assertEquals(app.getString(R.string.openhelp), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backStoresVersionAndNoToastWithoutOpen() {
		VersionInfoActivity activity = start(false);
		activity.onBackPressed();
		assertEquals(3, prefs().getInt("VersionInfo", 0));
		assertTrue(activity.isFinishing());
		// Started without "open", closing shows no toast at all.
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void openVersionInfoStartsOnlyWhenNewOrForced() {
		Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
		// With nothing stored the screen is started, and the second argument true adds the "open"
		// extra.
		assertTrue(Utils.OpenVersionInfo(caller, true, false));
		Intent started = shadowOf(caller).getNextStartedActivity();
		assertEquals(VersionInfoActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(started.getBooleanExtra("open", false));

		prefs().edit().putInt("VersionInfo", 3).commit();
		// With 3 stored and the third argument false, nothing is started.
		assertFalse(Utils.OpenVersionInfo(caller, false, false));
		assertNull(shadowOf(caller).getNextStartedActivity());

		// The third argument forces a start, and the second argument false leaves out the "open"
		// extra.
		assertTrue(Utils.OpenVersionInfo(caller, false, true));
		assertFalse(shadowOf(caller).getNextStartedActivity().hasExtra("open"));
	}
}
