// Stand-in for the Facebook Audience Network SDK: the banner is a plain View that logs its load.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private final String placementId;

	public AdView(Context context, String placementId, AdSize size) {
		super(context);
		this.placementId = placementId;
	}

	/**
	 * Only logs, fetching and drawing no banner, unlike the real loadAd.
	 */
	public void loadAd() {
		Log.i("FacebookAds", "AdView.loadAd " + placementId);
	}

	public void destroy() {
		Log.i("FacebookAds", "AdView.destroy " + placementId);
	}
}
