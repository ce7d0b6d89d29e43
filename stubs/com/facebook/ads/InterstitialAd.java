// Stand-in for the Facebook Audience Network SDK: loadAd reports "loaded" later on the main
// thread; show only logs, and destroy drops the listener.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
	private final String placementId;
	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		Log.i("FacebookAds", "InterstitialAd.loadAd " + placementId);
		// Never calls onError, unlike the real SDK, whose load can fail.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) listener.onAdLoaded(this);
		});
	}

	public void show() {
		Log.i("FacebookAds", "InterstitialAd.show " + placementId);
	}

	public void destroy() {
		Log.i("FacebookAds", "InterstitialAd.destroy " + placementId);
		listener = null;
	}
}
