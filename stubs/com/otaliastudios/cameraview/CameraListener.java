// Stand-in for the camera library's listener (a device, not rebuilt): the callback is empty;
// CameraView calls onPictureTaken after takePicture().
package com.otaliastudios.cameraview;

public abstract class CameraListener {
    public void onPictureTaken(PictureResult result) {
    }
}
