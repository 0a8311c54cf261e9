// Stand-in for the CameraView camera library (a device, so not rebuilt here): the lens "sees" the
// image file named by the system property cameraview.frame (else a plain grey frame);
// takePicture() takes that picture and hands it to the listeners on the main looper, and onDraw
// shows it as preview.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.SizeSelector;

import java.util.ArrayList;
import java.util.List;

public class CameraView extends View {
    private final List<CameraListener> listeners = new ArrayList<>();
    private Flash flash = Flash.OFF;
    private Facing facing = Facing.BACK;
    private String framePath;
    private Bitmap frame;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Mode, lifecycle owner and picture size change nothing for this stand-in's single frame. */
    public void setMode(Mode mode) {
    }

    public void setLifecycleOwner(Object owner) {
    }

    public void setPictureSize(SizeSelector selector) {
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public Flash getFlash() {
        return flash;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public Facing getFacing() {
        return facing;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
        invalidate();
    }

    /** Takes a picture of what the lens sees; listeners get it on the main looper. */
    public void takePicture() {
        final PictureResult result = new PictureResult(frame());
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                listener.onPictureTaken(result);
            }
        });
    }

    /** The image named by cameraview.frame, else a grey 1080x1440 frame. */
    private Bitmap frame() {
        String path = System.getProperty("cameraview.frame");
        if (frame == null || (path == null ? framePath != null : !path.equals(framePath))) {
            framePath = path;
            frame = path == null ? null : BitmapFactory.decodeFile(path);
            if (frame == null) {
                frame = Bitmap.createBitmap(1080, 1440, Bitmap.Config.ARGB_8888);
                frame.eraseColor(Color.GRAY);
            }
        }
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bmp = frame();
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(getWidth() / (float) bmp.getWidth(), getHeight() / (float) bmp.getHeight());
        Matrix m = new Matrix();
        m.postScale(scale, scale);
        m.postTranslate((getWidth() - bmp.getWidth() * scale) / 2f, (getHeight() - bmp.getHeight() * scale) / 2f);
        canvas.drawBitmap(bmp, m, null);
    }
}
