package com.pridenex.cangkulanoffline;

// Asks to confirm a new game (request RESET).
public class ResetActivity extends ConfirmActivity {

	public ResetActivity() {
		super(R.layout.activity_reset, 1);
	}

}
