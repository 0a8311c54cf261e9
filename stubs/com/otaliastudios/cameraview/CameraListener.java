// Stand-in for the camera library's listener (a device, not rebuilt): every callback is empty;
// CameraView calls onPictureTaken after h().
package com.otaliastudios.cameraview;

public abstract class CameraListener {
    public void onPictureTaken(PictureResult result) {
    }

    public void a() {
    }

    public void b(n0.b arg) {
    }

    public void c(n0.e_2 arg) {
    }

    public void e() {
    }

    public void f() {
    }

    public void g(j_2 arg) {
    }
}
