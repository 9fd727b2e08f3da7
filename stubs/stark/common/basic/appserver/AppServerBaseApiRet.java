// Stand-in for the maker's app-server reply wrapper stark.common.basic.appserver.AppServerBaseApiRet (not served by any registry).
package stark.common.basic.appserver;

public class AppServerBaseApiRet<T>
{
    public String message;
    public T data;
}
