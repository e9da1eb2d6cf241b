package androidx.cardview;

public final class R {

    public final static class attr {

        public static final int cardBackgroundColor = 0x7f030065;
        public static final int cardCornerRadius = 0x7f030066;
        public static final int cardElevation = 0x7f030067;
        public static final int cardMaxElevation = 0x7f030069;
        public static final int cardPreventCornerOverlap = 0x7f03006a;
        public static final int cardUseCompatPadding = 0x7f03006b;
        public static final int cardViewStyle = 0x7f03006c;
        public static final int contentPadding = 0x7f0300ba;
        public static final int contentPaddingBottom = 0x7f0300bb;
        public static final int contentPaddingLeft = 0x7f0300bc;
        public static final int contentPaddingRight = 0x7f0300bd;
        public static final int contentPaddingTop = 0x7f0300be;

        private attr() {}
    }

    public final static class color {

        public static final int cardview_dark_background = 0x7f05002d;
        public static final int cardview_light_background = 0x7f05002e;
        public static final int cardview_shadow_end_color = 0x7f05002f;
        public static final int cardview_shadow_start_color = 0x7f050030;

        private color() {}
    }

    public final static class dimen {

        public static final int cardview_compat_inset_shadow = 0x7f06004d;
        public static final int cardview_default_elevation = 0x7f06004e;
        public static final int cardview_default_radius = 0x7f06004f;

        private dimen() {}
    }

    public final static class style {

        public static final int Base_CardView = 0x7f0f000e;
        public static final int CardView = 0x7f0f00d0;
        public static final int CardView_Dark = 0x7f0f00d1;
        public static final int CardView_Light = 0x7f0f00d2;

        private style() {}
    }

    public final static class styleable {

        public static final int CardView[] = {
            0x0101013f, 0x01010140, 0x7f030065, 0x7f030066,
            0x7f030067, 0x7f030069, 0x7f03006a, 0x7f03006b,
            0x7f0300ba, 0x7f0300bb, 0x7f0300bc, 0x7f0300bd,
            0x7f0300be
        };
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_android_minHeight = 1;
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

        private styleable() {}
    }

    private R() {}
}
