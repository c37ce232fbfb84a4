package com.pridenex.cangkulanoffline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

// A yes or no dialog started by MainActivity for a result: it returns "buttonPassed" 2 for
// yes (button) and 1 for the other answer (button1), with MainActivity's request code as the
// result code, since MainActivity takes the result code 2 for the Settings screen.
public abstract class ConfirmActivity extends Activity {

	private final int layout;
	private final int requestCode;

	ConfirmActivity(int layout, int requestCode) {
		this.layout = layout;
		this.requestCode = requestCode;
	}

	@Override
	public void onBackPressed() {
		// Back is ignored; the screen closes only through its buttons.
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout);

		setFinishOnTouchOutside(false);

		Button yesBtn = (Button) findViewById(R.id.button);
		yesBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				close(2);
			}
		});

		Button otherBtn = (Button) findViewById(R.id.button1);
		otherBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				close(1);
			}
		});
	}

	private void close(int buttonPassed) {
		Intent i = new Intent();

		Bundle extra = new Bundle();
		extra.putInt("buttonPassed", buttonPassed);

		i.putExtras(extra);
		setResult(requestCode, i);

		finish();
	}

}
