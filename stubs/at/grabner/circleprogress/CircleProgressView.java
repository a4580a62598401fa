/*
 * Stand-in for at.grabner.circleprogress.CircleProgressView (not served by any registry), written
 * from the app's call sites: a View that keeps the value it is given.
 */
package at.grabner.circleprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private float value;

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }
}
