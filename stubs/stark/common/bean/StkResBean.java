// Stand-in for the maker's resource server client: one resource (game, video or wallpaper).
package stark.common.bean;

public class StkResBean {
    private final int id;
    private final String name;
    private final String url;
    private final String thumbUrl;
    private final String desc;
    private final String createAt;

    /** desc null is stored as ""; createAt is an ISO time such as "2024-03-18T09:30:00". */
    public StkResBean(int id, String name, String url, String thumbUrl, String desc, String createAt) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.desc = desc == null ? "" : desc;
        this.createAt = createAt;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getCreateAt() {
        return createAt;
    }
}
