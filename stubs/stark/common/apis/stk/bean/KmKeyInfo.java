// Stand-in for the maker's app-server bean stark.common.apis.stk.bean.KmKeyInfo (not served by any registry); the app only passes it on.
package stark.common.apis.stk.bean;

public class KmKeyInfo
{
}
