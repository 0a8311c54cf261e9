// Stand-in for a camera library type under an obfuscated name (a device, not rebuilt): empty.
package com.otaliastudios.cameraview;

public class j_2 {
}
