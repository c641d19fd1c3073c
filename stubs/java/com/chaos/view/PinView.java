// Stand-in for the PinView library (com.chaos.view:pinview), which no registry serves; written for
// this project from its callers: an EditText holding the PIN, drawn as one cell per digit, with
// setLineColor(int).
package com.chaos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A PIN entry: the text is limited to itemCount digits, and each digit is drawn above its own
 * underline.
 */
public class PinView extends AppCompatEditText {
    private static final int DEFAULT_ITEM_COUNT = 4;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int itemCount = DEFAULT_ITEM_COUNT;
    private int lineColor;
    private final float itemSpacing;
    private final float lineWidth;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    /**
     * Unlike the library, which reads app:itemCount, app:lineColor and its other attributes from
     * XML, this constructor reads only android:inputType, so a layout's item count and line colour
     * are ignored until setItemCount or setLineColor is called.
     */
    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemSpacing = dp(8);
        lineWidth = dp(2);
        lineColor = getCurrentTextColor();
        linePaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setBackground(null);
        setCursorVisible(false);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "inputType") == null) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int count) {
        itemCount = count;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        requestLayout();
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int color) {
        lineColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float itemSize = getTextSize() * 2;
        int width = (int) (itemCount * itemSize + (itemCount - 1) * itemSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) itemSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float itemWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - (itemCount - 1) * itemSpacing) / itemCount;
        Editable text = getText();
        int length = text == null ? 0 : text.length();
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTypeface(getTypeface());
        linePaint.setColor(lineColor);
        int inputClass = getInputType() & InputType.TYPE_MASK_CLASS;
        int variation = getInputType() & InputType.TYPE_MASK_VARIATION;
        boolean hidden = (inputClass == InputType.TYPE_CLASS_NUMBER && variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                || (inputClass == InputType.TYPE_CLASS_TEXT && variation == InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = (top + bottom) / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < itemCount; i++) {
            float itemLeft = left + i * (itemWidth + itemSpacing);
            canvas.drawRect(itemLeft, bottom - lineWidth, itemLeft + itemWidth, bottom, linePaint);
            if (i < length) {
                String digit = hidden ? "\u2022" : String.valueOf(text.charAt(i));
                canvas.drawText(digit, itemLeft + itemWidth / 2, baseline, textPaint);
            }
        }
    }
}
