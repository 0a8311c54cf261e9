/*
 * Pairs an int image value, kept from code shrinking by @Keep, with a public checked flag that
 * callers flip directly.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyClothingBean {

    public boolean checked;
    @Keep
    private int img;

    public MyClothingBean(int img, boolean checked) {
        this.img = img;
        this.checked = checked;
    }

    public int getImg() {
        return img;
    }
}
