/*
 * Drives MainActivity through Robolectric and checks both of its exits, the button click and the
 * back key, by reading the queue of intents the activity's shadow records.
 */
package com.belvelin.nameringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void buttonOpensRingAndBackOpensRecommendedApps() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.startButton).performClick();
		assertEquals(RingActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		// getNextStartedActivity consumes the intent it returns, so this poll reads the back key's
		// intent rather than the button's intent again.
		home.onBackPressed();
		assertEquals(RecommendedAppsActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());
	}
}
