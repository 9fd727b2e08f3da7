package movie.ui;

/**
 * 电影点击监听器
 */
public interface MovieClickListener {

    /**
     * 滤镜点击监听
     */
    void onFilterClick();

    /**
     * 音乐点击监听
     */
    void onMusicClick();

    /**
     * 转场点击监听
     */
    void onTransferClick();
}
