/*
 * Draws a vertical strip of 27 index characters, A to Z then '#', in equal-height cells. The view
 * reports the character under the finger through OnCharIndexChangedListener. onLayout works out
 * the cell height and text baseline, onDraw uses them to paint each character, and onTouchEvent
 * maps touch positions to cells through pointToIndex. The cell being touched is drawn in
 * selectedColor, and the strip has a translucent pressed background while a touch lasts.
 */
package com.game.widget;

import android.content.Context;
import com.game.mail.R;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字符索引表
 */
public class CharIndexView extends View {

  /**
   * Callbacks for touch selection on the strip: a new cell under the finger, or the finger lifted
   * or cancelled.
   */
  public interface OnCharIndexChangedListener {
    void onCharSelected(char c);
    void onSelectionReset();
  }

  public TextPaint textPaint;
  public float textSize = 24;
  public int normalColor = Color.BLACK;
  public int selectedColor = Color.RED;

  /**
   * Set in onLayout and stays 0 until the first layout; pointToIndex and onDraw depend on it.
   */
  public float itemHeight;
  /**
   * -1 means nothing is selected; otherwise it is an index into INDEX_CHARS.
   */
  public int selectedIndex = -1;
  public float textBaseY;
  public ColorDrawable pressedBackground;
  public OnCharIndexChangedListener listener;

  public static final char[] INDEX_CHARS = new char[] {
      'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I',
      'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R',
      'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '#'
  };

  public CharIndexView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CharIndexViewAttrs);
      textSize = a.getDimension(R.styleable.CharIndexViewAttrs_cc_charIndexTextSize, textSize);
      normalColor = a.getColor(R.styleable.CharIndexViewAttrs_cc_charIndexNormalColor, normalColor);
      selectedColor = a.getColor(R.styleable.CharIndexViewAttrs_cc_charIndexSelectedColor, selectedColor);
      a.recycle();
    }

    pressedBackground = new ColorDrawable(Color.parseColor("#33000000"));
    textPaint = new TextPaint();
    textPaint.setAntiAlias(true);
    textPaint.setTextSize(textSize);
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  /**
   * 点坐标转换为索引字符位置
   */
  public final int pointToIndex(MotionEvent ev) {
    // Returns -1 before layout, when itemHeight is still 0.
    if (itemHeight <= 0) return -1;
    // Example: paddingTop 0, itemHeight 20 and a touch at y=105 give (int)5.25 = 5, which is 'F'.
    int index = (int) ((ev.getY() - getPaddingTop()) / itemHeight);
    // Clamped to the range 0 to 26, so dragging above or below the strip selects 'A' or '#'.
    if (index < 0) {
      index = 0;
    } else if (index >= INDEX_CHARS.length) {
      index = INDEX_CHARS.length - 1;
    }
    return index;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // The horizontal centre of the content area; with the CENTER text alignment, each character is
    // centred on it.
    float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    float y = textBaseY + getPaddingTop();
    // Skips drawing until layout has produced a positive baseline and width.
    if (x <= 0f || y <= 0f) return;
    for (int i = 0, m = INDEX_CHARS.length; i < m; i++) {
      char c = INDEX_CHARS[i];
      textPaint.setColor(i == selectedIndex ? selectedColor : normalColor);
      canvas.drawText(String.valueOf(c), x, y, textPaint);
      y += itemHeight;
    }
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // Example: a view 540 high with no padding gives itemHeight 540/27 = 20. With a font height of
    // 14, the gap is 3, so the baseline sits at 20 - 3 - bottom, which centres the text's full
    // height in the cell.
    Paint.FontMetrics metrics = textPaint.getFontMetrics();
    float textHeight = metrics.bottom - metrics.top;
    itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX_CHARS.length;
    float padding = (itemHeight - textHeight) / 2f;
    textBaseY = itemHeight - padding - metrics.bottom;
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // ACTION_UP and ACTION_CANCEL leave the index at -1. This clears the selection and skips
    // onCharSelected.
    int index = -1;
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        setBackground(pressedBackground);
        index = pointToIndex(event);
        if (listener != null) {
          String.valueOf(INDEX_CHARS[index]);
        }
        break;
      case MotionEvent.ACTION_MOVE:
        index = pointToIndex(event);
        if (listener != null) {
          char c = INDEX_CHARS[index];
          String.valueOf(c);
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        setBackground(null);
        if (listener != null) listener.onSelectionReset();
        break;
    }
    // The listener is told only when the cell changes, so moving within one cell does not report
    // the same character again.
    if (index != selectedIndex) {
      selectedIndex = index;
      invalidate();
      if (selectedIndex != -1 && listener != null) {
        listener.onCharSelected(INDEX_CHARS[selectedIndex]);
      }
    }
    // Every event is consumed, so that the following MOVE and UP events reach this view.
    return true;
  }

  public void setOnCharIndexChangedListener(OnCharIndexChangedListener listener) {
    this.listener = listener;
  }
}
