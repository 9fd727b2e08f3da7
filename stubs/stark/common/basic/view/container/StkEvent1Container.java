// Stand-in for the maker's ad/statistics slot stark.common.basic.view.container.StkEvent1Container (not served by any registry): an empty FrameLayout, no ads.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent1Container extends FrameLayout
{
    public StkEvent1Container(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
