/*
 * Draws itemCount dots of 4 dp radius, one diameter apart and centred in the view; the dot at
 * currentPosition is red, and a position outside 0..itemCount-1 leaves every dot grey.
 */
package com.kingfisher.easyviewindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Stand-in for AnyViewIndicator (com.kingfisher.easyviewindicator), which no registry serves:
 * a row of dots, one per item, the current one in another colour.
 */
public class AnyViewIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int itemCount;
    private int currentPosition;

    public AnyViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        spacing = radius * 2;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(itemCount * 2 * radius + Math.max(0, itemCount - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowWidth = itemCount * 2 * radius + Math.max(0, itemCount - 1) * spacing;
        float x = (getWidth() - rowWidth) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < itemCount; i++) {
            paint.setColor(i == currentPosition ? 0xFFD32F2F : Color.LTGRAY);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + spacing;
        }
    }
}
