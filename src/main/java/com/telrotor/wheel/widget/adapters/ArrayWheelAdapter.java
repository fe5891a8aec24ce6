/*
 * Serves WheelView from the given array, which it keeps without copying, so later changes to the
 * elements show the next time the wheel draws.
 */
package com.telrotor.wheel.widget.adapters;

import android.content.Context;

/**
 * The elements of an array as text.
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {
	private T[] items;

	public ArrayWheelAdapter(Context context, T[] items) {
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public CharSequence getItemText(int index) {
		return items[index].toString();
	}
}
