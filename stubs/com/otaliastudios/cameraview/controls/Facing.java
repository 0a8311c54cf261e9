// Stand-in for the camera library's lens facing (a device, not rebuilt).
package com.otaliastudios.cameraview.controls;

public enum Facing {
    BACK, FRONT
}
