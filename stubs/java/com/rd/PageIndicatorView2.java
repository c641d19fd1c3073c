// Stand-in for the PageIndicatorView library (com.romandanylyk:pageindicatorview), which no
// registry serves; written for this project from its callers: count, the selected page set
// through setProgress, and the selected and unselected dot colours.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * One dot per page in a row; the selected dot takes the selected colour. setProgress moves the
 * selection toward a page, and the dot being left and the one being reached blend colours on the
 * way.
 */
public class PageIndicatorView2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float padding;
    private int count;
    private int selection;
    private int targetSelection;
    private float progress = 1f;
    private int selectedColor = Color.parseColor("#ff33b5e5");
    private int unselectedColor = Color.parseColor("#33ffffff");

    public PageIndicatorView2(Context context) {
        this(context, null);
    }

    public PageIndicatorView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike the library, none of the piv_ XML attributes are read (piv_count, piv_radius,
     * piv_padding, piv_selectedColor and the others), so radius and padding stay fixed at 3dp and
     * 8dp, and colours and count must be set in code.
     */
    public PageIndicatorView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        if (this.count == count) return;
        this.count = Math.max(count, 0);
        if (selection >= this.count) selection = Math.max(this.count - 1, 0);
        targetSelection = selection;
        progress = 1f;
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int position) {
        selection = Math.max(0, Math.min(position, count - 1));
        targetSelection = selection;
        progress = 1f;
        invalidate();
    }

    /** Moves the selection toward position; a progress of 1 completes the move. */
    public void setProgress(int position, float progress) {
        if (count == 0) return;
        targetSelection = Math.max(0, Math.min(position, count - 1));
        this.progress = Math.max(0f, Math.min(progress, 1f));
        if (this.progress >= 1f) selection = targetSelection;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float diameter = radius * 2;
        int width = (int) (count * diameter + Math.max(count - 1, 0) * padding) + getPaddingLeft() + getPaddingRight();
        int height = (int) diameter + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + radius + i * (radius * 2 + padding);
            float weight = 0f;
            if (selection == targetSelection) {
                weight = i == selection ? 1f : 0f;
            } else if (i == selection) {
                weight = 1f - progress;
            } else if (i == targetSelection) {
                weight = progress;
            }
            paint.setColor(blend(unselectedColor, selectedColor, weight));
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }

    private static int blend(int from, int to, float weight) {
        float inverse = 1f - weight;
        return Color.argb(
                (int) (Color.alpha(from) * inverse + Color.alpha(to) * weight),
                (int) (Color.red(from) * inverse + Color.red(to) * weight),
                (int) (Color.green(from) * inverse + Color.green(to) * weight),
                (int) (Color.blue(from) * inverse + Color.blue(to) * weight));
    }
}
