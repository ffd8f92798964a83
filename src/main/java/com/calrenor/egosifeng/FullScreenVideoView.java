package com.calrenor.egosifeng;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView
{
	public FullScreenVideoView(Context context)
	{
		super(context);
	}

	public FullScreenVideoView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// The superclass pass still runs first. Its result is then overwritten by the call below
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Take the full size offered by the parent instead of the video's aspect ratio
		this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
	}
}
