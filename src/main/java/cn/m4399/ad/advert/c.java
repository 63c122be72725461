/*
 * Subclasses receive the material, a size calculator from advert.d.a and a close mode, and must
 * return the ad's root view.
 */
package cn.m4399.ad.advert;

import android.view.View;

import cn.m4399.ad.advert.material.AdMaterial;
import cn.m4399.ad.api.AdCloseMode;

/**
 * Builds the view of one ad from its material; the listener takes clicks on the ad and on its close control.
 */
public abstract class c {

    public abstract View a(View.OnClickListener onClickListener, AdMaterial adMaterial, cn.m4399.ad.advert.d.a sizer, AdCloseMode adCloseMode);
}
