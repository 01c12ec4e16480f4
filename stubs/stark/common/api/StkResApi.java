// Stand-in for the maker's resource server client: serves tags and resources from stk_res_data.txt
// (beside this class) instead of the network.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import callback.StkResCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi extends StkApi {
    /** Where a data-file url without a scheme points. */
    private static final String ASSET_BASE = "file:///android_asset/res/";

    /** Hash id of every tag to its child tags and to its resources, both in file order. */
    private static Map<String, List<StkTagResBean>> sChildren;
    private static Map<String, List<StkResBean>> sResources;

    /**
     * Answers one page of the resources of a tag. urlOrId is a full request url whose part after
     * the last "/" is the tag's hash id, or the bare hash id.
     */
    public static void getTagResourceList(LifecycleOwner owner, String urlOrId, Map<String, Object> params,
                                          StkResCallback<? super List<StkResBean>> callback) {
        getTagResourceList(owner, urlOrId, params, false, callback);
    }

    /** Same as the 4-argument form; the flag is accepted and has no effect here. */
    public static void getTagResourceList(LifecycleOwner owner, String urlOrId, Map<String, Object> params,
                                          boolean ignoredFlag, StkResCallback<? super List<StkResBean>> callback) {
        load();
        answer(owner, urlOrId, sResources.get(hashId(urlOrId)), params, callback);
    }

    /** Answers one page of the child tags of a tag (an empty list for a tag without children). */
    public static void getChildTagList(LifecycleOwner owner, String urlOrId, Map<String, Object> params,
                                       StkResCallback<? super List<StkTagResBean>> callback) {
        load();
        answer(owner, urlOrId, sChildren.get(hashId(urlOrId)), params, callback);
    }

    private static String hashId(String urlOrId) {
        return urlOrId.substring(urlOrId.lastIndexOf('/') + 1);
    }

    /** Posts the answer to the main thread; it is dropped if the owner is destroyed by then. */
    private static <T> void answer(LifecycleOwner owner, String urlOrId, @Nullable List<T> all,
                                   @Nullable Map<String, Object> params, StkResCallback<? super List<T>> callback) {
        List<T> page = all == null ? null : page(all, params);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            if (page == null) {
                callback.onResult(false, "unknown tag: " + hashId(urlOrId), null);
            } else {
                callback.onResult(true, "ok", page);
            }
        });
    }

    /** Page N of size S holds items (N-1)*S .. N*S-1; without params the whole list is one page. */
    private static <T> List<T> page(List<T> all, @Nullable Map<String, Object> params) {
        int size = Math.max(0, intParam(params, "pageSize", all.size()));
        int page = Math.max(1, intParam(params, "page", 1));
        int from = (int) Math.min(all.size(), (long) (page - 1) * size);
        int to = (int) Math.min(all.size(), (long) from + size);
        return new ArrayList<>(all.subList(from, to));
    }

    private static int intParam(@Nullable Map<String, Object> params, String key, int def) {
        Object value = params == null ? null : params.get(key);
        return value instanceof Number ? ((Number) value).intValue() : def;
    }

    /**
     * Reads the data file once. Lines: "T|hashid|parent hashid or -|name" for a tag and
     * "R|id|tag hashids,...|name|url|thumbUrl|createAt|desc" for a resource; # starts a comment.
     */
    private static synchronized void load() {
        if (sResources != null) {
            return;
        }
        Map<String, List<StkTagResBean>> children = new HashMap<>();
        Map<String, List<StkResBean>> resources = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                StkResApi.class.getResourceAsStream("stk_res_data.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\\|", -1);
                if (f[0].equals("T")) {
                    children.put(f[1], new ArrayList<>());
                    resources.put(f[1], new ArrayList<>());
                    if (!f[2].equals("-")) {
                        children.get(f[2]).add(new StkTagResBean(f[1], f[3]));
                    }
                } else {
                    StkResBean bean = new StkResBean(Integer.parseInt(f[1]), f[3], asset(f[4]), asset(f[5]), f[7], f[6]);
                    for (String tag : f[2].split(",")) {
                        resources.get(tag).add(bean);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        sChildren = children;
        sResources = resources;
    }

    private static String asset(String url) {
        return url.contains("://") ? url : ASSET_BASE + url;
    }
}
