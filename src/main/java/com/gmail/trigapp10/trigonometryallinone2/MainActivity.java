package com.gmail.trigapp10.trigonometryallinone2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The app's start: its one button opens the practices menu.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	/**
	 * Its public void signature taking one View is the form Android requires for a click handler
	 * named in a layout.
	 */
	public void openPractice(View v)
	{
		//go to the practices menu
		Intent intent = new Intent(this, PracticeMain.class);
		startActivity(intent);
	}
}
