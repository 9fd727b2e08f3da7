package flc.ast.listener;

/**
 * 封面选择者：持有要设置封面的相册弹窗（AdAdapter 以 target 持有 AlbumDialog）
 */
public interface CoverPicker
{
}
