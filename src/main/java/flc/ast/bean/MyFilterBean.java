/*
 * Pairs an int image value with an ImageFilter and a public checked flag; @Keep stops code
 * shrinking from removing img.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import filter.ImageFilter;

public class MyFilterBean {

    public ImageFilter filter;
    public boolean checked;
    @Keep
    private int img;

    public MyFilterBean(int img, ImageFilter filter, boolean checked) {
        this.img = img;
        this.filter = filter;
        this.checked = checked;
    }

    public int getImg() {
        return img;
    }
}
