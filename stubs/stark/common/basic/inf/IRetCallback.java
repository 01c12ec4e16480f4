// Stand-in for the maker's basic library: a callback that receives one result.
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T data);
}
