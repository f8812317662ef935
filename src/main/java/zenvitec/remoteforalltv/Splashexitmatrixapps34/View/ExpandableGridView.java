/*
 * A GridView whose expanded flag makes it measure to the height of all its rows instead of the
 * height its parent offers. This lets a scrolling container hold the whole grid. setExpanded only
 * sets the flag, so it takes effect at the next measure pass.
 */
package zenvitec.remoteforalltv.Splashexitmatrixapps34.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that, once expanded, measures to the full height of all its rows, so that it can sit
 * inside a scrolling parent.
 */
public class ExpandableGridView extends GridView {

    public boolean expanded = false;

    public ExpandableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // MEASURED_SIZE_MASK is the largest size a measure spec can carry, and with AT_MOST
            // the grid sizes itself to its rows up to that bound. The result is written into the
            // layout params so later passes keep that height.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST));
            getLayoutParams().height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
