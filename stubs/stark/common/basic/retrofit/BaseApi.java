// Stand-in for the maker's app-server API base stark.common.basic.retrofit.BaseApi (not served by any registry); only the observer callback type is used.
package stark.common.basic.retrofit;

public class BaseApi
{
    public interface IObserverCallback<T>
    {
        void onResult(boolean success, String msg, T data);
    }
}
