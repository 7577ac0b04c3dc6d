package com.AldeVex.TapToSail;

public final class R {

    public static final class style {

        public static final int BaseUnityTheme = 0x7F030000;
        public static final int Theme_PlayCore_Transparent = 0x7F030001;
        public static final int UnityThemeSelector = 0x7F030002;
        public static final int UnityThemeSelector_Translucent = 0x7F030003;
        public static final int VrActivityTheme = 0x7F030004;
    }

    public static final class string {

        public static final int app_name = 0x7F020000;
        public static final int game_view_content_description = 0x7F020001;
    }

    public static final class mipmap {

        public static final int app_icon = 0x7F010000;
        public static final int app_icon_round = 0x7F010001;
        public static final int ic_launcher_background = 0x7F010002;
        public static final int ic_launcher_foreground = 0x7F010003;
    }
}
