// Stand-in for the camera library's capture modes (a device, not rebuilt).
package com.otaliastudios.cameraview.controls;

public enum Mode {
    PICTURE, VIDEO
}
