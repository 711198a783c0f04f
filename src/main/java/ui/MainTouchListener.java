package ui;

import android.view.MotionEvent;
import android.view.View;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.MainActivity;

/**
 * Kind 0 moves the editor's preview text: one finger drags it with the finger, two fingers scale
 * it by how far their on-screen distance changed since the second finger came down. The gesture
 * state lives in MainActivity's pointer fields (pointerMode 0 none, 1 drag, 2 zoom).
 */
public final class MainTouchListener implements View.OnTouchListener {
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    // Closer fingers give too unsteady a ratio to scale by
    private static final float MIN_DISTANCE = 10F;

    public final MainActivity activity;

    public MainTouchListener(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        MainActivity a = activity;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates, since the view itself moves under the finger.
                a.startPoint.set(event.getRawX(), event.getRawY());
                a.translateX = view.getX();
                a.translateY = view.getY();
                a.pointerMode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Events come in the view's own coordinates, already divided by its scale
                a.startDistance = MainActivity.getDistance(event) * view.getScaleX();
                if (a.startDistance > MIN_DISTANCE) {
                    a.zoom = view.getScaleX();
                    a.pointerMode = ZOOM;
                    a.isZooming = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (a.pointerMode == DRAG) {
                    view.setX(a.translateX + event.getRawX() - a.startPoint.x);
                    view.setY(a.translateY + event.getRawY() - a.startPoint.y);
                } else if (a.pointerMode == ZOOM) {
                    float distance = MainActivity.getDistance(event) * view.getScaleX();
                    if (distance > MIN_DISTANCE) {
                        a.scaleFactor = a.zoom * distance / a.startDistance;
                        view.setScaleX(a.scaleFactor);
                        view.setScaleY(a.scaleFactor);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting any finger ends the gesture; a new touch starts the next one.
                a.pointerMode = NONE;
                a.isZooming = false;
                break;
            default:
                break;
        }
        return true;
    }
}
