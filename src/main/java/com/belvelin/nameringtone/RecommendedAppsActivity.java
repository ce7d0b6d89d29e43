/*
 * Shows a grid of recommended apps and opens a store details page for the tapped cell. Each cell's
 * icon and name come from two parallel arrays indexed by grid position, and onItemClick maps that
 * same position to a fixed package URI. On creation an interstitial ad is requested, and its
 * listener shows the ad as soon as it loads. The cancel button requests another interstitial,
 * starts MainActivity and finishes. The exit button only finishes.
 */
package com.belvelin.nameringtone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The activity is its own grid click listener, so the clicked position goes straight into the
 * switch in onItemClick.
 */
public class RecommendedAppsActivity extends Activity implements AdapterView.OnItemClickListener{
	ScaleAnimation scale;
	Animation zoomin;
	/**
	 * Indexed in parallel with APPS: cell i shows APPICONS[i] and APPS[i]. getCount uses this
	 * array's length, so APPS needs at least as many entries as this array.
	 */
	static final int[] APPICONS = { R.drawable.lancher_icon_new,
			R.drawable.sticker1, R.drawable.lancher , R.drawable.lancher1 , R.drawable.lancher2 , R.drawable.bp_appicon_new, R.drawable.lancher_xray, 
			R.drawable.appiconnewcaller, R.drawable.sticker1 , R.drawable.lancher_icon, R.drawable.lanchericon_caller};
	static final String[] APPS = { "Mobile Number Tracker", "Love Stickers",
		"Love Smileys Stickers", "Transparent Wallpaper", "Funny Bubble Shooter", "Blood Pressure Prank", "X-Ray Scanner Prank", "Caller Locator Info", "Love Stickers", "Mood Scanner Prank","True Caller Locator" };
	AdRequest adRequest1;
	private static final String AD_UNIT_ID1 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	/**
	 * Kept in a field because both ad listeners call show on it, and the cancel handler replaces
	 * it with a new instance.
	 */
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_recommended_apps);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id_myname));
		
		// Loads into the instance assigned just above, because requestNewInterstitial works on
		// whatever the field holds.
		requestNewInterstitial();
		// The ad is shown as soon as it loads, with no user action, so it appears over this
		// screen.
		interstitial.setAdListener(new AdListener() {
			  @Override
			  public void onAdLoaded() {
			    super.onAdLoaded();
			    interstitial.show();
			  }
			  
			});
		
		GridView grid = (GridView) findViewById(R.id.listView1);
		CustomAdapter ca = new CustomAdapter();
		grid.setAdapter(ca);
		grid.setOnItemClickListener(RecommendedAppsActivity.this);

		// The one animation instance loaded here is attached to every grid cell in getView.
		zoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);

		Button btn = (Button) findViewById(R.id.cancelButton);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Replaces the field with a fresh interstitial. Its load runs asynchronously while
				// this activity starts MainActivity and finishes.
				interstitial = new InterstitialAd(RecommendedAppsActivity.this);
				interstitial.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id_myname));
				
				requestNewInterstitial();
				interstitial.setAdListener(new AdListener() {
					  @Override
					  public void onAdLoaded() {
					    super.onAdLoaded();
					    interstitial.show();
					  }
					  
					});
				startActivity(new Intent(getApplicationContext(),
						MainActivity.class));
				finish();
				
			}
		});
		// Unlike cancel, exit only closes this screen and starts no other activity.
		Button btnExit = (Button) findViewById(R.id.exitButton);
		btnExit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
	}
	/**
	 * Builds a plain request with no extra options and loads it into the current interstitial
	 * field, so the field must be assigned before this is called.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
		.build();

		interstitial.loadAd(adRequest);
	}

	/**
	 * Serves cells straight from the static arrays by position. getItem and getItemId carry no
	 * data because the click handler uses only the position.
	 */
	class CustomAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return APPICONS.length;

		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(int pos, View convertView, ViewGroup parent) {

			// A new view is inflated on every call and convertView is never reused.
			convertView = getLayoutInflater().inflate(R.layout.custom, null);
			LinearLayout cell = (LinearLayout) convertView
					.findViewById(R.id.layout_siri);
			TextView name = (TextView) convertView.findViewById(R.id.textView2);
			ImageView icon = (ImageView) convertView.findViewById(R.id.imageView_rec);
			name.setText(APPS[pos]);
			icon.setImageResource(APPICONS[pos]);
			// All cells share the single zoomin instance rather than getting their own copy.
			cell.setAnimation(zoomin);
			return convertView;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
		// Positions 0 to 10 match the array entries. Each case opens the store details page for
		// its package with ACTION_VIEW. For example, tapping the third cell (pos 2, "Love Smileys
		// Stickers") opens the page for the lovestickers package. Any other position does nothing.
		switch (pos) {
		case 0: {
			Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.truecallertracker"));
			startActivity(in);
            break;
		}
		case 1: {
			Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.cartoonstickers"));
			startActivity(in);
		}
		// This break sits outside the case 1 block but still ends that case, so control does not
		// fall into case 2.
		break;
		case 2: {
			Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.lovestickers"));
			startActivity(in);
            break;
		}
		case 3: {
			Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.mirrorwallpaper"));
			startActivity(in);
            break;
		}
		case 4: {
			Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.bubbleshooter"));
			startActivity(in);
            break;
		}
		case 5: {
			Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.bpscannerprank"));
			startActivity(in);
            break;
		}
		case 6: {
			Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.xrayscannerprank"));
			startActivity(in);
            break;
		}
		case 7: {
			Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.callerlocatorinfo"));
			startActivity(in);
            break;
		}
		// Position 8 repeats the name and icon of position 1 but opens a different package.
		case 8: {
			Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sample.cartoonstickers"));
			startActivity(in);
            break;
		}
		case 9: {
			Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.moodscanner"));
			startActivity(in);
            break;
		}
		case 10: {
			Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.demo.locationtracker"));
			startActivity(in);
            break;
		}
		}
	}
}
