// Stand-in for the maker's framework view stark.common.basic.view.container.StkConstraintLayout (not served by any registry).
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class StkConstraintLayout extends ConstraintLayout
{
    public StkConstraintLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
