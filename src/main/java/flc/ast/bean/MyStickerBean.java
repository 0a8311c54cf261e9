/*
 * Wraps one int image value, read through getImg, that @Keep guards from code shrinking.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyStickerBean {

    @Keep
    private int img;

    public MyStickerBean(int img, boolean checked) {
        this.img = img;
    }

    public int getImg() {
        return img;
    }
}
