// Stand-in for the maker's app-server API stark.common.apis.stk.AppSwitchApi (not served by any registry); only its cache-key helper is used.
package stark.common.apis.stk;

public class AppSwitchApi
{
    /**
     * @return the key under which the reply of the named switch request is cached
     */
    public static String a(String method)
    {
        return "AppSwitchApi_" + method;
    }
}
