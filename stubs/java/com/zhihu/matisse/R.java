package com.zhihu.matisse;

/**
 * Stands in for the R class of zhihu's Matisse (not served): the picker's theme, which this build
 * keeps in the app's own resources (values/styles.xml, Matisse.Zhihu).
 */
public final class R {
    private R() {
    }

    public static final class style {
        public static final int Matisse_Zhihu = com.fendator.R.style.Matisse_Zhihu;

        private style() {
        }
    }
}
