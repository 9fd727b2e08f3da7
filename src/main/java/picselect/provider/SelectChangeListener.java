package picselect.provider;

/**
 * 选择变化的监听方：FileManageAdapter持有它，选择变化时据此刷新标题与底栏
 */
public interface SelectChangeListener
{
}
