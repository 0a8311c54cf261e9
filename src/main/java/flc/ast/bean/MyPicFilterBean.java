package flc.ast.bean;

import androidx.annotation.Keep;

public class MyPicFilterBean {

    public boolean checked;
    public int index;
    @Keep
    private String name;

    public MyPicFilterBean(String name, int index, boolean checked) {
        this.name = name;
        this.index = index;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }
}
