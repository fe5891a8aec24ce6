package com.telrotor.wheel.widget.adapters;

/**
 * The items a WheelView shows: how many there are and the text of each.
 */
public interface WheelViewAdapter {
	int getItemsCount();

	CharSequence getItemText(int index);
}
