/*
 * Title bar widget that inflates a fixed layout into itself and exposes four text views (back,
 * title, end and a second end) plus the layout's root frame. The constructor finds the children
 * first, then reads the TitleView XML attributes to apply text, compound drawables, a background
 * and text colors, and recycles the attribute array afterwards. Public setters change the same
 * properties at run time, and the getters return the child views directly. onMeasure fixes the
 * width to the offered size and lets the height wrap up to the offered size.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import flc.ast.R;

public class TitleView extends FrameLayout {

    public final FrameLayout root;

    public final TextView back;

    public final TextView title;

    public final TextView end;

    public final TextView end2;

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTag("TitleView");
        // Inflating with this view as the parent attaches the layout's views as children. The
        // findViewById calls below depend on that, so they must stay after this line.
        inflate(getContext(), 2131494809, this);
        root = findViewById(R.id.fl_title_root);
        back = findViewById(R.id.tv_back);
        title = findViewById(R.id.tv_title);
        end = findViewById(R.id.tv_end);
        end2 = findViewById(R.id.tv_end_2);

        // Reads only attributes from the TitleView styleable; any attribute missing from XML falls
        // back to the defaults the three helpers pass in.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitleView);
        setText(typedArray);
        setImg(typedArray);
        setTextColor(typedArray);
        // Recycled only after all three helpers have read from it; a TypedArray must not be used
        // after recycle.
        typedArray.recycle();
    }

    /**
     * Each lookup returns -1 when its attribute is absent, so only drawables given in XML reach a
     * setter.
     */
    private void setImg(TypedArray typedArray) {
        int backViewStartDrawableId = typedArray.getResourceId(R.styleable.TitleView_ttvBackStart, -1);
        int backViewEndDrawableId = typedArray.getResourceId(R.styleable.TitleView_ttvBackEnd, -1);
        int titleViewStartDrawableId = typedArray.getResourceId(R.styleable.TitleView_ttvStartOfTitle, -1);
        int titleViewEndDrawableId = typedArray.getResourceId(R.styleable.TitleView_ttvEndOfTitle, -1);
        int endViewStartDrawableId = typedArray.getResourceId(R.styleable.TitleView_ttvEndStart, -1);
        int endViewEndDrawableId = typedArray.getResourceId(R.styleable.TitleView_ttvEndEnd, -1);
        int endView2StartDrawableId = typedArray.getResourceId(R.styleable.TitleView_ttvEnd2Start, -1);
        int endView2EndDrawableId = typedArray.getResourceId(R.styleable.TitleView_ttvEnd2End, -1);
        int backgroundDrawableId = typedArray.getResourceId(R.styleable.TitleView_ttvBg, -1);

        if (backViewStartDrawableId != -1) {
            setBackViewStart(backViewStartDrawableId);
        }
        if (backViewEndDrawableId != -1) {
            setBackViewEnd(backViewEndDrawableId);
        }
        if (titleViewStartDrawableId != -1) {
            setTitleViewStart(titleViewStartDrawableId);
        }
        if (titleViewEndDrawableId != -1) {
            setTitleViewEnd(titleViewEndDrawableId);
        }
        if (endViewStartDrawableId != -1) {
            setEndViewStart(endViewStartDrawableId);
        }
        if (endViewEndDrawableId != -1) {
            setEndViewEnd(endViewEndDrawableId);
        }
        if (endView2StartDrawableId != -1) {
            setEndView2Start(endView2StartDrawableId);
        }
        if (endView2EndDrawableId != -1) {
            setEndView2End(endView2EndDrawableId);
        }
        if (backgroundDrawableId != -1) {
            // The background goes on the inflated root frame, not on this outer FrameLayout.
            root.setBackground(ContextCompat.getDrawable(getContext(), backgroundDrawableId));
        }
    }

    /**
     * Strings are applied unconditionally: an attribute left out yields null, which TextView shows
     * as empty text.
     */
    private void setText(TypedArray typedArray) {
        String backText = typedArray.getString(R.styleable.TitleView_ttvBackText);
        String titleText = typedArray.getString(R.styleable.TitleView_ttvTitleText);
        String endText = typedArray.getString(R.styleable.TitleView_ttvEndText);
        String endText2 = typedArray.getString(R.styleable.TitleView_ttvEnd2Text);

        setBackText(backText);
        setTitleText(titleText);
        setEndText(endText);
        setEnd2Text(endText2);
    }

    private void setTextColor(TypedArray typedArray) {
        // -1101 marks "not set", so only colors other than it are applied and the layout's own
        // colors stay otherwise. The second end view has no color attribute here.
        int backTextColor = typedArray.getColor(R.styleable.TitleView_ttvBackTextColor, -1101);
        int titleTextColor = typedArray.getColor(R.styleable.TitleView_ttvTitleTextColor, -1101);
        int endTextColor = typedArray.getColor(R.styleable.TitleView_ttvEndTextColor, -1101);

        if (backTextColor != -1101) {
            setBackTextColor(backTextColor);
        }
        if (titleTextColor != -1101) {
            setTitleTextColor(titleTextColor);
        }
        if (endTextColor != -1101) {
            setEndTextColor(endTextColor);
        }
    }

    public TextView getBack() {
        return back;
    }

    public TextView getEnd() {
        return end;
    }

    public TextView getEnd2() {
        return end2;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public TextView getTitle() {
        return title;
    }

    /**
     * Whatever mode the parent offers, the width is measured as EXACTLY its size and the height as
     * AT_MOST its size. For example, AT_MOST 1080 for width becomes EXACTLY 1080, and EXACTLY 150
     * for height becomes AT_MOST 150, letting the content wrap below that height.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode != MeasureSpec.EXACTLY) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        }

        if (heightMode != MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Sets the selected state on all four text views and on this view itself, so selectors that
     * react to state_selected change together.
     */
    public void setAllSelected(boolean select) {
        setSelectedTitle(select);
        setSelectedEnd2(select);
        setSelectedEnd(select);
        setSelectedBack(select);
        setSelected(select);
    }

    public void setBackText(@StringRes int resId) {
        back.setText(resId);
    }

    public void setBackText(String text) {
        back.setText(text);
    }

    public void setBackTextColor(@ColorInt int color) {
        back.setTextColor(color);
    }

    /**
     * Places the drawable on the right at its intrinsic size. Passing 0 for the left, top and
     * bottom positions removes any drawable there, including one set by setBackViewStart.
     */
    public void setBackViewEnd(@DrawableRes int resId) {
        back.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    /**
     * Places the drawable on the left only; the other three positions are set to none.
     */
    public void setBackViewStart(@DrawableRes int resId) {
        back.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setEnd2Text(@StringRes int resId) {
        end2.setText(resId);
    }

    public void setEnd2Text(String text) {
        end2.setText(text);
    }

    public void setEndText(@StringRes int resId) {
        end.setText(resId);
    }

    public void setEndText(String text) {
        end.setText(text);
    }

    /**
     * Skips silently when end is null, which happens only if the inflated layout has no tv_end
     * view.
     */
    public void setEndTextColor(@ColorInt int color) {
        if (end != null) {
            end.setTextColor(color);
        }
    }

    /**
     * Same right/left pattern as the back view setters, applied to end2.
     */
    public void setEndView2End(@DrawableRes int resId) {
        end2.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public void setEndView2Start(@DrawableRes int resId) {
        end2.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setEndViewEnd(@DrawableRes int resId) {
        end.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public void setEndViewStart(@DrawableRes int resId) {
        end.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setSelectedBack(boolean select) {
        back.setSelected(select);
    }

    public void setSelectedEnd(boolean select) {
        end.setSelected(select);
    }

    public void setSelectedEnd2(boolean select) {
        end2.setSelected(select);
    }

    public void setSelectedTitle(boolean select) {
        title.setSelected(select);
    }

    public void setTitleText(@StringRes int resId) {
        title.setText(resId);
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setTitleTextColor(@ColorInt int color) {
        if (title != null) {
            title.setTextColor(color);
        }
    }

    /**
     * Same right/left pattern as the back view setters, applied to title.
     */
    public void setTitleViewEnd(@DrawableRes int resId) {
        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public void setTitleViewStart(@DrawableRes int resId) {
        title.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }
}
