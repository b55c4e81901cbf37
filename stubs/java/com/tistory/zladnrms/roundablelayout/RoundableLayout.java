// Stands for com.tistory.zladnrms.roundablelayout.RoundableLayout (the RoundableLayout library,
// not served to this build): a ConstraintLayout whose children are clipped to its background's
// outline, so a rounded background drawable gives rounded corners.
package com.tistory.zladnrms.roundablelayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RoundableLayout extends ConstraintLayout {

    public RoundableLayout(Context context) {
        this(context, null);
    }

    public RoundableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipToOutline(true);
    }
}
