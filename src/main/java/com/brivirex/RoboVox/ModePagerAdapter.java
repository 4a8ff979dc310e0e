/*
 * Serves the panel's prebuilt page views to its ViewPager. Pages are added and removed as plain
 * views, and each view object serves as its own page key.
 */
package com.brivirex.RoboVox;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

final class ModePagerAdapter extends PagerAdapter {
	
    final RoboVoxPanel owner;

    ModePagerAdapter(RoboVoxPanel roboVoxPanel) {
        owner = roboVoxPanel;
    }

    @Override
    public final Object instantiateItem(View container, int position)
    {
        // Pages are reused, never inflated here. Horizontal padding is 8 reference units, so 16
        // pixels at scaleX 2.
        View modePage = owner.modePages[position];
        int padding = (int)(8F * owner.scaleX);
        modePage.setPadding(padding, 0, padding, 0);
        ((ViewPager)container).addView(modePage, 0);
        return modePage;
    }
    
    @Override
    public void destroyItem(View container, int position, Object view) {
    ((ViewPager)container).removeView((View)view);
    }

	@Override
	public int getCount()
	{
		return owner.modePages.length;
	}

	@Override
	public boolean isViewFromObject(View container, Object obj)
	{
		// instantiateItem returns the page view itself as the key, so an identity test matches
		// view and key.
		return container == obj;
	}
}
