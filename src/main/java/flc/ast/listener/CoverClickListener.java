package flc.ast.listener;

/**
 * 点击“设置封面”：宿主打开图片选择，结果交给 picker 所指的相册
 */
public interface CoverClickListener
{
    /**
     * Called once per click; the picker identifies the album that gets the cover.
     */
    void onClickCover(CoverPicker picker);
}
