/*
 * Holds a crop option: two image resources, a name, a ratio and a checked flag; every field but
 * selectedImg is public and mutable, and selectedImg is only read through its getter.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyCropBean {

    public int img;
    public String name;
    public float ratio;
    public boolean checked;
    @Keep
    private int selectedImg;

    public MyCropBean(int img, int selectedImg, String name, float ratio, boolean checked) {
        this.img = img;
        this.selectedImg = selectedImg;
        this.name = name;
        this.ratio = ratio;
        this.checked = checked;
    }

    public int getSelectedImg() {
        return selectedImg;
    }
}
