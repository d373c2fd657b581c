/*
 * Launches VersionInfoActivity when forced or when the stored "VersionInfo" number differs from
 * LWP_Android.VersionInfo, and reports whether it did.
 */
package com.teltavo.ww2planeslivewallpaper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class Utils {
	
	public  static boolean OpenVersionInfo(Context ctx, Boolean OpenInfo, Boolean Always)
	{
		boolean openVersionInfo = false;
		SharedPreferences prefs = ctx.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		// A missing key reads as 0, so a first run opens the screen unless the current number is
		// 0.
		if (Always || prefs.getInt("VersionInfo", 0) != LWP_Android.VersionInfo)
		{
			Intent infoActivity = new Intent(ctx, VersionInfoActivity.class);
			// The "open" extra makes the activity show a help toast when it closes.
			if (OpenInfo) infoActivity.putExtra("open", true);
			ctx.startActivity(infoActivity);
			openVersionInfo = true;
		}	
		
		return openVersionInfo;
	}
	
}
