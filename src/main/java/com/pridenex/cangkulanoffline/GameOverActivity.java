package com.pridenex.cangkulanoffline;

import android.os.Bundle;
import android.widget.TextView;

// Tells the final place and offers a new game (request GAME_OVER).
public class GameOverActivity extends ConfirmActivity {

	public GameOverActivity() {
		super(R.layout.activity_game_over, 7);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TextView messageView = (TextView) findViewById(R.id.textView);
		messageView.setText(getIntent().getExtras().getString("message"));
	}

}
