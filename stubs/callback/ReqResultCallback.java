// Stand-in for the maker's resource server client: the untyped form of StkResCallback.
package callback;

/** Receives the same answers as StkResCallback, with the data typed as Object. */
public interface ReqResultCallback extends StkResCallback<Object> {
}
