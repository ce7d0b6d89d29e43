// Stand-in for Google Mobile Ads: the interstitial's callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
	/**
	 * Only onAdLoaded exists here; the real class has more callbacks.
	 */
	public void onAdLoaded() {
	}
}
