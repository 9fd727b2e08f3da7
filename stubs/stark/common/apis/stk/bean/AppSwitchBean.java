// Stand-in for the maker's app-server bean stark.common.apis.stk.bean.AppSwitchBean (not served by any registry).
package stark.common.apis.stk.bean;

/**
 * A server switch; stored as JSON by the callbacks.
 */
public class AppSwitchBean
{
    public int value;
}
