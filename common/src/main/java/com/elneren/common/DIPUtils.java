/*
 * Converts dp to pixels; at density 2.0, 60 dp gives 60 × 2 + 0.5 = 120.5, truncated to 120.
 */
package com.elneren.common;

import android.content.Context;

public class DIPUtils {

    /**
     * Converts dp to pixels by the screen density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
