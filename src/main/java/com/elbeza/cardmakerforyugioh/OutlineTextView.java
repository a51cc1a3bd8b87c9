/*
 * Draws TextView text with an optional outline by rendering the text twice in onDraw: a stroked
 * pass in the stroke color, then the normal filled pass over it. Stroke on/off, color and width
 * come from the OutlineTextView styleable attributes read at construction.
 */
package com.elbeza.cardmakerforyugioh;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class OutlineTextView extends AppCompatTextView {
   private boolean stroke;
   private float strokeWidth;
   private int strokeColor;

   public OutlineTextView(Context context, AttributeSet attrs, int preStyle) {
      super(context, attrs, preStyle);
      Intrinsics.checkNotNullParameter(context, "context");
      this.initView(context, attrs);
   }

   public OutlineTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      this.initView(context, attrs);
   }

   /**
    * This constructor skips initView, so stroke stays false and the text draws without an outline.
    */
   public OutlineTextView(Context context) {
      super(Objects.requireNonNull(context));
   }

   private final void initView(Context context, AttributeSet attrs) {
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OutlineTextView);
      Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
      // Attribute indices: 0 = stroke enabled, 1 = stroke color, 2 = stroke width.
      this.stroke = array.getBoolean(0, false);
      this.strokeWidth = array.getFloat(2, 0.0F);
      this.strokeColor = array.getColor(1, -1);
   }

   @Override
   public void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      // Draw the outline pass first, then the regular text on top of it.
      if (this.stroke) {
         // The original colors are saved because setTextColor replaces them for the outline pass
         // and they must be restored before the fill pass.
         ColorStateList states = this.getTextColors();
         this.getPaint().setStyle(Paint.Style.STROKE);
         this.getPaint().setStrokeWidth(this.strokeWidth);
         this.setTextColor(this.strokeColor);
         super.onDraw(canvas);
         // Switching back to FILL makes the second pass draw solid glyphs over the outline.
         this.getPaint().setStyle(Paint.Style.FILL);
         this.setTextColor(states);
      }

      super.onDraw(canvas);
   }
}
