package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130969152;
        public static final int cardCornerRadius = 2130969153;
        public static final int cardElevation = 2130969154;
        public static final int cardMaxElevation = 2130969155;
        public static final int cardPreventCornerOverlap = 2130969156;
        public static final int cardUseCompatPadding = 2130969157;
        public static final int cardViewStyle = 2130969158;
        public static final int contentPadding = 2130969224;
        public static final int contentPaddingBottom = 2130969225;
        public static final int contentPaddingLeft = 2130969226;
        public static final int contentPaddingRight = 2130969227;
        public static final int contentPaddingTop = 2130969228;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099697;
        public static final int cardview_light_background = 2131099698;
        public static final int cardview_shadow_end_color = 2131099699;
        public static final int cardview_shadow_start_color = 2131099700;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165275;
        public static final int cardview_default_elevation = 2131165276;
        public static final int cardview_default_radius = 2131165277;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131689494;
        public static final int CardView = 2131689678;
        public static final int CardView_Dark = 2131689679;
        public static final int CardView_Light = 2131689680;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = {16843071, 16843072, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228};

        private styleable() {
        }
    }
}
