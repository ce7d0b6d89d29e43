/*
 * Tests RingActivity opened from the home button, with the name field preset to Anna. It covers
 * speech, the save dialog's save and cancel buttons, the back key, and the ad SDK stubs, whose
 * calls are traced through their log lines.
 */
package com.belvelin.nameringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.facebook.ads.AdView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RingActivityTest {
	private RingActivity ring;

	@Before
	public void openFromHomeAndTypeAName() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.startButton).performClick();
		ring = Robolectric.buildActivity(RingActivity.class, shadowOf(home).getNextStartedActivity())
				.setup().get();
		((EditText) ring.findViewById(R.id.editText1)).setText("Anna");
	}

	/**
	 * Matches by prefix because the stubs append an id to some of their messages.
	 */
	private static boolean logged(String tag, String message) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.startsWith(message));
	}

	/**
	 * Pops the next queued intent, so each call sees a later start.
	 */
	private String nextStarted() {
		return shadowOf(ring).getNextStartedActivity().getComponent().getClassName();
	}

	private Dialog openSaveDialog() {
		ring.findViewById(R.id.save).performClick();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void playSpeaksTheTypedName() {
		ring.findViewById(R.id.play).performClick();
		// Reads the activity's tts field directly; the shadow records the last text handed to
		// speak.
		assertEquals("Anna", shadowOf(ring.tts).getLastSpokenText());
	}

	@Test
	public void saveWritesTheFieldsNameToTheNamedFileAndGoesHome() throws Exception {
		// Speaks Anna first and then changes the field to Bob. The saved file therefore proves
		// that save reads the field at save time rather than reusing the last spoken text.
		ring.findViewById(R.id.play).performClick();
		((EditText) ring.findViewById(R.id.editText1)).setText("Bob");
		Dialog dialog = openSaveDialog();
		((EditText) dialog.findViewById(R.id.editText1)).setText("ring");
		dialog.findViewById(R.id.savebtn).performClick();
		// The name typed in the dialog, ring, becomes sounds/ring.mp3 under external storage.
		File saved = new File(Environment.getExternalStorageDirectory(), "sounds/ring.mp3");
		assertEquals("Bob", new String(Files.readAllBytes(saved.toPath())).trim());
		assertEquals("success!!!", ShadowToast.getTextOfLatestToast());
		assertEquals(MainActivity.class.getName(), nextStarted());
		assertTrue(ring.isFinishing());
	}

	@Test
	public void cancelOpensHomeAndDismissesTheDialog() {
		Dialog dialog = openSaveDialog();
		dialog.findViewById(R.id.cancelbtn).performClick();
		assertEquals(MainActivity.class.getName(), nextStarted());
		assertFalse(dialog.isShowing());
		// Unlike save, cancel starts the home screen but leaves this activity open.
		assertFalse(ring.isFinishing());
	}

	@Test
	public void backShowsStartAppAdAndGoesHome() {
		ring.onBackPressed();
		// Each check searches the whole log, so the order of show and load is not tested.
		assertTrue(logged("StartApp", "StartAppAd.showAd"));
		assertTrue(logged("StartApp", "StartAppAd.loadAd"));
		assertEquals(MainActivity.class.getName(), nextStarted());
		assertTrue(ring.isFinishing());
	}

	@Test
	public void adsStartAndTheInterstitialShowsOnceLoaded() {
		// Idling delivers the loaded callback that the Facebook interstitial stub posted to the
		// main looper from loadAd.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("StartApp", "StartAppSDK.init"));
		assertTrue(logged("FacebookAds", "InterstitialAd.show"));
		assertTrue(((RelativeLayout) ring.findViewById(R.id.addpage)).getChildAt(0) instanceof AdView);
	}
}
