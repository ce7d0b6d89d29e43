/*
 * Inflates activity_main and only wires navigation, storing no state between calls. The start
 * button launches RingActivity and keeps this screen alive beneath it. Back replaces the default
 * close: it hands off to RecommendedAppsActivity and then finishes itself.
 */
package com.belvelin.nameringtone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The home screen: its button opens RingActivity, and back opens RecommendedAppsActivity.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Button btn = (Button) findViewById(R.id.startButton);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), RingActivity.class));
			}
		});
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(getApplicationContext(), RecommendedAppsActivity.class));
		finish();
	}
}
