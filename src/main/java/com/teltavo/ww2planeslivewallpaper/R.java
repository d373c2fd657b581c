package com.teltavo.ww2planeslivewallpaper;

public final class R {
    public static final class array {
        public static final int AutoChangeSecondEntries=0x7f080000;
        public static final int AutoChangeSecondValues=0x7f080001;
        public static final int PlaneScaleEntries=0x7f080002;
        public static final int PlaneScaleEntryValues=0x7f080003;
        public static final int imageValues=0x7f080004;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int dividerColor=0x7f050000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
        public static final int pictureheight=0x7f060002;
    }
    public static final class drawable {
        public static final int adv_caveartlive=0x7f020000;
        public static final int adv_pglive=0x7f020001;
        public static final int adv_planeslive=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int ic_thumbnail=0x7f020004;
        public static final int scene1=0x7f020005;
        public static final int scene2=0x7f020006;
        public static final int scene3=0x7f020007;
        public static final int scene4=0x7f020008;
        public static final int scene5=0x7f020009;
        public static final int scene6=0x7f02000a;
        public static final int scene7=0x7f02000b;
        public static final int scene8=0x7f02000c;
        public static final int scene9=0x7f02000d;
    }
    public static final class id {
        public static final int AutoChangeSecond=0x7f0a0008;
        public static final int PlaneScale=0x7f0a000c;
        public static final int chkAutoChange=0x7f0a0007;
        public static final int chkLightFollow=0x7f0a000b;
        public static final int chkNightMode=0x7f0a0009;
        public static final int chkShowCloud2=0x7f0a000f;
        public static final int chkShowClouds=0x7f0a000e;
        public static final int chkShowGlider2=0x7f0a000d;
        public static final int cmdBuy=0x7f0a0004;
        public static final int cmdCaveart=0x7f0a0013;
        public static final int cmdClose=0x7f0a0016;
        public static final int cmdOtherGames=0x7f0a0014;
        public static final int cmdParagliding=0x7f0a0012;
        public static final int cmdPlanes=0x7f0a0011;
        public static final int cmdRating=0x7f0a0010;
        public static final int imgScene=0x7f0a0017;
        public static final int login_status_message=0x7f0a0001;
        public static final int scene=0x7f0a0003;
        public static final int screen_main=0x7f0a0002;
        public static final int screen_wait=0x7f0a0000;
        public static final int seekBright=0x7f0a000a;
        public static final int txtBuy=0x7f0a0019;
        public static final int txtName=0x7f0a0018;
        public static final int txtNotOwned=0x7f0a0006;
        public static final int txtOwned=0x7f0a0005;
        public static final int txtVersionName=0x7f0a0015;
    }
    public static final class layout {
        public static final int activity_settings=0x7f030000;
        public static final int activity_version_info=0x7f030001;
        public static final int main=0x7f030002;
        public static final int sceneitem=0x7f030003;
    }
    public static final class string {
        public static final int action_settings=0x7f07002e;
        public static final int app_description=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int buybutton=0x7f070007;
        public static final int buybuttondefault=0x7f070008;
        public static final int clicktobuy=0x7f070006;
        public static final int dialog_close=0x7f07002f;
        public static final int dialog_rating=0x7f070030;
        public static final int openhelp=0x7f07002a;
        public static final int premiumnotowned=0x7f070005;
        public static final int premiumowned=0x7f070004;
        public static final int settings_about=0x7f070025;
        public static final int settings_autochange=0x7f07000a;
        public static final int settings_autochangegroup=0x7f070009;
        public static final int settings_autochangesecond=0x7f07000c;
        public static final int settings_autochangesummary=0x7f07000b;
        public static final int settings_brightness=0x7f070010;
        public static final int settings_button_otherAppsTitle=0x7f070024;
        public static final int settings_caveart=0x7f070022;
        public static final int settings_caveartsummary=0x7f070023;
        public static final int settings_cloud2=0x7f070016;
        public static final int settings_cloud2summary=0x7f070017;
        public static final int settings_clouds=0x7f070014;
        public static final int settings_cloudssummary=0x7f070015;
        public static final int settings_glider2=0x7f070018;
        public static final int settings_glider2summary=0x7f070019;
        public static final int settings_lightfollow=0x7f070011;
        public static final int settings_lightfollowsummary=0x7f070012;
        public static final int settings_listSceneTitle=0x7f070003;
        public static final int settings_nightgroup=0x7f07000d;
        public static final int settings_nightmode=0x7f07000e;
        public static final int settings_nightmodesummary=0x7f07000f;
        public static final int settings_paragliding=0x7f070020;
        public static final int settings_paraglidingsummary=0x7f070021;
        public static final int settings_planes=0x7f07001e;
        public static final int settings_planescale=0x7f07002c;
        public static final int settings_planescloudgroup=0x7f070013;
        public static final int settings_planessummary=0x7f07001f;
        public static final int settings_programmingby=0x7f070026;
        public static final int settings_programmingbysummary=0x7f070027;
        public static final int settings_ratinggrouptitle=0x7f07001a;
        public static final int settings_ratingsummary=0x7f07001c;
        public static final int settings_ratingtitle=0x7f07001b;
        public static final int settings_recommendedgrouptitle=0x7f07001d;
        public static final int settings_scenegroup=0x7f070002;
        public static final int title_activity_open=0x7f070029;
        public static final int title_activity_settings=0x7f07002b;
        public static final int title_activity_version_info=0x7f07002d;
        public static final int url_more=0x7f070028;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int BaseFrame=0x7f09000a;
        public static final int Divider=0x7f090009;
        public static final int NormalText=0x7f090003;
        public static final int PrefBlock=0x7f090007;
        public static final int PrefBlockNotClick=0x7f090008;
        public static final int PrefGroupTitle=0x7f090004;
        public static final int PrefSummary=0x7f090006;
        public static final int PrefTitle=0x7f090005;
        public static final int SelectableItem=0x7f090002;
    }
    public static final class xml {
        public static final int wallpaper=0x7f040000;
    }
}
