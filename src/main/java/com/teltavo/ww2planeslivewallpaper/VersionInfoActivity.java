/*
 * Shows the version screen with the package's version name, a button that opens this package's
 * store listing, and a close button. Closing through the button or Back runs CloseThis. CloseThis
 * stores LWP_Android.VersionInfo under "VersionInfo" in the "preferences" file, so
 * Utils.OpenVersionInfo stops opening the screen until that number changes. When started with the
 * "open" extra, it also shows a help toast.
 */
package com.teltavo.ww2planeslivewallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class VersionInfoActivity extends Activity
{
    /**
     * Read from the "open" extra in onCreate and checked in CloseThis.
     */
    private boolean mOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_version_info);
        // Any failure here is swallowed, leaving mOpen false or the version label unset.
        try 
        {
        	mOpen = getIntent().getBooleanExtra("open", false);
             ((TextView) findViewById(R.id.txtVersionName)).setText("Version "+getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } 
        catch (Exception e) 
        {
        }
               
        findViewById(R.id.cmdRating).setOnClickListener(new View.OnClickListener() 
        {
			@Override
			public void onClick(View v) 
			{
				try
				{
				// If no app handles the market: URI, startActivity throws and the tap is ignored.
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(uri);
				startActivity(goToMarket);
				}
				catch (Exception ex) { }
			}
		});
        
        Button cmdClose = (Button)findViewById(R.id.cmdClose);
        cmdClose.setOnClickListener(new View.OnClickListener() 
        {
			@Override
			public void onClick(View view) 
			{
				CloseThis();
				// CloseThis runs before finish, so the number is saved before the activity goes.
				finish();
			}
		});
        
    }

    @Override
    public void onBackPressed() 
    {
    	CloseThis();
    	super.onBackPressed();
    }
    
    public void CloseThis()
    {
    	SharedPreferences prefs = getSharedPreferences("preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("VersionInfo", LWP_Android.VersionInfo);
        // commit writes synchronously, so the number is stored before the screen closes.
        editor.commit();
    	
     	if (mOpen) 
     		{
     		CharSequence text = getString(R.string.openhelp);
     		Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
     		toast.show();
     		}
    }
    
}
