/*
 * Checks RecommendedAppsActivity as it is reached from the home screen's back key. It covers the
 * grid's cells, the store page each cell opens, the cancel and exit buttons, and that the Google
 * Mobile Ads interstitial is shown once its stub reports loaded.
 */
package com.belvelin.nameringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RecommendedAppsActivityTest {
	private RecommendedAppsActivity apps;
	private GridView grid;

	/**
	 * Builds the activity from the very intent MainActivity fired on back, so it starts just as it
	 * does in the app.
	 */
	@Before
	public void openFromHomesBack() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.onBackPressed();
		apps = Robolectric.buildActivity(RecommendedAppsActivity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		grid = (GridView) apps.findViewById(R.id.listView1);
	}

	@Test
	public void gridShowsElevenAppsWithNameAndIcon() {
		ListAdapter adapter = grid.getAdapter();
		assertEquals(11, adapter.getCount());
		for (int pos = 0; pos < 11; pos++) {
			View cell = adapter.getView(pos, null, grid);
			assertEquals(RecommendedAppsActivity.APPS[pos],
					((TextView) cell.findViewById(R.id.textView2)).getText().toString());
			ImageView icon = (ImageView) cell.findViewById(R.id.imageView_rec);
			// The icon must come from the resource id at the same index of APPICONS, so that array
			// has to stay in step with APPS.
			assertEquals(RecommendedAppsActivity.APPICONS[pos],
					shadowOf(icon.getDrawable()).getCreatedFromResId());
			assertNotNull(cell.findViewById(R.id.layout_siri).getAnimation());
		}
	}

	@Test
	public void eachCellOpensOneStorePage() {
		for (int pos = 0; pos < 11; pos++) {
			// A null view and an id of 0 are passed, so the click handler is expected to use only
			// the position.
			grid.performItemClick(null, pos, 0);
			Intent in = shadowOf(apps).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, in.getAction());
			assertTrue(in.getDataString().startsWith("market://details?id="));
			// A second poll that comes back empty proves each click starts exactly one activity.
			assertNull(shadowOf(apps).getNextStartedActivity());
		}
		// Position 1 is pinned to one package, which checks the index-to-link mapping and not just
		// the market prefix.
		grid.performItemClick(null, 1, 0);
		assertEquals("market://details?id=com.example.cartoonstickers",
				shadowOf(apps).getNextStartedActivity().getDataString());
	}

	@Test
	public void cancelGoesHomeAndExitFinishes() {
		apps.findViewById(R.id.cancelButton).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(apps).getNextStartedActivity().getComponent().getClassName());
		assertTrue(apps.isFinishing());
		// This second instance is built with no launch intent. Exit must finish it without
		// starting any screen, unlike cancel.
		RecommendedAppsActivity other = Robolectric.buildActivity(RecommendedAppsActivity.class).setup().get();
		other.findViewById(R.id.exitButton).performClick();
		assertTrue(other.isFinishing());
		assertNull(shadowOf(other).getNextStartedActivity());
	}

	@Test
	public void interstitialShowsOnceLoaded() {
		// Runs the main looper's queue, which delivers the loaded callback the ads stub posted
		// from loadAd.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowLog.getLogsForTag("AdMob").stream().anyMatch(item -> item.msg.startsWith("InterstitialAd.show")));
	}
}
