/*
 * Pairs a name string with a public int img and a checked flag; only name is marked @Keep against
 * code shrinking.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyPicFilterBean {

    public boolean checked;
    public int img;
    @Keep
    private String name;

    public MyPicFilterBean(String name, int img, boolean checked) {
        this.name = name;
        this.img = img;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }
}
