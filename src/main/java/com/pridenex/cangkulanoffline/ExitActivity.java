package com.pridenex.cangkulanoffline;

// Asks to confirm leaving the game (request EXIT).
public class ExitActivity extends ConfirmActivity {

	public ExitActivity() {
		super(R.layout.activity_exit, 5);
	}

}
