/*
 * Holds a color string, fixed at construction and read through getColor, plus a public checked
 * flag that callers can change.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyColorBean {

    public boolean checked;
    @Keep
    private String color;

    public MyColorBean(String color, boolean checked) {
        this.color = color;
        this.checked = checked;
    }

    public String getColor() {
        return color;
    }
}
