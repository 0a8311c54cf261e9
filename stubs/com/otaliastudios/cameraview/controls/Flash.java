// Stand-in for the camera library's flash modes (a device, not rebuilt).
package com.otaliastudios.cameraview.controls;

public enum Flash {
    OFF, ON, AUTO, TORCH
}
