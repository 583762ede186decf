/*
 * Builds one multiple-choice question on a right triangle. It picks a Pythagorean triple at
 * random, shows its three sides and asks for the sin, cos or tan of θ. It then fills the four
 * radio buttons with the right ratio and three other ratios of the same sides, in shuffled order.
 * The button holding the right ratio is tagged with the content description "answer". The practice
 * number and buttons are handed to the inherited BaseActivity2 setup before the first question is
 * built.
 */
package com.gmail.trigapp10.trigonometryallinone2;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gmail.trigapp10.trigonometryallinone2.package1.BaseActivity2;

import java.util.Random;

public class Practice1 extends BaseActivity2 {
	
	
	/**
	 * Each row is {leg, leg, hypotenuse} with leg² + leg² = hypotenuse², so every ratio is a
	 * fraction of whole numbers; for example 12² + 5² = 169 = 13².
	 */
	int[][] perfectTriples= new int[][] {{3,4,5},{6,8,10},{12,5,13},{8,15,17},{16,12,20},{24,7,25},{12,35,37},{20,21,29},{16,63,65},{48,55,73},{33,56,65}};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_practice1);
		setupActionBar();
		setWhichPractice(1);
		setupButtons();
		// Builds the first question only after setupButtons() and setWhichPractice(1) have run.
		createQuestion1();
		}

	/**
	 * Set up the {@link android.app.ActionBar}.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		// The action bar and its Up arrow exist only from Honeycomb on, so older devices skip this
		// call.
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.practice1, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only Home/Up is handled here; every other item falls through to the superclass.
		switch(item.getItemId()) {
		case android.R.id.home:
			//This ID represents the Home or Up button.
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	private void createQuestion1() {
		int a;
		int b;
		int c;
		int arrayLength = perfectTriples.length;
		
		Random r1= new Random();
		// This works out to nextInt(length): with 11 triples it yields an index from 0 to 10.
		int triplePick = r1.nextInt((arrayLength-1)-0+1)+0;
		Random r2 = new Random();
		// Yields 0 or 1; on 1 the two legs trade places, so 12-5-13 may show as a=5, b=12.
		int switchAandB = r2.nextInt((1) - 0 + 1) + 0;
		if (switchAandB == 1) {
			a = perfectTriples[triplePick][1];
			b = perfectTriples[triplePick][0];
		} else {
			a = perfectTriples[triplePick][0];
			b = perfectTriples[triplePick][1];
		}
		c = perfectTriples[triplePick][2];
		String[] whichTrig = new String[]{"sin", "cos", "tan"};
		arrayLength = whichTrig.length;
		Random r3 = new Random();
		int whichTrigPick = r3.nextInt((arrayLength-1)-0+1)+0;
		String question = "Find " + whichTrig[whichTrigPick] + "\u03B8";
		
		float ans1 = 0;
		// The == checks match because every element of whichTrig is a string literal. Exactly one
		// branch runs. Example with a=3, b=4, c=5: sin gives 4/5, cos gives 3/5 and tan gives 4/3.
		if (whichTrig[whichTrigPick] == "sin") {
			ans1 = (float)b/(float)c;
		} 
		if (whichTrig[whichTrigPick] == "cos") {
			ans1 = (float)a/(float)c;
		} 
		if (whichTrig[whichTrigPick] == "tan") {
			ans1 = (float)b/(float)a;
		}
		// Wrong answers are other side ratios of the same triangle, distinct from each other and not 0 or 1
		float ans2 = 0;
		float ans3 = 0;
		float ans4 = 0;		
		// Column indices run from 0 to 2, so the nextInt(3) calls below pick any side as numerator
		// and as denominator.
		int arrayLength2 = 2;
		int A;
		int B;
		// The value 0 means "not yet drawn", since no ratio of positive sides is 0. A equal to B
		// gives 1 and is redrawn. The legs of each triple differ, so a triple has six distinct
		// ratios, and five remain besides ans1 for the three loops to draw from.
		while (ans2 == 0 || ans2 == 1 || ans2 == ans1) {
			Random r4 = new Random();
			A= r4.nextInt((arrayLength2)-0+1)+0;
			Random r41 = new Random();
			B= r41.nextInt((arrayLength2)-0+1)+0;
			ans2 = (float)perfectTriples[triplePick][A]/(float)perfectTriples[triplePick][B];
		}
		while (ans3 == 0 || ans3 == 1 || ans3 == ans1 || ans3 == ans2) {
			Random r4 = new Random();
			A= r4.nextInt((arrayLength2)-0+1)+0;
			Random r41 = new Random();
			B= r41.nextInt((arrayLength2)-0+1)+0;
			ans3 = (float)perfectTriples[triplePick][A]/(float)perfectTriples[triplePick][B];
		}
		while (ans4 == 0 || ans4 == 1 || ans4 == ans1 || ans4 == ans2 || ans4 == ans3) {
			Random r4 = new Random();
			A= r4.nextInt((arrayLength2)-0+1)+0;
			Random r41 = new Random();
			B= r41.nextInt((arrayLength2)-0+1)+0;
			ans4 = (float)perfectTriples[triplePick][A]/(float)perfectTriples[triplePick][B];
		}
		float[] answers = new float[]{ans1, ans2, ans3, ans4};
		TextView aText = (TextView) findViewById(R.id.a);
		TextView bText = (TextView) findViewById(R.id.b);
		TextView cText = (TextView) findViewById(R.id.c);
		aText.setText(Integer.toString(a));
		bText.setText(Integer.toString(b));
		cText.setText(Integer.toString(c));
		
		// The shuffle happens after ans1 is saved, so the button holding ans1 can still be found
		// by value below.
		answers = shuffleArrayFloat(answers);
		TextView questionText= (TextView) findViewById(R.id.question);
		questionText.setText(question);
		
		RadioGroup rbtnGrp = (RadioGroup) findViewById(R.id.radioGroup1);
		// Each child takes answers[i1]. Float equality marks the one button holding ans1, and
		// since every distractor differs from ans1, exactly one button is marked.
		for (int i1=0; i1<rbtnGrp.getChildCount(); ++i1){
			((RadioButton)rbtnGrp.getChildAt(i1)).setText(Float.toString(answers[i1]));
			if (answers[i1]==ans1){
				((RadioButton)rbtnGrp.getChildAt(i1)).setContentDescription("answer");
			}
		}	
	}
	private float[] shuffleArrayFloat(float[] ar)
	  {
	    Random rnd = new Random();
	    // Fisher-Yates: the loop walks from the end and swaps each slot with a random slot at or
	    // before it, in place; the same array is returned.
	    for (int i = ar.length - 1; i > 0; i--)
	    {
	      int index = rnd.nextInt(i + 1);
	      // Simple swap
	      float a = ar[index];
	      ar[index] = ar[i];
	      ar[i] = a;
	    }
	    return ar;
	  }

}
