package flc.ast;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.TitleView;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's screens: finds the layout's TitleView (tag "TitleView"), whose back view
 * closes the screen and whose end view calls onClickEnd().
 */
public abstract class BaseAc<VB extends ViewDataBinding> extends BaseNoModelActivity<VB>
{
    public TitleView mTitle;

    /**
     * DataBindingUtil.setContentView comes through here, before initView() runs.
     */
    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Found by tag only: without a view tagged "TitleView", mTitle stays null and no title
        // listeners are set.
        View titleView = getWindow().getDecorView().findViewWithTag("TitleView");
        if (titleView instanceof TitleView)
        {
            mTitle = (TitleView) titleView;
            // Back goes through onBackPressed, so a subclass's own back handling applies.
            mTitle.getBack().setOnClickListener(v -> onBackPressed());
            mTitle.getEnd().setOnClickListener(v -> onClickEnd());
        }
    }

    /**
     * Does nothing by default; override to act on the title's end view.
     */
    public void onClickEnd()
    {
    }
}
