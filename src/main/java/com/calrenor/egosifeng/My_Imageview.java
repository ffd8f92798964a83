package com.calrenor.egosifeng;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class My_Imageview extends ImageView
{
	public My_Imageview(Context context)
	{
		super(context);
	}

	public My_Imageview(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public My_Imageview(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		Drawable drawable = this.getDrawable();
		if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0)
		{
			// Use the given width and scale the height to keep the drawable's aspect ratio
			int width = MeasureSpec.getSize(widthMeasureSpec);
			int height = drawable.getIntrinsicHeight();
			// Example: width 1080 with a 200x100 drawable gives 1080 * 100 / 200 = 540. Integer
			// division rounds down
			height = width * height / drawable.getIntrinsicWidth();
			this.setMeasuredDimension(width, height);
		}
		else
		{
			// Without a drawable of known size, the normal ImageView measuring applies
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
