// Stand-in for a zoom-out page transform: a page shrinks and fades as it leaves the centre.
package com.ToxicBakery.viewpager.transforms;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomOutTranformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float away = Math.min(Math.abs(position), 1);
        page.setScaleX(1 - away / 4);
        page.setScaleY(1 - away / 4);
        page.setAlpha(1 - away / 2);
    }
}
