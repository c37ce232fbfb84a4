/*
 * One card's value, facing direction, screen positions, speed and touch area, starting in state
 * INVISINLE (0).
 */
package com.pridenex.cangkulanoffline;

public class Card {

	public int value;
	public int current_X;
	public int current_Y;
	public int direction;
	public boolean isPlayAble;
	public int state;
	final int INVISINLE = 0;
	public int speed;
	public int middle_X;
	public int middle_Y;
	public int corner_X;
	public int corner_Y;
	public int touchable_Width;
	public int touchable_Height;

	public Card(int v, int d) {
		value = v;
		direction = d;
		state = INVISINLE;

	}

}
