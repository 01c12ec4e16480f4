// Stand-in for the maker's server client: the request parameters shared by its APIs.
package stark.common.api;

import java.util.HashMap;
import java.util.Map;

public class StkApi {

    /** Paging parameters: "page" (1-based; below 1 means the first page) and "pageSize". */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }
}
