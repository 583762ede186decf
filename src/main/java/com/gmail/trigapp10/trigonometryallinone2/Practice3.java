/*
 * Builds one random multiple-choice trigonometry question when the activity starts, and writes it
 * into views that all five question builders share. onCreate makes a weighted roll and calls
 * exactly one builder. Each builder works out the correct text or value as ans1. It shuffles a
 * pool of wrong candidates and takes the first three, then shuffles those four choices together.
 * It writes them into the buttons of radioGroup1 and tags the button that holds ans1 with the
 * content description "answer". The field r1 drives every random choice in the builders, while the
 * two shuffle helpers each make their own Random.
 */
package com.gmail.trigapp10.trigonometryallinone2;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gmail.trigapp10.trigonometryallinone2.package1.BaseActivity2;

import java.util.Locale;
import java.util.Random;

public class Practice3 extends BaseActivity2 {

	/**
	 * Shared generator for question choice, radii, arc lengths and angles; it is also passed into
	 * getRandomValue so those draws come from the same sequence.
	 */
	Random r1 = new Random();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any createQuestion method runs, because each one looks up
		// its views with findViewById and would get null without it.
		setContentView(R.layout.activity_practice3);
		setupActionBar();
		
		setWhichPractice(3);
		setupButtons();
		
		// prob runs from 1 to 100, and the ranges cover it with no gap: 1–31 goes to question 1
		// (31%), 32–46 to question 3 (15%), 47–62 to question 4 (16%), 63–95 to question 5 (33%),
		// and 96–100 to question 2 (5%).
		int prob = r1.nextInt(100) + 1;
		if (0 < prob && prob <= 31) {
			createQuestion1();
		} // end if statement
		else if (31 < prob && prob <= 46) {
			createQuestion3();
		} // end if statement
		else if (46 < prob && prob <= 62) {
			createQuestion4();
		} // end if statement
		else if (62 < prob && prob <= 95) {
			createQuestion5();
		} // end if statement
		else if (95 < prob && prob <= 100) {
			createQuestion2();
		} // end if statement
	} // end onCreateMethod

	/**
	 * Set up the {@link android.app.ActionBar}.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		// The action bar Up arrow is only turned on from API level 11; older devices skip it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.practice3, menu);
		return true;
	} // end onCreateOptionsMenu

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// This ID represents the Home or Up button. In the case of this
			// activity, the Up button is shown. Use NavUtils to allow users
			// to navigate up one level in the application structure.
			NavUtils.navigateUpFromSameTask(this);
			return true;

		default:
			// Every other menu item goes to the superclass, which decides the return value.
			return super.onOptionsItemSelected(item);
		}
	} // end onOptionsItemSelected

	/**
	 * Asks for θ = s / r for an arc drawn in one of four quarter-circle figures. Only the chosen
	 * figure's image and its s and r labels are made visible. s is drawn so the arc ends inside
	 * that quarter, and the distractors are float values built from the same s and r.
	 */
	private void createQuestion1() {
		ImageView mainImageView1 = (ImageView) findViewById(R.id.myImageView1);
		TextView s1Text = (TextView) findViewById(R.id.s1);
		TextView r1Text = (TextView) findViewById(R.id.r1);
		ImageView mainImageView2 = (ImageView) findViewById(R.id.myImageView2);
		TextView s2Text = (TextView) findViewById(R.id.s2);
		TextView r2Text = (TextView) findViewById(R.id.r2);
		ImageView mainImageView3 = (ImageView) findViewById(R.id.myImageView3);
		TextView s3Text = (TextView) findViewById(R.id.s3);
		TextView r3Text = (TextView) findViewById(R.id.r3);
		ImageView mainImageView4 = (ImageView) findViewById(R.id.myImageView4);
		TextView s4Text = (TextView) findViewById(R.id.s4);
		TextView r4Text = (TextView) findViewById(R.id.r4);
		
		String question;
		int r = 1;
		float s = 1;
		float ans1;
		// whichGraph is 1 to 4. It chooses the figure to show and later the degree range for one
		// distractor.
		int whichGraph = r1.nextInt(4) + 1;
		Log.d("myApp", "which graph: " + Integer.toString(whichGraph));
				
		if (whichGraph == 1) {
			s1Text.setVisibility(View.VISIBLE);
			r1Text.setVisibility(View.VISIBLE);
			mainImageView1.setVisibility(View.VISIBLE);
			// r is an integer from 2 to 9 in every branch.
			r = r1.nextInt(8) + 2;
			int sLower = 1; 
			// The arc stays within a quarter of the circumference, so for r = 4, sUpper =
			// floor(6.283) = 6 and s lies between 1.0 and 6.0. For any r from 2 to 9 this keeps
			// sLower < sUpper, as getRandomValue requires.
			int sUpper = (int) Math.floor(2 * Math.PI * r / 4);
			Log.d("myApp", "sLower: " + sLower + " sUpper: " + sUpper);
			s = Float.parseFloat(getRandomValue(r1, sLower, sUpper, 1));
			s1Text.setText(Float.toString(s));
			r1Text.setText(Integer.toString(r));
		} else if (whichGraph == 2) {
			s2Text.setVisibility(View.VISIBLE);
			r2Text.setVisibility(View.VISIBLE);
			mainImageView2.setVisibility(View.VISIBLE);
			r = r1.nextInt(8) + 2;
			// This branch's s lies between a quarter and a half of the circumference; for r = 2
			// the bounds are ceil(3.14) = 4 and floor(6.28) = 6.
			int sLower = (int) Math.ceil(2 * Math.PI * r / 4); 
			int sUpper = (int) Math.floor(2 * Math.PI  * r / 2);
			Log.d("myApp", "sLower: " + sLower + " sUpper: " + sUpper);
			s = Float.parseFloat(getRandomValue(r1, sLower, sUpper, 1));
			s2Text.setText(Float.toString(s));
			r2Text.setText(Integer.toString(r));
 // end if statement
		} else if (whichGraph == 3) {
			s3Text.setVisibility(View.VISIBLE);
			r3Text.setVisibility(View.VISIBLE);
			mainImageView3.setVisibility(View.VISIBLE);
			r = r1.nextInt(8) + 2;
			// This branch's s lies between half and three quarters of the circumference; for r = 2
			// the bounds are 7 and 9.
			int sLower = (int) Math.ceil(2 * Math.PI * r / 2); 
			int sUpper = (int) Math.floor(2 * Math.PI * r * 3 / 4);
			Log.d("myApp", "sLower: " + sLower + " sUpper: " + sUpper);
			s = Float.parseFloat(getRandomValue(r1, sLower, sUpper, 1));
			s3Text.setText(Float.toString(s));
			r3Text.setText(Integer.toString(r));
 // end if statement
		} else if (whichGraph == 4) {
			s4Text.setVisibility(View.VISIBLE);
			r4Text.setVisibility(View.VISIBLE);
			mainImageView4.setVisibility(View.VISIBLE);
			r = r1.nextInt(8) + 2;
			// This branch's s lies between three quarters and the full circumference; for r = 2
			// the bounds are 10 and 12.
			int sLower = (int) Math.ceil(2 * Math.PI * r * 3 / 4);
			int sUpper = (int) Math.floor(2 * Math.PI * r);
			Log.d("myApp", "sLower: " + sLower + " sUpper: " + sUpper);
			s = Float.parseFloat(getRandomValue(r1, sLower, sUpper, 1));
			s4Text.setText(Float.toString(s));
			r4Text.setText(Integer.toString(r));
		}
		
		
		question = "Calculate \u03B8 in radians";
		// Both operands are floats after r is widened, so the division is not truncated: s = 3.5
		// and r = 4 give 0.875.
		ans1 = s/r;
		float ans2;
		float ans3;
		float ans4;
		// The reciprocal r / s is the first distractor; for s = 3.5 and r = 4 it is about
		// 1.142857.
		float ansTemp1 = r/s;
		float ansTemp2 = (float) 5.7;
		if (whichGraph == 1) {
			// nextInt(89) + 1 gives 1 to 89 here. The other branches give 90 to 179, 180 to 269
			// and 270 to 359, so this distractor is a degree value inside the chosen quarter.
			ansTemp2 = r1.nextInt(90 - 1) + 1;
		}
		else if (whichGraph == 2) {
			ansTemp2 = r1.nextInt(180 - 90) + 90;
		}
		else if (whichGraph == 3) {
			ansTemp2 = r1.nextInt(270 - 180) + 180;
		}
		else if (whichGraph == 4) {
			ansTemp2 = r1.nextInt(360 - 270) + 270;
		}
		float ansTemp3;
		// This distractor is the absolute difference |s − r|. The fixed 1.82 is used only when s
		// equals r.
		if (s > r) {
			ansTemp3 = s - r;
		} else if (r > s) {
			ansTemp3 = r - s;
		} else {
			ansTemp3 = (float) 1.82;
		}
		// This is a random value between 1.0 and 6.0 with one decimal place, parsed back from the
		// formatted text.
		float ansTemp4 = Float.parseFloat(getRandomValue(r1, 1, 6, 1));
		float ansTemp5 = (float) (2 * Math.PI * r);
		float ansTemp6 = (float) (Math.PI * r);
		float ansTemp7 = s * r;
		float ansTemp8 = s * 10;
		
		// The pool holds eight candidates. Only the first three after the shuffle become choices,
		// so which wrong answers appear changes from run to run.
		float[] tempAns = new float[8];
		tempAns[0] = ansTemp1;
		tempAns[1] = ansTemp2;
		tempAns[2] = ansTemp3;
		tempAns[3] = ansTemp4;
		tempAns[4] = ansTemp5;
		tempAns[5] = ansTemp6;
		tempAns[6] = ansTemp7;
		tempAns[7] = ansTemp8;
		// This loop only logs the index of any candidate at or above 360. It does not change the
		// pool.
		for (int x = 0; x < tempAns.length; x++) {
			if (tempAns[x] >= 360) {
				Log.d("myApp", "tempAns: " + x);
			} // end if
		} // end for loop
		tempAns = shuffleArrayFloat(tempAns);
		ans2 = tempAns[0];
		ans3 = tempAns[1];
		ans4 = tempAns[2];
		
		float[] answers = new float[4];
		answers[0] = ans1;
		answers[1] = ans2;
		answers[2] = ans3;
		answers[3] = ans4;
		
		// Shuffling the four final choices means the correct one is not always in the first
		// button.
		answers = shuffleArrayFloat(answers);
						
		TextView questionText = (TextView)findViewById(R.id.question);
		questionText.setText(question);
		RadioGroup rbtnGrp = (RadioGroup)findViewById(R.id.radioGroup1);
		// answers has four entries, so the radio group must have at most four children or the
		// indexing throws. The match is a float value comparison against ans1.
		for (int i = 0; i < rbtnGrp.getChildCount(); i++) {
			((RadioButton)rbtnGrp.getChildAt(i)).setText(Float.toString(answers[i]));
			if (answers[i] == ans1) {
				((RadioButton)rbtnGrp.getChildAt(i)).setContentDescription("answer");
			} // end if
		} // end for loop
	}
	
	/**
	 * Asks a fixed question whose correct answer is always the text "1". The wrong choices come
	 * from fixed symbolic strings and seven random decimals.
	 */
	private void createQuestion2() {
		ImageView mainImageView5 = (ImageView) findViewById(R.id.myImageView5);
		mainImageView5.setVisibility(View.VISIBLE);

		String question;
		String ans1;
		String ans2;
		String ans3;
		String ans4;
		question = "If s = r, what does \u03B8 equal in radians?";
		ans1 = "1";
		String ansTemp1 = "0";
		String ansTemp2 = "2r";
		String ansTemp3 = "2s";
		String ansTemp4 = "2\u03C0r";
		// Each of these draws has one decimal place, such as "3.7", and two of them can produce
		// the same text.
		String ansTemp5 = getRandomValue(r1, 1, 6, 1);
		String ansTemp6 = getRandomValue(r1, 1, 6, 1);
		String ansTemp7 = getRandomValue(r1, 1, 6, 1);
		String ansTemp8 = getRandomValue(r1, 1, 6, 1);
		String ansTemp9 = getRandomValue(r1, 1, 6, 1);
		String ansTemp10 = getRandomValue(r1, 1, 6, 1);
		String ansTemp11 = getRandomValue(r1, 1, 6, 1);
		String ansTemp12 = "r - s";
		String ansTemp13 = "s - r";
		String ansTemp14 = "r";
		String ansTemp15 = "s";
		
		String[] tempAns = new String[15];
		tempAns[0] = ansTemp1;
		tempAns[1] = ansTemp2;
		tempAns[2] = ansTemp3;
		tempAns[3] = ansTemp4;
		tempAns[4] = ansTemp5;
		tempAns[5] = ansTemp6;
		tempAns[6] = ansTemp7;
		tempAns[7] = ansTemp8;
		tempAns[8] = ansTemp9;
		tempAns[9] = ansTemp10;
		tempAns[10] = ansTemp11;
		tempAns[11] = ansTemp12;
		tempAns[12] = ansTemp13;
		tempAns[13] = ansTemp14;
		tempAns[14] = ansTemp15;
		tempAns = shuffleArrayString(tempAns);
		ans2 = tempAns[0];
		ans3 = tempAns[1];
		ans4 = tempAns[2];
		// Reshuffles until the four choices differ in text; two getRandomValue results can be equal.
		while (ans1.equals(ans2) || ans1.equals(ans3) || ans1.equals(ans4) || ans2.equals(ans3) || ans2.equals(ans4) || ans3.equals(ans4)) {
			tempAns = shuffleArrayString(tempAns);
			ans2 = tempAns[0];
			ans3 = tempAns[1];
			ans4 = tempAns[2];
		} // end while loop
			
		// At this point ans1 through ans4 are distinct texts, so the answer set has no duplicates.
		String[] answers = new String[4];
		answers[0] = ans1;
		answers[1] = ans2;
		answers[2] = ans3;
		answers[3] = ans4;
		
		answers = shuffleArrayString(answers);
						
		TextView questionText = (TextView)findViewById(R.id.question);
		questionText.setText(question);
		RadioGroup rbtnGrp = (RadioGroup)findViewById(R.id.radioGroup1);
		for (int i = 0; i < rbtnGrp.getChildCount(); i++) {
			((RadioButton)rbtnGrp.getChildAt(i)).setText(answers[i]);
			// == compares object identity here. It finds the very ans1 object that was placed into
			// answers before the shuffle.
			if (answers[i] == ans1) {
				((RadioButton)rbtnGrp.getChildAt(i)).setContentDescription("answer");
			} // end if
		} // end for loop
	}
	
	/**
	 * Asks for a conversion of a random whole number of degrees to radians, written as a multiple
	 * of π. Every choice is a string made from degrees with a different divisor.
	 */
	private void createQuestion3() {

		String question;
		String ans1;
		String ans2 = "";
		String ans3 = "";
		String ans4 = "";
		// degrees runs from 1 to 359.
		int degrees = r1.nextInt(360 - 1) + 1;
		question = "Convert " + degrees + "\u00B0 to radians.";
		// degrees * 2 is computed as an int and then divided by a float. For 90° this gives
		// "0.5π", which is 2·90/360 turns of π.
		ans1 = Float.toString(degrees * 2 / 360.0F) + "\u03C0";
		String ansTemp1 = Float.toString(degrees / 360.0F) + "\u03C0";
		String ansTemp2 = Float.toString(degrees / 45.0F) + "\u03C0";
		// The 180.0F divisor makes this value twice the correct coefficient; 90° gives "1.0π".
		String ansTemp3 = Float.toString(degrees * 2 / 180.0F) + "\u03C0";
		String ansTemp4 = "2\u03C0";
		String ansTemp5 = Float.toString(degrees * 2 / 30.0F) + "\u03C0";
		String ansTemp6 = String.valueOf(degrees) + "\u03C0";
		String ansTemp7 = Float.toString(degrees / 2.0F);
		String ansTemp8 = Float.toString(degrees / 360.0F);
		String ansTemp9 = Float.toString(degrees / 90.0F);
		String ansTemp10 = Float.toString(degrees / 270.0F) + "\u03C0";
		
		String[] tempAns = new String[10];
		tempAns[0] = ansTemp1;
		tempAns[1] = ansTemp2;
		tempAns[2] = ansTemp3;
		tempAns[3] = ansTemp4;
		tempAns[4] = ansTemp5;
		tempAns[5] = ansTemp6;
		tempAns[6] = ansTemp7;
		tempAns[7] = ansTemp8;
		tempAns[8] = ansTemp9;
		tempAns[9] = ansTemp10;
		for (int x = 0; x < tempAns.length; x++) {
			Log.d("myApp", "tempAns: " + tempAns[x] + " at pos: " + x);
		} // end for loop
		// ans2 to ans4 are the first three of the ten shuffled candidates, and they are not
		// checked against ans1 or against each other here.
		tempAns = shuffleArrayString(tempAns);
		ans2 = tempAns[0];
		ans3 = tempAns[1];
		ans4 = tempAns[2];
		
		String[] answers = new String[4];
		answers[0] = ans1;
		answers[1] = ans2;
		answers[2] = ans3;
		answers[3] = ans4;
		
		answers = shuffleArrayString(answers);
						
		TextView questionText = (TextView)findViewById(R.id.question);
		questionText.setText(question);
		RadioGroup rbtnGrp = (RadioGroup)findViewById(R.id.radioGroup1);
		for (int i = 0; i < rbtnGrp.getChildCount(); i++) {
			((RadioButton)rbtnGrp.getChildAt(i)).setText(answers[i]);
			if (answers[i] == ans1) {
				((RadioButton)rbtnGrp.getChildAt(i)).setContentDescription("answer");
			} // end if
		} // end for loop
	}
	
	/**
	 * Asks for a conversion of radians to degrees. Half the time the radians are a random decimal;
	 * otherwise they are a fraction of π taken from the table. Both branches reshuffle until the
	 * four texts are distinct.
	 */
	private void createQuestion4() {

		String question;
		String ans1;
		String ans2;
		String ans3;
		String ans4;
		// radRandom lies between 1.000 and 6.000 with three decimal places.
		float radRandom = Float.parseFloat(getRandomValue(r1, 1, 6, 3));
		// each entry is {numerator, denominator} of a multiple of pi
		int[][] otherRads = new int[18][2];
		otherRads[0][0] = 1;
		otherRads[0][1] = 5;
		otherRads[1][0] = 1;
		otherRads[1][1] = 7;
		otherRads[2][0] = 1;
		otherRads[2][1] = 9;
		otherRads[3][0] = 2;
		otherRads[3][1] = 5;
		otherRads[4][0] = 3;
		otherRads[4][1] = 5;
		otherRads[5][0] = 2;
		otherRads[5][1] = 3;
		otherRads[6][0] = 3;
		otherRads[6][1] = 4;
		otherRads[7][0] = 4;
		otherRads[7][1] = 5;
		otherRads[8][0] = 5;
		otherRads[8][1] = 6;
		otherRads[9][0] = 6;
		otherRads[9][1] = 5;
		otherRads[10][0] = 8;
		otherRads[10][1] = 7;
		otherRads[11][0] = 10;
		otherRads[11][1] = 9;
		otherRads[12][0] = 7;
		otherRads[12][1] = 5;
		otherRads[13][0] = 8;
		otherRads[13][1] = 5;
		otherRads[14][0] = 5;
		otherRads[14][1] = 3;
		otherRads[15][0] = 7;
		otherRads[15][1] = 4;
		otherRads[16][0] = 9;
		otherRads[16][1] = 5;
		otherRads[17][0] = 11;
		otherRads[17][1] = 6;
		int ran2;
		// whichRad is 1 or 2: 1 uses the plain decimal, 2 uses a table entry.
		int whichRad = r1.nextInt(2) + 1;
		if (whichRad == 1) {
			question = "Convert " + Float.toString(radRandom) + " radians to degrees.";
			// This is radRandom × 180 / π written as a float; for radRandom = 1.571 it is about
			// 90.01°.
			ans1 = String.valueOf(Float.toString((float) (360 * radRandom/(2* Math.PI)))) + "\u00B0";
			String ansTemp1 = String.valueOf(Float.toString((float) (360 * radRandom/(Math.PI)))) + "\u00B0";
			String ansTemp2 = String.valueOf(Float.toString((float) (360 * radRandom/(4* Math.PI)))) + "\u00B0";
			String ansTemp3 = String.valueOf(Float.toString((float) (180 * radRandom/(2* Math.PI)))) + "\u00B0";
			String ansTemp4 = String.valueOf(Float.toString((float) (radRandom/(2* Math.PI)))) + "\u00B0";
			String ansTemp5 = String.valueOf(Float.toString((float) (360 * radRandom/2))) + "\u00B0";
			String ansTemp6 = String.valueOf(Float.toString((float) (360 * radRandom))) + "\u00B0";
			String ansTemp7 = String.valueOf(Float.toString((float) (2 * radRandom * Math.PI))) + "\u00B0";
			String ansTemp8 = String.valueOf(Float.toString((float) (45))) + "\u00B0";
			String ansTemp9 = String.valueOf(Float.toString((float) (30))) + "\u00B0";
			String ansTemp10 = String.valueOf(Float.toString((float) (60))) + "\u00B0";
			String ansTemp11 = String.valueOf(Float.toString((float) (90))) + "\u00B0";
			String ansTemp12 = String.valueOf(Float.toString((float) (120))) + "\u00B0";
			String ansTemp13 = String.valueOf(Float.toString((float) (180))) + "\u00B0";
			String ansTemp14 = String.valueOf(Float.toString((float) (270))) + "\u00B0";
			String ansTemp15 = String.valueOf(Float.toString((float) (315))) + "\u00B0";
			String ansTemp16 = String.valueOf(Float.toString((float) (225))) + "\u00B0";
			
			String[] tempAns = new String[16];
			tempAns[0] = ansTemp1;
			tempAns[1] = ansTemp2;
			tempAns[2] = ansTemp3;
			tempAns[3] = ansTemp4;
			tempAns[4] = ansTemp5;
			tempAns[5] = ansTemp6;
			tempAns[6] = ansTemp7;
			tempAns[7] = ansTemp8;
			tempAns[8] = ansTemp9;
			tempAns[9] = ansTemp10;
			tempAns[10] = ansTemp11;
			tempAns[11] = ansTemp12;
			tempAns[12] = ansTemp13;
			tempAns[13] = ansTemp14;
			tempAns[14] = ansTemp15;
			tempAns[15] = ansTemp16;
			tempAns = shuffleArrayString(tempAns);
			ans2 = tempAns[0];
			ans3 = tempAns[1];
			ans4 = tempAns[2];
			
			 while (ans1.equals(ans2) || ans1.equals(ans3) || ans1.equals(ans4) || ans2.equals(ans3) || ans2.equals(ans4) || ans3.equals(ans4)) {
				tempAns = shuffleArrayString(tempAns);
				ans2 = tempAns[0];
				ans3 = tempAns[1];
				ans4 = tempAns[2];
			} // end while
		} // end if statement
		else {
			// ran2 picks any of the 18 table rows, from 0 to 17.
			ran2 = r1.nextInt((otherRads.length + 0) - 0) + 0;
			// When the numerator is 1 it is left out of the question, giving "π/5" rather than
			// "1π/5".
			if (otherRads[ran2][0] == 1) {
				question = "Convert \u03C0" + "/" + Integer.toString(otherRads[ran2][1]) + " radians to degrees.";
			} // end if
			else {
				question = "Convert " + Integer.toString(otherRads[ran2][0]) + "\u03C0" + "/" + Integer.toString(otherRads[ran2][1]) + " radians to degrees.";
			} // end else
			
			// 360n / 2d = 180n / d, e.g. {2, 3} gives 120.0°. For {2, 3} and {7, 4}, the same text
			// also appears among the fixed angle distractors, which the loop below rejects.
			ans1 = String.valueOf(Float.toString((float) (360 * otherRads[ran2][0])/(otherRads[ran2][1]*2))) + "\u00B0";
			String ansTemp1 = String.valueOf(Float.toString((float) (360 * otherRads[ran2][0])/(otherRads[ran2][1]))) + "\u00B0";
			String ansTemp2 = String.valueOf(Float.toString((float) (180 * otherRads[ran2][0])/(otherRads[ran2][1]*2))) + "\u00B0";
			// The cast applies only to the numerator, and the division is done in float. For {2,
			// 3} this candidate is 2 / 6, about 0.33°.
			String ansTemp3 = String.valueOf(Float.toString((float) (otherRads[ran2][0])/(otherRads[ran2][1]*2))) + "\u00B0";
			String ansTemp4 = String.valueOf(Float.toString((float) (360 * otherRads[ran2][1])/(otherRads[ran2][0]*2))) + "\u00B0";
			String ansTemp5 = String.valueOf(Float.toString((float) (360 * otherRads[ran2][0]*2)/(otherRads[ran2][1]))) + "\u00B0";
			String ansTemp6 = String.valueOf(Float.toString((float) (45))) + "\u00B0";
			String ansTemp7 = String.valueOf(Float.toString((float) (30))) + "\u00B0";
			String ansTemp8 = String.valueOf(Float.toString((float) (60))) + "\u00B0";
			String ansTemp9 = String.valueOf(Float.toString((float) (90))) + "\u00B0";
			String ansTemp10 = String.valueOf(Float.toString((float) (120))) + "\u00B0";
			String ansTemp11 = String.valueOf(Float.toString((float) (180))) + "\u00B0";
			String ansTemp12 = String.valueOf(Float.toString((float) (270))) + "\u00B0";
			String ansTemp13 = String.valueOf(Float.toString((float) (315))) + "\u00B0";
			String ansTemp14 = String.valueOf(Float.toString((float) (225))) + "\u00B0";
			
			String[] tempAns = new String[14];
			tempAns[0] = ansTemp1;
			tempAns[1] = ansTemp2;
			tempAns[2] = ansTemp3;
			tempAns[3] = ansTemp4;
			tempAns[4] = ansTemp5;
			tempAns[5] = ansTemp6;
			tempAns[6] = ansTemp7;
			tempAns[7] = ansTemp8;
			tempAns[8] = ansTemp9;
			tempAns[9] = ansTemp10;
			tempAns[10] = ansTemp11;
			tempAns[11] = ansTemp12;
			tempAns[12] = ansTemp13;
			tempAns[13] = ansTemp14;
			

			tempAns = shuffleArrayString(tempAns);
			ans2 = tempAns[0];
			ans3 = tempAns[1];
			ans4 = tempAns[2];
			
			 // Same text check as in question 2.
			 while (ans1.equals(ans2) || ans1.equals(ans3) || ans1.equals(ans4) || ans2.equals(ans3) || ans2.equals(ans4) || ans3.equals(ans4)) {
				tempAns = shuffleArrayString(tempAns);
				ans2 = tempAns[0];
				ans3 = tempAns[1];
				ans4 = tempAns[2];
			} // end while
		} // end else
		String[] answers = new String[4];
		answers[0] = ans1;
		answers[1] = ans2;
		answers[2] = ans3;
		answers[3] = ans4;
		
		answers = shuffleArrayString(answers);
						
		TextView questionText = (TextView)findViewById(R.id.question);
		questionText.setText(question);
		RadioGroup rbtnGrp = (RadioGroup)findViewById(R.id.radioGroup1);
		for (int i = 0; i < rbtnGrp.getChildCount(); i++) {
			((RadioButton)rbtnGrp.getChildAt(i)).setText(answers[i]);
			if (answers[i] == ans1) {
				((RadioButton)rbtnGrp.getChildAt(i)).setContentDescription("answer");
			} // end if
		} // end for loop
	}
	
	/**
	 * Asks for the radian value of one of four labelled points on a shown figure. Each letter has
	 * its own correct string, and the same twelve candidates cover the other common angles.
	 */
	private void createQuestion5() {

		String question;
		String ans1;
		String ans2;
		String ans3;
		String ans4;
		ImageView mainImageView6 = (ImageView) findViewById(R.id.myImageView6);
		mainImageView6.setVisibility(View.VISIBLE);
		String letter;
		// nextInt(4) + 1 gives point 1 to 4, so the letter is A, B, C or D.
		int point = r1.nextInt(5 - 1) + 1;
		if (point == 1) {
			letter = "A";
		} // end if statement
		else if (point == 2) {
			letter = "B";
		} // end else if statement
		else if (point == 3) {
			letter = "C";
		} // end else if statement
		else if (point == 4) {
			letter = "D";
		} // end else if statement
		else {
			letter = "A";
		} // end else
		
		question = "What is the radian measurement of point " + letter + "?  " + "Assume the answer is within the bounds 0 < \u03B8 <= 2\u03C0";
		ans1 = "";
		ans2 = "";
		ans3 = "";
		ans4 = "";
		// These == checks work because letter always holds one of the string literals above, and
		// Java interns identical literals into the same object.
		if (letter == "A") {
			ans1 = "2" + "\u03C0";
			String ansTemp1 = "\u03C0/2";
			String ansTemp2 = "\u03C0";
			String ansTemp3 = "3" + "\u03C0/2";
			String ansTemp4 = "\u03C0/3";
			String ansTemp5 = "\u03C0/6";
			String ansTemp6 = "\u03C0/4";
			String ansTemp7 = "5" + "\u03C0/6";
			String ansTemp8 = "3" + "\u03C0/4";
			String ansTemp9 = "5" + "\u03C0/4";
			String ansTemp10 = "7" + "\u03C0/6";
			String ansTemp11 = "11" + "\u03C0/6";
			String ansTemp12 = "5" + "\u03C0/3";
			
			String[] tempAns = new String[12];
			tempAns[0] = ansTemp1;
			tempAns[1] = ansTemp2;
			tempAns[2] = ansTemp3;
			tempAns[3] = ansTemp4;
			tempAns[4] = ansTemp5;
			tempAns[5] = ansTemp6;
			tempAns[6] = ansTemp7;
			tempAns[7] = ansTemp8;
			tempAns[8] = ansTemp9;
			tempAns[9] = ansTemp10;
			tempAns[10] = ansTemp11;
			tempAns[11] = ansTemp12;
			
			for (int x = 0; x < tempAns.length; x++) {
				Log.d("myApp", "tempAns: " + tempAns[x] + " at pos: " + x);
			} // end for loop
			// Each branch's twelve candidates leave out its own correct string and repeat no text,
			// so ans1 through ans4 always differ.
			tempAns = shuffleArrayString(tempAns);
			ans2 = tempAns[0];
			ans3 = tempAns[1];
			ans4 = tempAns[2];
			
		} // end if ans1
		else if (letter == "B") {
			ans1 = "\u03C0/2";
			String ansTemp1 = "2" + "\u03C0";
			String ansTemp2 = "\u03C0";
			String ansTemp3 = "3" + "\u03C0/2";
			String ansTemp4 = "\u03C0/3";
			String ansTemp5 = "\u03C0/6";
			String ansTemp6 = "\u03C0/4";
			String ansTemp7 = "5" + "\u03C0/6";
			String ansTemp8 = "3" + "\u03C0/4";
			String ansTemp9 = "5" + "\u03C0/4";
			String ansTemp10 = "7" + "\u03C0/6";
			String ansTemp11 = "11" + "\u03C0/6";
			String ansTemp12 = "5" + "\u03C0/3";
			
			String[] tempAns = new String[12];
			tempAns[0] = ansTemp1;
			tempAns[1] = ansTemp2;
			tempAns[2] = ansTemp3;
			tempAns[3] = ansTemp4;
			tempAns[4] = ansTemp5;
			tempAns[5] = ansTemp6;
			tempAns[6] = ansTemp7;
			tempAns[7] = ansTemp8;
			tempAns[8] = ansTemp9;
			tempAns[9] = ansTemp10;
			tempAns[10] = ansTemp11;
			tempAns[11] = ansTemp12;
			
			for (int x = 0; x < tempAns.length; x++) {
				Log.d("myApp", "tempAns: " + tempAns[x] + " at pos: " + x);
			} // end for loop
			tempAns = shuffleArrayString(tempAns);
			ans2 = tempAns[0];
			ans3 = tempAns[1];
			ans4 = tempAns[2];
			
		} // end if ans1
		else if (letter == "C") {
			ans1 = "\u03C0";
			String ansTemp1 = "2" + "\u03C0";
			String ansTemp2 = "\u03C0/2";
			String ansTemp3 = "3" + "\u03C0/2";
			String ansTemp4 = "\u03C0/3";
			String ansTemp5 = "\u03C0/6";
			String ansTemp6 = "\u03C0/4";
			String ansTemp7 = "5" + "\u03C0/6";
			String ansTemp8 = "3" + "\u03C0/4";
			String ansTemp9 = "5" + "\u03C0/4";
			String ansTemp10 = "7" + "\u03C0/6";
			String ansTemp11 = "11" + "\u03C0/6";
			String ansTemp12 = "5" + "\u03C0/3";
			
			String[] tempAns = new String[12];
			tempAns[0] = ansTemp1;
			tempAns[1] = ansTemp2;
			tempAns[2] = ansTemp3;
			tempAns[3] = ansTemp4;
			tempAns[4] = ansTemp5;
			tempAns[5] = ansTemp6;
			tempAns[6] = ansTemp7;
			tempAns[7] = ansTemp8;
			tempAns[8] = ansTemp9;
			tempAns[9] = ansTemp10;
			tempAns[10] = ansTemp11;
			tempAns[11] = ansTemp12;
			
			for (int x = 0; x < tempAns.length; x++) {
				Log.d("myApp", "tempAns: " + tempAns[x] + " at pos: " + x);
			} // end for loop
			tempAns = shuffleArrayString(tempAns);
			ans2 = tempAns[0];
			ans3 = tempAns[1];
			ans4 = tempAns[2];
			
		} // end if ans1
		else if (letter == "D") {
			ans1 = "3" + "\u03C0/2";
			String ansTemp1 = "2" + "\u03C0";
			String ansTemp2 = "\u03C0/2";
			String ansTemp3 = "\u03C0";
			String ansTemp4 = "\u03C0/3";
			String ansTemp5 = "\u03C0/6";
			String ansTemp6 = "\u03C0/4";
			String ansTemp7 = "5" + "\u03C0/6";
			String ansTemp8 = "3" + "\u03C0/4";
			String ansTemp9 = "5" + "\u03C0/4";
			String ansTemp10 = "7" + "\u03C0/6";
			String ansTemp11 = "11" + "\u03C0/6";
			String ansTemp12 = "5" + "\u03C0/3";
			
			String[] tempAns = new String[12];
			tempAns[0] = ansTemp1;
			tempAns[1] = ansTemp2;
			tempAns[2] = ansTemp3;
			tempAns[3] = ansTemp4;
			tempAns[4] = ansTemp5;
			tempAns[5] = ansTemp6;
			tempAns[6] = ansTemp7;
			tempAns[7] = ansTemp8;
			tempAns[8] = ansTemp9;
			tempAns[9] = ansTemp10;
			tempAns[10] = ansTemp11;
			tempAns[11] = ansTemp12;
			
			for (int x = 0; x < tempAns.length; x++) {
				Log.d("myApp", "tempAns: " + tempAns[x] + " at pos: " + x);
			} // end for loop
			tempAns = shuffleArrayString(tempAns);
			ans2 = tempAns[0];
			ans3 = tempAns[1];
			ans4 = tempAns[2];
			
		} // end if ans1
		
		String[] answers = new String[4];
		answers[0] = ans1;
		answers[1] = ans2;
		answers[2] = ans3;
		answers[3] = ans4;
		
		answers = shuffleArrayString(answers);
						
		TextView questionText = (TextView)findViewById(R.id.question);
		questionText.setText(question);
		RadioGroup rbtnGrp = (RadioGroup)findViewById(R.id.radioGroup1);
		for (int i = 0; i < rbtnGrp.getChildCount(); i++) {
			((RadioButton)rbtnGrp.getChildAt(i)).setText(answers[i]);
			if (answers[i] == ans1) {
				((RadioButton)rbtnGrp.getChildAt(i)).setContentDescription("answer");
			} // end if
		} // end for loop
	}
	
	/**
	 * Randomize arrays
	 * @param ar - array of floats
	 * @return array of floats
	 */
	private float[] shuffleArrayFloat(float[] ar)
	{
	  // Fisher–Yates shuffle done in place. The caller's array is reordered and the same reference
	  // is returned. An array of length 0 or 1 comes back unchanged.
	  Random rnd = new Random();
	  for (int i = ar.length - 1; i > 0; i--)
	  {
	    // index may equal i, so an element can stay where it is; this gives each ordering an equal
	    // chance.
	    int index = rnd.nextInt(i + 1);
	    // Simple swap
	    float temp = ar[index];
	    ar[index] = ar[i];
	    ar[i] = temp;
	  }
	  return ar;
	}
	
	/**
	 * Randomize string[]
	 * @param ar - array of strings
	 * @return array of strings
	 */
	private String[] shuffleArrayString(String[] ar)
	{
	  // This uses the same in-place Fisher–Yates steps as the float version, with a fresh Random
	  // made on every call.
	  Random rnd = new Random();
	  for (int i = ar.length - 1; i > 0; i--)
	  {
	    int index = rnd.nextInt(i + 1);
	    // Simple swap
	    String temp = ar[index];
	    ar[index] = ar[i];
	    ar[i] = temp;
	  }
	  return ar;
	}
	
	/**
	 * Returns a uniform double in [lowerBound, upperBound) as text with the given number of
	 * decimal places. Rounding can reach upperBound: with bounds 1 and 6 and one place, a draw of
	 * 5.97 prints as "6.0". A null random falls back to a new Random, and zero places prints with
	 * no decimal point.
	 */
	public static String getRandomValue(Random random, int lowerBound, int upperBound, int decimalPlaces) {

		// A negative lower bound, an empty or reversed range, or negative decimal places is
		// rejected. The question builders always pass ranges that meet these conditions.
		if ((lowerBound < 0) || (upperBound <= lowerBound) || (decimalPlaces < 0)) {
			throw new IllegalArgumentException("Put error message here");
		} // end if statement

		// The random variable lies on [0, (upperBound - lowerBound)]
		// We need to shift it to the desired interval.
		double dbl = (random == null ? new Random() : random).nextDouble() * (upperBound - lowerBound) + lowerBound;
		// Locale.US keeps '.' as the decimal separator so Float.parseFloat can read the result
		return String.format(Locale.US, "%." + decimalPlaces + "f", dbl);
	} // end getRandomValue
}
