package com.telrotor.wheel.widget.adapters;

import android.content.Context;

/**
 * The numbers min..max as text, so item index i shows min + i.
 */
public class NumericWheelAdapter implements WheelViewAdapter {
	private int minValue;
	private int maxValue;

	public NumericWheelAdapter(Context context, int minValue, int maxValue) {
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	@Override
	public int getItemsCount() {
		return maxValue - minValue + 1;
	}

	@Override
	public CharSequence getItemText(int index) {
		return String.valueOf(minValue + index);
	}
}
