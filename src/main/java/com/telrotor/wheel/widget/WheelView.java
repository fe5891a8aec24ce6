package com.telrotor.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telrotor.wheel.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its adapter's items with the current one in the middle and its neighbours above and
 * below; a vertical drag turns it one item per row height.
 */
public class WheelView extends View {
	/** Rows shown: the current item and one on either side. */
	private static final int VISIBLE_ITEMS = 3;

	private WheelViewAdapter viewAdapter;
	private int currentItem = 0;
	private List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint centerPaint = new Paint();
	private float lastTouchY;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(20 * getResources().getDisplayMetrics().density);
		centerPaint.setColor(Color.rgb(0xCC, 0xE5, 0xFF));
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		viewAdapter = adapter;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Moves to the item, kept within the adapter's range, and tells every changing listener.
	 */
	public void setCurrentItem(int index) {
		if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
			return;
		}
		index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, currentItem);
			}
			invalidate();
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	private int getItemHeight() {
		return (int) (textPaint.getTextSize() * 2);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = resolveSize(getItemHeight() * VISIBLE_ITEMS, heightMeasureSpec);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float centerY = getHeight() / 2f;
		int itemHeight = getItemHeight();
		canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, centerPaint);
		if (viewAdapter == null) {
			return;
		}
		float textOffset = -(textPaint.descent() + textPaint.ascent()) / 2;
		for (int row = -VISIBLE_ITEMS / 2; row <= VISIBLE_ITEMS / 2; row++) {
			int index = currentItem + row;
			if (index < 0 || index >= viewAdapter.getItemsCount()) {
				continue;
			}
			textPaint.setColor(row == 0 ? Color.BLACK : Color.GRAY);
			canvas.drawText(viewAdapter.getItemText(index).toString(), getWidth() / 2f,
					centerY + row * itemHeight + textOffset, textPaint);
		}
	}

	/**
	 * Dragging up brings the following items to the middle, dragging down the earlier ones.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastTouchY = event.getY();
			// the drag turns the wheel, not a scrolling screen around it
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			int steps = (int) ((lastTouchY - event.getY()) / getItemHeight());
			if (steps != 0) {
				lastTouchY -= steps * getItemHeight();
				setCurrentItem(currentItem + steps);
			}
			break;
		}
		return true;
	}
}
