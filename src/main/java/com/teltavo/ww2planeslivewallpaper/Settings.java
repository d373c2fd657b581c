/*
 * Holds the wallpaper's options as public boxed fields with defaults, two helpers that turn the
 * PlaneScale code into a size factor or an animation flag, and a field-by-field equality test.
 */
package com.teltavo.ww2planeslivewallpaper;

public class Settings
{
	public Integer 		SceneId = 9;
	public Boolean 		BackgroundMove = true;
	public Boolean 		ShowClouds = true;
	public Boolean 		ShowCloud2 = true;
	public Boolean 		ShowGlider2 = false;
	/**
	 * PlaneScale 2 gives 0.75 and 3 gives 0.5; 1, 4 and any other code fall to the default of full
	 * size, 1.0.
	 */
	public float		PlaneScaleValue()
	{
		switch (PlaneScale)
		{
			case 2:
				return 0.75f;
			case 3:
				return 0.5f;
			default:
				return 1.0f;
		}
	}

	/**
	 * Code 4 turns on animated scaling, while PlaneScaleValue still returns 1.0 for it.
	 */
	public boolean		PlaneScaleAnimation()
	{
		return (PlaneScale == 4);
	}
	public Integer 		MaxRandomSceneId = 9;
	public Boolean 		IsPremium = true;
	public Boolean 		NightMode = true;
	public Integer 		Bright = 100;
	public Boolean 		LightFollow = true;
	public Boolean 		AutoChange = false;
	public Integer 		AutoChangeSecond = 15;
	public Integer 		PlaneScale = 1;

	@Override
	public boolean equals(Object otherSetting)
	{
		boolean result=false;

		if(otherSetting instanceof Settings)
		{
			Settings settings = (Settings) otherSetting;
			// Boxed equals on each field, so a null field on this object throws
			// NullPointerException; MaxRandomSceneId is not compared.
			result = SceneId.equals(settings.SceneId) && BackgroundMove.equals(settings.BackgroundMove) && ShowClouds.equals(settings.ShowClouds) &&
						ShowCloud2.equals(settings.ShowCloud2) && 
						PlaneScale.equals(settings.PlaneScale) &&
						AutoChange.equals(settings.AutoChange)  &&
						AutoChangeSecond.equals(settings.AutoChangeSecond) &&
						IsPremium.equals(settings.IsPremium) && 
						LightFollow.equals(settings.LightFollow) && 
						NightMode.equals(settings.NightMode) && 
						Bright.equals(settings.Bright) &&
						ShowGlider2.equals(settings.ShowGlider2);
		}

		return result;
	}
}
