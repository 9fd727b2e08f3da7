// Stand-in for the maker's app-server callback stark.common.basic.retrofit.IReqRetCallback (not served by any registry).
package stark.common.basic.retrofit;

public interface IReqRetCallback<T>
{
    void onResult(boolean success, String msg, T data);
}
