/*
 * Speaks a typed name through text-to-speech and saves the spoken name as an .mp3 file under the
 * external storage "sounds" directory. onCreate initialises the third-party ad SDK and loads its
 * ad, loads a full-screen interstitial and a banner, creates the speech engine, and wires the play
 * and save buttons. Save opens a dialog for a file name. Its save button writes the speech to that
 * file and returns to MainActivity, while its cancel button returns without saving. The activity
 * is its own interstitial listener and shows that ad as soon as it loads. onDestroy releases the
 * banner and the interstitial.
 */
package com.belvelin.nameringtone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;
import java.util.HashMap;

public class RingActivity extends Activity implements InterstitialAdListener{
	

	/**
	 * Created at field initialisation with the activity as context. Its first load waits until the
	 * SDK is initialised in onCreate.
	 */
	StartAppAd startAppAd = new StartAppAd(this);
	
	TextToSpeech tts;	
	ImageView play, save;
	/**
	 * Holds the text last read from editname, refreshed on every play and save click.
	 */
	String name;
	EditText editname;
	AdRequest adRequest;


	private InterstitialAd interstitialAd_fb;
	public static final String interstitialIDFB = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";

	/**
	 * The listener is this activity, so onAdLoaded shows the ad as soon as loading ends.
	 */
	private void loadInterstitialAdFB() {
		interstitialAd_fb = new InterstitialAd(getApplicationContext(),
				interstitialIDFB);
		interstitialAd_fb.setAdListener(this);
		
		
		interstitialAd_fb.loadAd();
	}
	

	private AdView adViewFB;
	public static final String bannerIDFB = "YOUR_FB_BANNER_PLACEMENT_ID";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		startAppAd.loadAd();
		setContentView(R.layout.activity_ring);
		loadInterstitialAdFB();
		adViewFB = new AdView(this, bannerIDFB, AdSize.
	            BANNER_HEIGHT_50);

	    // Find the Ad Container
	    RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.addpage);

	    // Add the ad view to your activity layout
	    adContainer.addView(adViewFB);

	    // Request an ad
	    adViewFB.loadAd();
		
		// onInit ignores the status, so play and save use the engine without checking whether it
		// started.
		tts = new TextToSpeech(getApplicationContext(),
		new TextToSpeech.OnInitListener() {
		@Override
		public void onInit(int status) {

		}
		});
		play = (ImageView) findViewById(R.id.play);
		save = (ImageView) findViewById(R.id.save);
		editname = (EditText) findViewById(R.id.editText1);
		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				name = editname.getText().toString();
				tts.speak(name, -1, null);
				}
				});
				save.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				// The dialog's widgets are found through d, and the local save button shadows the
				// field of the same name.
				final Dialog d = new Dialog(RingActivity.this);
				d.setTitle("Save File");
				d.setContentView(R.layout.cdialog);
				Button cancel = (Button) d.findViewById(R.id.cancelbtn);
				Button save = (Button) d.findViewById(R.id.savebtn);
				final EditText editFileName = (EditText) d.findViewById(R.id.editText1);
				save.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				String fileName = editFileName.getText().toString();
				name = editname.getText().toString();
				final HashMap<String, String> myHashRender = new HashMap<String, String>();
				// The utterance id is the spoken text itself.
				myHashRender.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, name);
				String exStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
				final File appTmpPath = new File(exStoragePath+"/sounds/");
				// The result of mkdirs is ignored. When the directory already exists it returns
				// false and saving still goes on.
				appTmpPath.mkdirs();
				// The dialog text becomes the file name; for example "ring" gives <external
				// storage>/sounds/ring.mp3. An empty file name gives ".mp3".
				String tempFilename = fileName + ".mp3";
				final String tempDestFile = appTmpPath.getAbsolutePath()
				+ "/" + tempFilename;
				// Any result other than SUCCESS shows "failed!!!" and returns, leaving the dialog
				// open for another try.
				if (tts.synthesizeToFile(name, myHashRender, tempDestFile) != TextToSpeech.SUCCESS) {
				Toast.makeText(getApplicationContext(),"failed!!!", Toast.LENGTH_LONG).show();
				return;
				}

				Toast.makeText(getApplicationContext(),"success!!!", Toast.LENGTH_LONG).show();
				finish();
				startActivity(new Intent(getApplicationContext(),MainActivity.class));
				finish();
				}
				});
				cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
				// Cancel starts MainActivity and dismisses the dialog but leaves this activity
				// open, unlike the success path, which finishes it.
				Intent in = new Intent(getApplicationContext(),
				MainActivity.class);
				startActivity(in);
				d.dismiss();
				}
				});
				d.show();
				}
				});
				}


	@Override
	public void onBackPressed() {
		// Shows the ad loaded earlier, queues the next one, then goes to MainActivity and closes
		// this screen.
		startAppAd.showAd(); // show the ad
		startAppAd.loadAd();
		startActivity(new Intent(getApplicationContext(), MainActivity.class));
		finish();
		
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Both objects are assigned in onCreate, so they exist here after a normal creation.
		adViewFB.destroy();
		interstitialAd_fb.destroy();
		super.onDestroy();
	}




	@Override
	public void onAdClicked(Ad arg0) {
		
	}


	@Override
	public void onAdLoaded(Ad arg0) {
		// The other listener callbacks are empty, so load errors and dismissals have no effect and
		// nothing retries.
		interstitialAd_fb.show();
	}


	@Override
	public void onError(Ad arg0, AdError arg1) {
		
	}


	@Override
	public void onInterstitialDismissed(Ad arg0) {
		
	}


	@Override
	public void onInterstitialDisplayed(Ad arg0) {
		
	}


}
