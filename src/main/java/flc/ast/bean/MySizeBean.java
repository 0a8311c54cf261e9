/*
 * Holds a size option's name, fixed at construction, with its mm and px size texts as public,
 * mutable strings.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MySizeBean {

    public String mmSize;
    public String pxSize;
    @Keep
    private String name;

    public MySizeBean(String name, String mm, String px) {
        this.name = name;
        this.mmSize = mm;
        this.pxSize = px;
    }

    public String getName() {
        return name;
    }
}
