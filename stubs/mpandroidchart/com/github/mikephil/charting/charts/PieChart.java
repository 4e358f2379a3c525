// Stand-in for the chart library's class (the library is not served by any reachable registry):
// only the members this app calls. It holds the data, draws plain slices and calls the selection
// listener for a touched slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Slices run clockwise from the right-hand side, in entry order, each sized by its value. The
 * hole radius is a percentage of the pie's radius. Values are written on the ring through the
 * data's formatter; the legend, when enabled, lists the x labels under the pie.
 */
public class PieChart extends View {

    private PieData mData;
    private Legend mLegend = new Legend();
    private OnChartValueSelectedListener mListener;
    private float mHoleRadiusPercent = 50f;
    private boolean mDrawSliceText = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mPieRect = new RectF();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        mData = data;
    }

    public PieData getData() {
        return mData;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setDrawSliceText(boolean enabled) {
        mDrawSliceText = enabled;
    }

    // The stand-in draws no description.
    public void setDescription(String description) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Only redraws here; the library's call instead recomputes the data range, legend and offsets
     * and leaves the redraw to a later invalidate() call.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    private float total() {
        float total = 0f;
        for (Entry e : mData.getDataSet().getYVals()) {
            total += e.getVal();
        }
        return total;
    }

    private int legendLines() {
        return (mData != null && mLegend.isEnabled()) ? mData.getDataSet().getYVals().size() : 0;
    }

    /**
     * The pie is a square centred at the top of the view, leaving room below for the legend.
     */
    private void layoutPie() {
        float lineHeight = 20f * getResources().getDisplayMetrics().density;
        float height = getHeight() - legendLines() * lineHeight;
        float size = Math.max(0f, Math.min(getWidth(), height));
        float left = (getWidth() - size) / 2f;
        mPieRect.set(left, 0f, left + size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the view stays blank, where the library writes its no-data text in the
        // view.
        if (mData == null || total() <= 0f) {
            return;
        }
        layoutPie();
        PieDataSet set = mData.getDataSet();
        List<Entry> entries = set.getYVals();
        float total = total();
        float cx = mPieRect.centerX();
        float cy = mPieRect.centerY();
        float radius = mPieRect.width() / 2f;
        float holeRadius = radius * mHoleRadiusPercent / 100f;
        float density = getResources().getDisplayMetrics().density;

        // Slices start at 0 degrees, the right-hand side; the library's default rotation angle
        // starts the first slice at the top.
        float angle = 0f;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getVal() / total * 360f;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(mPieRect, angle, sweep, true, mPaint);
            angle += sweep;
        }
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, holeRadius, mPaint);

        mPaint.setTextSize(mData.getValueTextSize() * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        angle = 0f;
        float textRadius = (radius + holeRadius) / 2f;
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            float sweep = e.getVal() / total * 360f;
            if (sweep > 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                // The formatter gets a null view-port handler, where the library passes the
                // chart's own.
                String text = mData.getValueFormatter() != null
                        ? mData.getValueFormatter().getFormattedValue(e.getVal(), e, 0, null)
                        : String.valueOf(e.getVal());
                if (mDrawSliceText) {
                    text = mData.getXVals().get(e.getXIndex()) + " " + text;
                }
                mPaint.setColor(mData.getValueTextColor());
                canvas.drawText(text, cx + (float) (textRadius * Math.cos(mid)),
                        cy + (float) (textRadius * Math.sin(mid)), mPaint);
            }
            angle += sweep;
        }

        if (mLegend.isEnabled()) {
            float lineHeight = 20f * density;
            mPaint.setTextAlign(Paint.Align.LEFT);
            mPaint.setTextSize(12f * density);
            float y = mPieRect.bottom;
            for (int i = 0; i < entries.size(); i++) {
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(8f * density, y + 4f * density, 20f * density, y + 16f * density, mPaint);
                mPaint.setColor(Color.BLACK);
                canvas.drawText(mData.getXVals().get(entries.get(i).getXIndex()), 26f * density,
                        y + 15f * density, mPaint);
                y += lineHeight;
            }
        }
    }

    /**
     * A tap inside the pie calls onValueSelected with the slice under it; a tap elsewhere calls
     * onNothingSelected.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps select here; the library also lets a drag rotate the pie by default.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || mListener == null || mData == null) {
            return super.onTouchEvent(event);
        }
        layoutPie();
        float dx = event.getX() - mPieRect.centerX();
        float dy = event.getY() - mPieRect.centerY();
        float total = total();
        if (total > 0f && Math.sqrt(dx * dx + dy * dy) <= mPieRect.width() / 2f) {
            double touched = Math.toDegrees(Math.atan2(dy, dx));
            if (touched < 0) {
                touched += 360;
            }
            List<Entry> entries = mData.getDataSet().getYVals();
            float angle = 0f;
            for (int i = 0; i < entries.size(); i++) {
                float sweep = entries.get(i).getVal() / total * 360f;
                if (sweep > 0f && touched >= angle && touched < angle + sweep) {
                    // The Highlight passed is empty, while the library's names the touched entry
                    // and its data set.
                    mListener.onValueSelected(entries.get(i), 0, new Highlight());
                    return true;
                }
                angle += sweep;
            }
        }
        mListener.onNothingSelected();
        return true;
    }
}
