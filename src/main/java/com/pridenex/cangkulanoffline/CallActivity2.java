/*
 * The same call-selection dialog as the radio version, but the call is picked on a NumberPicker
 * limited to 2 through 8. The picker's value is returned directly in "selectedCall" with result
 * code 3. The hint button moves the picker to the suggested call. The window is shifted on short
 * screens so the taller layout fits.
 */
package com.pridenex.cangkulanoffline;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;

public class CallActivity2 extends Activity {

	int selectedCall = -1;
	int suggestedCall;
	boolean isCallHintOn;
	boolean isHintBtnClicked;
	NumberPicker numberPicker = null;

	@Override
	public void onBackPressed() {
		// do nothing.
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_call2);
		setFinishOnTouchOutside(false);

		Display display = getWindowManager().getDefaultDisplay();
		Point mainViewSize = new Point();
		display.getSize(mainViewSize);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		float fdensity = metrics.density;

		// Heights up to 400 dp pin the window 35 dp below the top. Heights under 500 dp move it by
		// half the shortfall against 510 dp: at density 1 and 450 px, y = (450 - 510) / 2 = -30.
		if (mainViewSize.y <= 400.0f * fdensity) {
			WindowManager.LayoutParams wmlp = getWindow().getAttributes();
			wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
			wmlp.y = (int) (35 * fdensity);
			getWindow().setAttributes(wmlp);

		} else if (mainViewSize.y < 500.0f * fdensity) {
			WindowManager.LayoutParams params = getWindow().getAttributes();
			params.y = (mainViewSize.y - (int) (510 * fdensity)) / 2;
			getWindow().setAttributes(params);
		}

		SharedPreferences sp = CallActivity2.this.getSharedPreferences("enter",
				CallActivity2.this.MODE_PRIVATE);
		isCallHintOn = sp.getBoolean("isCallHintOn", true);

		Intent i = getIntent();
		Bundle extra = i.getExtras();
		suggestedCall = extra.getInt("suggestedCall");
		System.out.println("debug1 suggestedCall:" + suggestedCall);

		numberPicker = (NumberPicker) findViewById(R.id.numberPicker);
		// The picker starts at its minimum of 2. With wrapping off, the wheel stops at 2 and 8.
		// Blocking descendant focus keeps its inner text field from taking input, so the value
		// changes only by scrolling.
		numberPicker.setMinValue(2);
		numberPicker.setMaxValue(8);
		numberPicker.setWrapSelectorWheel(false);
		numberPicker.setClickable(false);
		numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

		Button bidBtn = (Button) findViewById(R.id.button);
		bidBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The event is logged only when a hint was available but the player confirmed
				// without using it.
				if (isCallHintOn && !isHintBtnClicked) {
					FlurryAgent.logEvent("Hint On But Not Clicked");
				}

				Intent i = new Intent();

				Bundle extra = new Bundle();
				// The picker always holds a value from 2 to 8, so unlike the radio version there
				// is no empty-selection case to reject.
				extra.putInt("selectedCall", numberPicker.getValue());

				i.putExtras(extra);

				setResult(3, i);

				finish();

			}
		});
		Button hintBtn = (Button) findViewById(R.id.button1);
		hintBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				FlurryAgent.logEvent("Hint Button Clicked");
				isHintBtnClicked = true;

				// With wrapping off, NumberPicker clamps a value outside 2 to 8 to the nearer end.
				numberPicker.setValue(suggestedCall);

				String text = "Suggested Call: " + String.valueOf(suggestedCall);
				Toast toast = Toast.makeText(getBaseContext(), text,
						Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
		});

		if (!isCallHintOn) {
			FlurryAgent.logEvent("Select Call Hint Button Hide");
			hintBtn.setVisibility(View.GONE);
		}
	}

}
