/*
 * A TextView that switches to the serif typeface when built from attributes, but keeps the default
 * font in the layout preview, where isInEditMode is true.
 */
package zenvitec.remoteforalltv;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextView  extends TextView {
    public CustomTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        if(!isInEditMode()) {

            setTypeface(Typeface.SERIF);

        }
    }
}
