/*
 * Shows one randomly chosen triangle practice question when the screen is created. onCreate makes
 * a weighted draw that picks one of six generators. Each generator reveals its own image and label
 * views, writes its prompt into the shared question TextView, and fills the children of
 * radioGroup1 with one correct value and three wrong ones. The correct button is marked by setting
 * its content description to "answer". Field r1 draws every question value, while rnd only drives
 * the three in-place Fisher–Yates helpers. Each answer loop indexes a four-entry array, so
 * radioGroup1 must hold at most four children, all RadioButtons.
 */
package com.gmail.trigapp10.trigonometryallinone2;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gmail.trigapp10.trigonometryallinone2.package1.BaseActivity2;

import java.util.Random;

public class Practice6 extends BaseActivity2 {

	/**
	 * Draws the question type and every generated value; shuffling uses rnd instead, so the two
	 * sequences stay separate.
	 */
	Random r1 = new Random(); // declare new Random variable
	Random rnd = new Random();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before any generator runs, because every generator looks up its
		// views with findViewById.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_practice6);
		setupActionBar();
		setWhichPractice(6);
		
		setupButtons(); // function that enables/disables the next and previous buttons on the bottom navigation bar
		
		// sets up the question
		int prob = r1.nextInt(100) + 1;
		// prob lies in [1,100], so the weights are 38% for question 1, 38% for question 6 and 6%
		// each for questions 2 to 5; for example, prob 80 falls in (76,82] and builds question 2.
		if(prob >= 0 && prob <= 38){
			createQuestion1();
		} else if(prob > 38 && prob <= 76){
			createQuestion6();
		} else if(prob > 76 && prob <= 82){
			createQuestion2();
		} else if(prob > 82 && prob <= 88){
			createQuestion3();
		} else if(prob > 88 && prob <= 94){
			createQuestion4();
		} else if(prob > 94 && prob <= 100){
			createQuestion5();
		}
		
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		// getActionBar is only called on Honeycomb or later, so older devices skip the Up arrow
		// instead of failing.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.practice0, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home id is the Up arrow enabled in setupActionBar, and it navigates to the parent
		// screen; any other item goes to the base class.
		switch (item.getItemId()) {
		case android.R.id.home:
			NavUtils.navigateUpFromSameTask(this);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	/**
	 * Angle-sum question: two angles are shown and the third is 180 minus their sum, with four
	 * numeric choices placed on the radio buttons.
	 */
	private void createQuestion1(){
		ImageView mainImageView1;
		mainImageView1 = (ImageView) findViewById(R.id.myImageView1);
		
		TextView aAngle = (TextView) findViewById(R.id.a);
		TextView bAngle = (TextView) findViewById(R.id.b);
		TextView cAngle = (TextView) findViewById(R.id.c);
		
		mainImageView1.setVisibility(View.VISIBLE);
		aAngle.setVisibility(View.VISIBLE);
		bAngle.setVisibility(View.VISIBLE);
		cAngle.setVisibility(View.VISIBLE);
		
		// picks which of a, b, or c we'll solve for
		int prob = r1.nextInt(3) + 1;
		
		// The unknown angle is set to -1, which no real angle here can be, so the label branch
		// further down can tell which one to show as a letter.
		int a = 0;
		int b = 0;
		int c = 0;
		
		int ans1 = 0;
		int[] tempAns = new int[7];
		
		String question = "";
		
		// CHOOSE A TO SOLVE FOR -------------------------------------------------------------------------------------
		if(prob == 1){
			question = "Solve for a";
			a = -1;
			b = r1.nextInt(11) + 35; // [35,45]
			c = r1.nextInt(21) + 40; // [40,60]
			
			// Example: b=40 and c=50 give ans1=90, with fixed distractors 110 and 190, always
			// ans1+20 and ans1+100, so neither equals the answer.
			ans1 = 180 - b - c;
			tempAns[0] = 200 - b - c;
			tempAns[1] = 280 - b - c;
			// Each random distractor is redrawn until it differs from the answer and from every
			// earlier entry, so all seven entries end up distinct. At most three values are
			// excluded from the 18-value range, so enough values remain for the loop to finish.
			tempAns[2] = r1.nextInt(18) + 63; // [63,80]
			while(tempAns[2] == ans1 || tempAns[2] == tempAns[1] || tempAns[2] == tempAns[0]){
				tempAns[2] = r1.nextInt(18) + 63;
			}
			tempAns[3] = r1.nextInt(18) + 63; // [63,80]
			while(tempAns[3] == ans1 || tempAns[3] == tempAns[2] || tempAns[3] == tempAns[1] || tempAns[3] == tempAns[0]){
				tempAns[3] = r1.nextInt(18) + 63;
			}
			tempAns[4] = r1.nextInt(18) + 63; // [63,80]
			while(tempAns[4] == ans1 || tempAns[4] == tempAns[3] || tempAns[4] == tempAns[2] || tempAns[4] == tempAns[1] || tempAns[4] == tempAns[0]){
				tempAns[4] = r1.nextInt(18) + 63;
			}
			tempAns[5] = r1.nextInt(18) + 63; // [63,80]
			while(tempAns[5] == ans1 || tempAns[5] == tempAns[4] || tempAns[5] == tempAns[3] || tempAns[5] == tempAns[2] || tempAns[5] == tempAns[1] || tempAns[5] == tempAns[0]){
				tempAns[5] = r1.nextInt(18) + 63;
			}
			tempAns[6] = r1.nextInt(18) + 63; // [63,80]
			while(tempAns[6] == ans1 || tempAns[6] == tempAns[5] || tempAns[6] == tempAns[4] || tempAns[6] == tempAns[3] || tempAns[6] == tempAns[2] || tempAns[6] == tempAns[1] || tempAns[6] == tempAns[0]){
				tempAns[6] = r1.nextInt(18) + 63;
			}
			
		// CHOOSE B TO SOLVE FOR -------------------------------------------------------------------------------------
		} else if(prob == 2){
			question = "Solve for b";
			// Here ans1 ranges from 40 to 77, so it can fall inside the [35,45] distractor range;
			// the redraw loops keep it out of the choices.
			a = r1.nextInt(18) + 63; // [63,80]
			b = -1;
			c = r1.nextInt(21) + 40; // [40,60]
			
			ans1 = 180 - a - c;
			tempAns[0] = 200 - a - c;
			tempAns[1] = 280 - a - c;
			// The range [35,45] has 11 values and at most six are excluded by the fourth pick, so
			// every loop still has values left to accept.
			tempAns[2] = r1.nextInt(11) + 35; // [35,45]
			while(tempAns[2] == ans1 || tempAns[2] == tempAns[1] || tempAns[2] == tempAns[0]){
				tempAns[2] = r1.nextInt(11) + 35;
			}
			tempAns[3] = r1.nextInt(11) + 35; // [35,45]
			while(tempAns[3] == ans1 || tempAns[3] == tempAns[2] || tempAns[3] == tempAns[1] || tempAns[3] == tempAns[0]){
				tempAns[3] = r1.nextInt(11) + 35;
			}
			tempAns[4] = r1.nextInt(11) + 35; // [35,45]
			while(tempAns[4] == ans1 || tempAns[4] == tempAns[3] || tempAns[4] == tempAns[2] || tempAns[4] == tempAns[1] || tempAns[4] == tempAns[0]){
				tempAns[4] = r1.nextInt(11) + 35;
			}
			tempAns[5] = r1.nextInt(11) + 35; // [35,45]
			while(tempAns[5] == ans1 || tempAns[5] == tempAns[4] || tempAns[5] == tempAns[3] || tempAns[5] == tempAns[2] || tempAns[5] == tempAns[1] || tempAns[5] == tempAns[0]){
				tempAns[5] = r1.nextInt(11) + 35;
			}
			tempAns[6] = r1.nextInt(11) + 35; // [35,45]
			while(tempAns[6] == ans1 || tempAns[6] == tempAns[5] || tempAns[6] == tempAns[4] || tempAns[6] == tempAns[3] || tempAns[6] == tempAns[2] || tempAns[6] == tempAns[1] || tempAns[6] == tempAns[0]){
				tempAns[6] = r1.nextInt(11) + 35;
			}

			
		// CHOOSE C TO SOLVE FOR -------------------------------------------------------------------------------------
		} else if(prob == 3){
			question = "Solve for c";
			a = r1.nextInt(18) + 63; // [63,80]
			b = r1.nextInt(11) + 35; // [35,45]
			c = -1;

			ans1 = 180 - a - b;
			tempAns[0] = 200 - a - b;
			tempAns[1] = 280 - a - b;
			// The [40,60] range has 21 values, which leaves ample room for five distinct picks
			// that avoid ans1 and the two fixed distractors.
			tempAns[2] = r1.nextInt(21) + 40; // [40,60]
			while(tempAns[2] == ans1 || tempAns[2] == tempAns[1] || tempAns[2] == tempAns[0]){
				tempAns[2] = r1.nextInt(21) + 40;
			}
			tempAns[3] = r1.nextInt(21) + 40; // [40,60]
			while(tempAns[3] == ans1 || tempAns[3] == tempAns[2] || tempAns[3] == tempAns[1] || tempAns[3] == tempAns[0]){
				tempAns[3] = r1.nextInt(21) + 40;
			}
			tempAns[4] = r1.nextInt(21) + 40; // [40,60]
			while(tempAns[4] == ans1 || tempAns[4] == tempAns[3] || tempAns[4] == tempAns[2] || tempAns[4] == tempAns[1] || tempAns[4] == tempAns[0]){
				tempAns[4] = r1.nextInt(21) + 40;
			}
			tempAns[5] = r1.nextInt(21) + 40; // [40,60]
			while(tempAns[5] == ans1 || tempAns[5] == tempAns[4] || tempAns[5] == tempAns[3] || tempAns[5] == tempAns[2] || tempAns[5] == tempAns[1] || tempAns[5] == tempAns[0]){
				tempAns[5] = r1.nextInt(21) + 40;
			}
			tempAns[6] = r1.nextInt(21) + 40; // [40,60]
			while(tempAns[6] == ans1 || tempAns[6] == tempAns[5] || tempAns[6] == tempAns[4] || tempAns[6] == tempAns[3] || tempAns[6] == tempAns[2] || tempAns[6] == tempAns[1] || tempAns[6] == tempAns[0]){
				tempAns[6] = r1.nextInt(21) + 40;
			}

			}
		
		// Shuffling the seven distinct wrong values and taking the first three gives a random,
		// duplicate-free set of distractors.
		tempAns = shuffleArrayInt(tempAns);
		int ans2 = tempAns[0];
		int ans3 = tempAns[1];
		int ans4 = tempAns[2];
		
		int[] answers = {ans1, ans2, ans3, ans4};
		// A second shuffle places the correct value at a random radio position.
		answers = shuffleArrayInt(answers);		
		
		// add to TextView for TextView question
		TextView questionText = (TextView) findViewById(R.id.question);
		questionText.setText(question);
		
		// update angle TextViews
		if(a == -1){
			aAngle.setText(" a");
			bAngle.setText(Integer.toString(b));
			cAngle.setText(Integer.toString(c));
		} else if(b == -1){
			aAngle.setText(Integer.toString(a));
			bAngle.setText("b");
			cAngle.setText(Integer.toString(c));
		} else if(c == -1){
			aAngle.setText(Integer.toString(a));
			bAngle.setText(Integer.toString(b));
			cAngle.setText(" c");
		}
		
		// add to RadioButtons for answers
		RadioGroup rbtnGrp = (RadioGroup) findViewById(R.id.radioGroup1);		
		for(int i = 0 ; i < rbtnGrp.getChildCount(); i++){
			RadioButton currentChild = (RadioButton)rbtnGrp.getChildAt(i);
			currentChild.setText(Integer.toString(answers[i]));
			
			// No distractor equals ans1, so exactly one button gets the "answer" tag. The views
			// were freshly inflated in onCreate, so no stale tag remains from an earlier question.
			if(answers[i] == ans1){
				currentChild.setContentDescription("answer");
			}
			
		}
		
		
	}
	
	/**
	 * Equilateral angle question: the answer is always 60, and only the position of the angle
	 * label varies.
	 */
	private void createQuestion2(){
		ImageView mainImageView2 = (ImageView) findViewById(R.id.myImageView2);
		
		TextView aAngle1 = (TextView) findViewById(R.id.aEquil1);
		TextView aAngle2 = (TextView) findViewById(R.id.aEquil2);
		TextView aAngle3 = (TextView) findViewById(R.id.aEquil3);
		
		mainImageView2.setVisibility(View.VISIBLE);
		
		// Only the chosen corner's label is made visible; the other two keep their layout
		// visibility.
		int a = r1.nextInt(3) + 1;
		if(a == 1){
			aAngle1.setText("a");
			aAngle1.setVisibility(View.VISIBLE);
		} else if (a == 2){
			aAngle2.setText("a");
			aAngle2.setVisibility(View.VISIBLE);
		} else if (a == 3){
			aAngle3.setText("a");
			aAngle3.setVisibility(View.VISIBLE);
		}
		
		String question = "Above is an equilateral triangle.  What is the measurement of angle a?";
		String ans1 = "60";
		// None of these eleven strings is "60", so any three picks are wrong and distinct without
		// a check loop.
		String[] tempAns = new String[11];
		tempAns[0] = "50";
		tempAns[1] = "80";
		tempAns[2] = "180";
		tempAns[3] = "40";
		tempAns[4] = "30";
		tempAns[5] = "20";
		tempAns[6] = "90";
		tempAns[7] = "45";
		tempAns[8] = "25";
		tempAns[9] = "100";
		tempAns[10] = "70";
		
		tempAns = shuffleArrayString(tempAns);
		String ans2 = tempAns[0];
		String ans3 = tempAns[1];
		String ans4 = tempAns[2];
		
		String[] answers = {ans1, ans2, ans3, ans4};
		answers = shuffleArrayString(answers);
		
		// add to TextView for TextView question
		TextView questionText = (TextView) findViewById(R.id.question);
		questionText.setText(question);
		
		// add to RadioButtons for answers
		RadioGroup rbtnGrp = (RadioGroup) findViewById(R.id.radioGroup1);		
		for(int i = 0 ; i < rbtnGrp.getChildCount(); i++){
			((RadioButton)rbtnGrp.getChildAt(i)).setText(answers[i]);
			
			// Here == compares references. It matches only the entry that holds the very ans1
			// object, because the shuffle moves references and the distractor literals are
			// different strings.
			if(answers[i] == ans1){
				((RadioButton)rbtnGrp.getChildAt(i)).setContentDescription("answer");
			}
			
		}	
	}
	
	/**
	 * Equilateral side question: one side is labelled a and one other side shows the length, which
	 * is the answer.
	 */
	private void createQuestion3(){
		ImageView mainImageView3 = (ImageView) findViewById(R.id.myImageView3);
		
		TextView aSide1 = (TextView) findViewById(R.id.aEquil4);
		TextView aSide2 = (TextView) findViewById(R.id.aEquil5);
		TextView aSide3 = (TextView) findViewById(R.id.aEquil6);
		
		mainImageView3.setVisibility(View.VISIBLE);
		
		int a = r1.nextInt(3) + 1;
		// ans1 lies in [2,9]. Every value in that range also appears in the distractor list below,
		// which is why the reshuffle loop is needed.
		int ans1 = r1.nextInt(8) + 2;
		if(a == 1){
			aSide1.setText("a");
			aSide1.setVisibility(View.VISIBLE);
			// a2 picks which of the two remaining sides displays the known length; the third side
			// stays unlabelled.
			int a2 = r1.nextInt(2) + 1;
			if(a2 == 1){
				aSide2.setText(Integer.toString(ans1));
				aSide2.setVisibility(View.VISIBLE);
			} else if (a2 == 2){
				aSide3.setText(Integer.toString(ans1));
				aSide3.setVisibility(View.VISIBLE);
			}
		} else if (a == 2){
			aSide2.setText("a");
			aSide2.setVisibility(View.VISIBLE);
			int a2 = r1.nextInt(2) + 1;
			if(a2 == 1){
				aSide1.setText(Integer.toString(ans1));
				aSide1.setVisibility(View.VISIBLE);
			} else if (a2 == 2){
				aSide3.setText(Integer.toString(ans1));
				aSide3.setVisibility(View.VISIBLE);
			}
		} else if (a == 3){
			aSide3.setText("a");
			aSide3.setVisibility(View.VISIBLE);
			int a2 = r1.nextInt(2) + 1;
			if(a2 == 1){
				aSide1.setText(Integer.toString(ans1));
				aSide1.setVisibility(View.VISIBLE);
			} else if (a2 == 2){
				aSide2.setText(Integer.toString(ans1));
				aSide2.setVisibility(View.VISIBLE);
			}
		}
		
		String question = "Above is an equilateral triangle.  What is the measurement of side a?";
		// This list holds each value once, so the three picks are distinct, and the loop below keeps
		// the answer out of them.
		int[] tempAns = new int[16];
		tempAns[0] = 7;
		tempAns[1] = 5;
		tempAns[2] = 60;
		tempAns[3] = 90;
		tempAns[4] = 1;
		tempAns[5] = 16;
		tempAns[6] = 9;
		tempAns[7] = 10;
		tempAns[8] = 3;
		tempAns[9] = 100;
		tempAns[10] = 4;
		tempAns[11] = 2;
		tempAns[12] = 11;
		tempAns[13] = 6;
		tempAns[14] = 8;
		tempAns[15] = 12;
				
		// All 16 entries are distinct and exactly one equals ans1. A single shuffle avoids it
		// about half the time (13·12·11 / 16·15·14 ≈ 0.51), so the loop usually runs only a few
		// times.
		tempAns = shuffleArrayInt(tempAns);
		int ans2 = tempAns[0];
		int ans3 = tempAns[1];
		int ans4 = tempAns[2];
		
		// if any of these tempAns are real answers, shuffle and try again with no changes to the answers and questions above,
		// except for TextViews and RadioButtons/ButtonGroup; keep doing this until we get all 3 wrong answers correct
		while(ans2 == ans1 || ans3 == ans1 || ans4 == ans1){
			tempAns = shuffleArrayInt(tempAns);
			ans2 = tempAns[0];
			ans3 = tempAns[1];
			ans4 = tempAns[2];
		}		
		
		String[] answers = {Integer.toString(ans1), Integer.toString(ans2), Integer.toString(ans3), Integer.toString(ans4)};
		answers = shuffleArrayString(answers);		
		
		// add to TextView for TextView question
		TextView questionText = (TextView) findViewById(R.id.question);
		questionText.setText(question);
		
		// add to RadioButtons for answers
		RadioGroup rbtnGrp = (RadioGroup) findViewById(R.id.radioGroup1);		
		for(int i = 0 ; i < rbtnGrp.getChildCount(); i++){
			((RadioButton)rbtnGrp.getChildAt(i)).setText(answers[i]);
			
			// equals is used because Integer.toString builds new String objects, so reference
			// comparison would not match.
			if(answers[i].equals(Integer.toString(ans1))){
				((RadioButton)rbtnGrp.getChildAt(i)).setContentDescription("answer");
			}
			
		}
		
	}
	
	/**
	 * Isosceles side question: the two labelled equal sides show a and the known length, so the
	 * answer is that same length.
	 */
	private void createQuestion4(){
		ImageView mainImageView4 = (ImageView) findViewById(R.id.myImageView4);
		
		TextView aSide1 = (TextView) findViewById(R.id.aIsos1);
		TextView aSide2 = (TextView) findViewById(R.id.aIsos2);
		
		mainImageView4.setVisibility(View.VISIBLE);
		
		// a decides which of the two equal sides shows the letter; the other side shows ans1.
		int a = r1.nextInt(2) + 1;
		int ans1 = r1.nextInt(8) + 2;
		if(a == 1){
			aSide1.setText("a");
			aSide1.setVisibility(View.VISIBLE);
			aSide2.setText(Integer.toString(ans1));
			aSide2.setVisibility(View.VISIBLE);
		} else if (a == 2){
			aSide2.setText("a");
			aSide2.setVisibility(View.VISIBLE);
			aSide1.setText(Integer.toString(ans1));
			aSide1.setVisibility(View.VISIBLE);
		}
		
		String question = "Above is an isosceles triangle.  What is the measurement of side a?";
		
		int[] tempAns = new int[16];
		tempAns[0] = 7;
		tempAns[1] = 5;
		tempAns[2] = 60;
		tempAns[3] = 90;
		tempAns[4] = 1;
		tempAns[5] = 16;
		tempAns[6] = 9;
		tempAns[7] = 10;
		tempAns[8] = 3;
		tempAns[9] = 100;
		tempAns[10] = 4;
		tempAns[11] = 2;
		tempAns[12] = 11;
		tempAns[13] = 6;
		tempAns[14] = 8;
		tempAns[15] = 12;
		
		// This uses the same 16 distinct values as question 3, so the three picks are distinct,
		// and the loop below removes ans1, which is always in the list.
		tempAns = shuffleArrayInt(tempAns);
		int ans2 = tempAns[0];
		int ans3 = tempAns[1];
		int ans4 = tempAns[2];
		
		// if any of these tempAns are real answers, shuffle and try again with no changes to the answers and questions above,
		// except for TextViews and RadioButtons/ButtonGroup; keep doing this until we get all 3 wrong answers correct
		while(ans2 == ans1 || ans3 == ans1 || ans4 == ans1){
			tempAns = shuffleArrayInt(tempAns);
			ans2 = tempAns[0];
			ans3 = tempAns[1];
			ans4 = tempAns[2];
		}		
		
		String[] answers = {Integer.toString(ans1), Integer.toString(ans2), Integer.toString(ans3), Integer.toString(ans4)};
		answers = shuffleArrayString(answers);		
		
		// add to TextView for TextView question
		TextView questionText = (TextView) findViewById(R.id.question);
		questionText.setText(question);
		
		// add to RadioButtons for answers
		RadioGroup rbtnGrp = (RadioGroup) findViewById(R.id.radioGroup1);		
		for(int i = 0 ; i < rbtnGrp.getChildCount(); i++){
			((RadioButton)rbtnGrp.getChildAt(i)).setText(answers[i]);
			
			if(answers[i].equals(Integer.toString(ans1))){
				((RadioButton)rbtnGrp.getChildAt(i)).setContentDescription("answer");
			}
			
		}
		
	}
	
	/**
	 * Isosceles angle question: one base angle shows ans1 in [40,80] and the other is labelled a,
	 * so the answer equals ans1.
	 */
	private void createQuestion5(){
		ImageView mainImageView5 = (ImageView) findViewById(R.id.myImageView5);
		
		TextView aSide3 = (TextView) findViewById(R.id.aIsos3);
		TextView aSide4 = (TextView) findViewById(R.id.aIsos4);
		
		mainImageView5.setVisibility(View.VISIBLE);
		
		int a = r1.nextInt(2) + 1;
		int ans1 = r1.nextInt(41) + 40;
		if(a == 1){
			aSide3.setText("a");
			aSide3.setVisibility(View.VISIBLE);
			aSide4.setText(Integer.toString(ans1));
			aSide4.setVisibility(View.VISIBLE);
		} else if (a == 2){
			aSide4.setText(" a");
			aSide4.setVisibility(View.VISIBLE);
			aSide3.setText(Integer.toString(ans1));
			aSide3.setVisibility(View.VISIBLE);
		}
		
		String question = "Above is an isosceles triangle.  What is the measurement of angle a?";
		
		// All fourteen values are distinct. 40, 45, 50, 60 and 80 can equal ans1, and the loop
		// below rejects those draws; all other values can never match.
		int[] tempAns = new int[14];
		tempAns[0] = 10;
		tempAns[1] = 20;
		tempAns[2] = 30;
		tempAns[3] = 60;
		tempAns[4] = 90;
		tempAns[5] = 180;
		tempAns[6] = 360;
		tempAns[7] = 1;
		tempAns[8] = 45;
		tempAns[9] = 25;
		tempAns[10] = 2;
		tempAns[11] = 40;
		tempAns[12] = 50;
		tempAns[13] = 80;
		
		tempAns = shuffleArrayInt(tempAns);
		int ans2 = tempAns[0];
		int ans3 = tempAns[1];
		int ans4 = tempAns[2];
		
		// if any of these tempAns are real answers, shuffle and try again with no changes to the answers and questions above,
		// except for TextViews and RadioButtons/ButtonGroup; keep doing this until we get all 3 wrong answers correct
		while(ans2 == ans1 || ans3 == ans1 || ans4 == ans1){
			tempAns = shuffleArrayInt(tempAns);
			ans2 = tempAns[0];
			ans3 = tempAns[1];
			ans4 = tempAns[2];
		}		
		
		String[] answers = {Integer.toString(ans1), Integer.toString(ans2), Integer.toString(ans3), Integer.toString(ans4)};
		answers = shuffleArrayString(answers);		
		
		// add to TextView for TextView question
		TextView questionText = (TextView) findViewById(R.id.question);
		questionText.setText(question);
		
		// add to RadioButtons for answers
		RadioGroup rbtnGrp = (RadioGroup) findViewById(R.id.radioGroup1);		
		for(int i = 0 ; i < rbtnGrp.getChildCount(); i++){
			((RadioButton)rbtnGrp.getChildAt(i)).setText(answers[i]);
			
			if(answers[i].equals(Integer.toString(ans1))){
				((RadioButton)rbtnGrp.getChildAt(i)).setContentDescription("answer");
			}
			
		}		
	}
	
	/**
	 * Area question: base b in [5,15] and height h in [4,13] give area 0.5·b·h. Wrong choices mix
	 * formula mistakes with fixed numbers.
	 */
	private void createQuestion6(){
		ImageView mainImageView6 = (ImageView) findViewById(R.id.myImageView6);
		
		TextView aSide1 = (TextView) findViewById(R.id.bArea);
		TextView aSide2 = (TextView) findViewById(R.id.hArea);
		
		mainImageView6.setVisibility(View.VISIBLE);
		aSide1.setVisibility(View.VISIBLE);
		aSide2.setVisibility(View.VISIBLE);
		
		int b = r1.nextInt(11) + 5;
		int h = r1.nextInt(10) + 4;
		// Example: b=6 and h=7 give 21.0. The formula distractors then include 42.0 (b·h), 13.0
		// (b+h) and 18.0 (0.5·b·b).
		float ans1 = (float)0.5 * b * h;
		// Single-digit values get leading spaces, one for the base and two for the height, before
		// being written into their labels.
		if(b > 0 && b < 10){
			String bDisplay = " " + Integer.toString(b);
			aSide1.setText(bDisplay);
		} else {
			aSide1.setText(Integer.toString(b));
		}
		if(h > 0 && h < 10){
			String hDisplay = "  " + Integer.toString(h);
			aSide2.setText(hDisplay);
		} else {
			aSide2.setText(Integer.toString(h));
		}
		
		String question = "What is the area of the above triangle?";
		
		// Computed entries can collide with each other or with the answer. For example, b=h makes
		// entries 0 and 1 equal, b=5 and h=8 make b·h equal 40, and b=8 and h=5 make the area
		// equal 20. The loop below therefore checks all six pairs.
		float[] tempAns = new float[15];
		tempAns[0] = (float) 0.5 * b;
		tempAns[1] = (float) 0.5 * h;
		tempAns[2] = (float) 0.5 * b * b;
		tempAns[3] = (float) 0.5 * h * h;
		tempAns[4] = (float) b * h;
		tempAns[5] = (float) 0.5 * (b + h);
		tempAns[6] = (float) h + b;
		// This can be a repeating fraction, for example 180/7/4 ≈ 6.428571; it appears as
		// Float.toString prints it.
		tempAns[7] = (float) 180 / b / h;
		tempAns[8] = 40;
		tempAns[9] = 45;
		tempAns[10] = 50;
		tempAns[11] = 72;
		tempAns[12] = 32;
		tempAns[13] = 20;
		tempAns[14] = (float)48.5;
				
		tempAns = shuffleArrayFloat(tempAns);
		float ans2 = tempAns[0];
		float ans3 = tempAns[1];
		float ans4 = tempAns[2];
		
		// shuffle again until the three wrong answers differ from the real answer and from each other
		while(ans1 == ans2 || ans1 == ans3 || ans1 == ans4 || ans2 == ans3 || ans2 == ans4 || ans3 == ans4){
			tempAns = shuffleArrayFloat(tempAns);
			ans2 = tempAns[0];
			ans3 = tempAns[1];
			ans4 = tempAns[2];
		}		
		
		// Float.toString always includes a decimal part, so whole areas appear as values like
		// "21.0".
		String[] answers = {Float.toString(ans1), Float.toString(ans2), Float.toString(ans3), Float.toString(ans4)};
		answers = shuffleArrayString(answers);		
		
		// add to TextView for TextView question
		TextView questionText = (TextView) findViewById(R.id.question);
		questionText.setText(question);
		
		// add to RadioButtons for answers
		RadioGroup rbtnGrp = (RadioGroup) findViewById(R.id.radioGroup1);		
		for(int i = 0 ; i < rbtnGrp.getChildCount(); i++){
			((RadioButton)rbtnGrp.getChildAt(i)).setText(answers[i]);
			
			// Float.parseFloat of Float.toString returns the same float, so the answer's string
			// compares equal to ans1. The loop above ensures no distractor does.
			if(Float.parseFloat(answers[i]) == ans1){
				((RadioButton)rbtnGrp.getChildAt(i)).setContentDescription("answer");
			}
			
		}		
	}
	
	// Implementing Fisher–Yates shuffle
	private int[] shuffleArrayInt(int[] ar){
	  // Fisher–Yates: each position from the end takes a uniformly random element from the
	  // still-unplaced prefix [0,i]. The array is changed in place and the same reference is
	  // returned, and arrays of length 0 or 1 are left as they are.
	  for (int i = ar.length - 1; i > 0; i--){
	    int index = rnd.nextInt(i + 1);
	    // Simple swap
	    int a = ar[index];
	    ar[index] = ar[i];
	    ar[i] = a;
	  }
	  return ar;
	}
	
	/**
	 * This uses the same in-place algorithm on String references; the question 2 comparison relies
	 * on the objects being moved and not copied.
	 */
	private String[] shuffleArrayString(String[] ar){
	  for (int i = ar.length - 1; i > 0; i--){
	    int index = rnd.nextInt(i + 1);
	    // Simple swap
	    String a = ar[index];
	    ar[index] = ar[i];
	    ar[i] = a;
	  }
	  return ar;
	}
	
	/**
	 * This uses the same in-place algorithm for the float choices of the area question.
	 */
	private float[] shuffleArrayFloat(float[] ar){
	  for (int i = ar.length - 1; i > 0; i--){
	    int index = rnd.nextInt(i + 1);
	    // Simple swap
	    float a = ar[index];
	    ar[index] = ar[i];
	    ar[i] = a;
	  }
	  return ar;
	}
	
}
