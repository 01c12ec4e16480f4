/*
 * Holds a name, a url and a selected flag for one item; the name is read through getStrName, while
 * url and selected are public fields.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyNameBean {

    @Keep
    private String strName;
    public String url;
    public boolean selected;

    public MyNameBean(String strName, String url, boolean selected) {
        this.strName = strName;
        this.url = url;
        this.selected = selected;
    }

    public String getStrName() {
        return strName;
    }
}
