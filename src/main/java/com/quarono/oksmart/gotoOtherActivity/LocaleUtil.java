package com.quarono.oksmart.gotoOtherActivity;

import java.util.Locale;

public final class LocaleUtil {
    private LocaleUtil() {
    }

    /** The default locale's country is CN. */
    public static boolean isChineseRegion() {
        return "CN".equals(Locale.getDefault().getCountry());
    }

    /** The default locale's language is English. */
    public static boolean isEnglish() {
        return "en".equals(Locale.getDefault().getLanguage());
    }
}
